/*
 * Unchecked storage exception that carries either a caller's message or a cause wrapped under a
 * fixed initialization message.
 */
package unnamed;

public final class FileStorageException extends RuntimeException {

    public FileStorageException(final String message) {
        super(message);
    }

    public FileStorageException(final Throwable cause) {
        super("Failed to initialize FileStorage", cause);
    }

}
