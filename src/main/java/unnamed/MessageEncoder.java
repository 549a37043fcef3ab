/*
 * Encodes a run of characters as raw bytes. It copies characters until look-ahead picks another
 * mode, adds a length header, and appends every byte to the output after position-based
 * scrambling.
 */
package unnamed;

public final class MessageEncoder implements Encoder {

    @Override
    public void encode(EncodingState context) {
        StringBuilder buffer = new StringBuilder();
        buffer.append('\0'); // Initialize length

        while (context.hasMoreChars()) {
            char c = context.nextChar();
            buffer.append(c);
            context.position++;
            // leave this mode as soon as the look-ahead prefers another one
            if (EncoderModes.lookAhead(context.message, context.position, 5) != 5) {
                context.nextEncoding = 0;
                break;
            }
        }

        int msgLength = buffer.length() - 1;
        // Counts one header codeword on top of the copied characters when sizing the symbol.
        int lengthCodewords = context.getCodewordPosition() + msgLength + 1;
        context.updateSymbolInfo(lengthCodewords);
        boolean moreChars = context.hasMoreChars();
        boolean rest = context.symbolInfo.dataCapacity - lengthCodewords > 0;
        // If the run ends the message and leaves no spare capacity, the header keeps its
        // placeholder 0.
        if (moreChars || rest) {
            if (msgLength <= 249) {
                buffer.setCharAt(0, (char) msgLength);
            } else if (msgLength <= 1555) {
                // Longer runs get a two-byte header. For example, a length of 300 gives 249 + 300
                // / 250 = 250, then 300 % 250 = 50.
                buffer.setCharAt(0, (char) (249 + msgLength / 250));
                buffer.insert(1, (char) (msgLength % 250));
            } else {
                throw new IllegalStateException(
                        "Message length not in valid ranges: " + msgLength);
            }
        }
        // randomize each codeword by its position
        for (int i = 0, c = buffer.length(); i < c; i++) {
            char value = buffer.charAt(i);
            // At codeword position 0 the offset is 1 * 149 % 255 + 1 = 150, so a value of 200
            // becomes 350 and wraps to 94.
            value = (char) (value + ((context.getCodewordPosition() + 1) * 149 % 255 + 1));
            if (value > 255) {
                value -= 256;
            }
            context.output.append(value);
        }
    }
}
