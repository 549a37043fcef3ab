/*
 * Returns the same stored value for every input flag, whatever the flag is.
 */
package unnamed;

public final class ConstantSupplier implements FlagSupplier {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object supply(Input flag) {
        return this.value;
    }
}
