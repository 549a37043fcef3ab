/*
 * Holds no state; its constructor accepts a KeyTemplate and discards it.
 */
package unnamed;

public final class KeyFactoryHolder {
    public KeyFactoryHolder(KeyTemplate keyTemplate) {
    }
}
