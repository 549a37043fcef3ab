/*
 * Key type whose instances all share hash code 0; equals accepts the same object at once, rejects
 * other types, and otherwise defers to AppUtils.equalsNullSafe on null pairs.
 */
package unnamed;

public final class OptionalKey<O extends Object> {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof OptionalKey)) {
            return false;
        }

        return AppUtils.equalsNullSafe(null, null)
                && AppUtils.equalsNullSafe(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
