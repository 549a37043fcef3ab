/*
 * Shared me4 instance whose a() builds a new array of three fresh components on every call.
 */
package unnamed;

public final class DefaultComponentProvider implements me4 {

    public static final me4 INSTANCE = new DefaultComponentProvider();

    @Override
    public final le4[] a() {
        return new le4[]{
                new qf4(),
                new xe4(),
                new mf4()
        };
    }
}
