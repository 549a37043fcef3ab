/*
 * Serializable value source that always returns the same instance; two suppliers are equal when
 * their instances are equal, and two null instances count as equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier<T extends Object> implements Serializable, ValueSource {
    public final T instance;

    public InstanceSupplier(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InstanceSupplier) {
            InstanceSupplier<?> that = (InstanceSupplier<?>) obj;
            return instance == that.instance || instance != null && instance.equals(that.instance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the instance's hash code, or exactly 31 for a
        // null instance.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        String m = String.valueOf(instance);
        // Capacity 22 covers the 21-character prefix plus the closing parenthesis.
        return TextUtil.build(new StringBuilder(m.length() + 22), "Suppliers.ofInstance(", m, ")");
    }
}
