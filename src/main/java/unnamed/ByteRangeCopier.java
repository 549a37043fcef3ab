/*
 * Copies length bytes from offset into a new array; out-of-range bounds throw instead of copying.
 */
package unnamed;

public final class ByteRangeCopier implements ByteRangeSource {

    @Override
    public final byte[] copy(byte[] original, int offset, int length) {
        byte[] newBytes = new byte[length];
        System.arraycopy(original, offset, newBytes, 0, length);
        return newBytes;
    }
}
