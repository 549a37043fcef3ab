package unnamed;

/**
 * Singleton that passes 0 to its base. c() always returns f87.a.
 */
public final class UnitProvider extends va7 implements o97 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public Object c() {
        return f87.a;
    }
}
