/*
 * IOException raised when a coded output stream backed by a flat byte array has no room left; one
 * constructor appends a caller-supplied detail after a colon.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String message, Throwable cause) {
        // A null message is appended as "null".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }

    public OutOfSpaceException(Throwable cause) {
        super(
                "CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
