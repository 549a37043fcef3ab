/*
 * Mutable box that holds a single value of type T, which is null until it is set.
 */
package unnamed;

public final class ValueHolder<T> {
    public T value;
}
