/*
 * Holds one shared Validator instance, created when the class loads.
 */
package unnamed;

public final class ValidatorHolder {
    public static final Validator VALIDATOR = new Validator();
}
