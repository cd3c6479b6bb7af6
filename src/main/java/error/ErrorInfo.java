/*
 * Carries a failure as an unchecked exception with a numeric code next to the message.
 */
package error;

/**
 * A failed request: the server's message and result code, or the cause when the call itself
 * failed (code -1 then).
 */
public class ErrorInfo extends RuntimeException {

    private final int code;

    public ErrorInfo(String message, int code) {
        super(message);
        this.code = code;
    }

    public ErrorInfo(Throwable cause) {
        // Wrapping an ErrorInfo keeps its message and code; any other cause gives code -1 and uses
        // its message as the text, which reads "null" when the cause has no message.
        super(cause instanceof ErrorInfo ? cause.getMessage() : String.valueOf(cause.getMessage()), cause);
        this.code = cause instanceof ErrorInfo ? ((ErrorInfo) cause).getCode() : -1;
    }

    public int getCode() {
        return code;
    }

    /**
     * The text to show for this failure.
     */
    public String getErrorMsg() {
        return getMessage();
    }
}
