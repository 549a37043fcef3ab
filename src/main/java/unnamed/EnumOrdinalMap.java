/*
 * Lookup table indexed by Operation ordinal and sized to the number of Operation values; ordinals
 * 0 to 6 map to 6, 7, 3, 1, 2, 4 and 5, and any other ordinal reads 0.
 */
package unnamed;

/** Maps operation ordinals to switch indices. */
public final class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[MessageBase.Operation.allValues().length];

    static {
        try {
            // Indices up to 6 are written, so Operation needs at least seven values or class
            // initialization fails.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }

    }
}
