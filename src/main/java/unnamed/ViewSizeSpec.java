/*
 * Fixed ts6 configuration; a(i) returns 156 when i is at most 8, else 155.
 */
package unnamed;

public final class ViewSizeSpec extends ts6 {
    public ViewSizeSpec() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int a(int i) {
        return i <= 8 ? 156 : 155;
    }

    @Override
    public int c() {
        return 10;
    }
}
