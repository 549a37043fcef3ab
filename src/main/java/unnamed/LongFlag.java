/*
 * Flag whose string values are parsed as long numbers.
 */
package unnamed;

import android.util.Log;

public final class LongFlag extends FlagBase {
    public LongFlag(FlagFactory flagFactory, String str, Long l) {
        super(flagFactory, str, l);
    }

    @Override
    public final Object parseValue(Object obj) {
        try {
            return Long.parseLong((String) obj);
        } catch (NumberFormatException unused) {
            String key = getKey();
            int length = String.valueOf(key).length();
            String str = (String) obj;
            Log.e("PhenotypeFlag", StringUtils.appendAll(new StringBuilder(length + 25 + str.length()), "Invalid long value for ", key, ": ", str));
            return null;
        }
    }
}
