/*
 * Deprecated ad-format base whose subclasses supply a Double value.
 */
package unnamed;

@Deprecated
public abstract class DoubleValueBase extends AdFormatBase {

    public interface Callback {
    }

    public abstract Double getDoubleValue();


}
