/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package unnamed;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(String errorDescription, int code) {
        super(errorDescription);
        this.code = code;
    }
}
