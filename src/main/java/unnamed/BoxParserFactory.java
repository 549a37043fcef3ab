/*
 * Chooses an n92 from the type string str: "moov" gets ob2, one other fixed value gets na2, and
 * every other string yields a yb2 built from it; bArr and str2 are ignored.
 */
package unnamed;

public final class BoxParserFactory extends p22 {
    public static final BoxParserFactory INSTANCE = new BoxParserFactory();

    @Override
    public final n92 b(String str, byte[] bArr, String str2) {
        if ("moov".equals(str)) {
            return new ob2();
        }
        if ("".equals(str)) {
            return new na2();
        }
        return new yb2(str);
    }
}
