package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message, Throwable cause) {
        // Capacity is the prefix length plus the message length; a null message is appended as
        // "null".
        super(new StringBuilder(String.valueOf(
                        "CodedOutputStream was writing to a flat byte array and ran out of space.: ").length()
                        + String.valueOf(message).length())
                .append("CodedOutputStream was writing to a flat byte array and ran out of space.: ").append(message)
                .toString(), cause);
    }

    public OutOfSpaceException(Throwable cause) {
        // Same prefix, without the trailing colon and detail message.
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
