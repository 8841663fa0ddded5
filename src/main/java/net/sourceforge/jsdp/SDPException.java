/*
 * Checked exception for values that SDP does not allow; SDPParseException extends it, so one catch
 * clause also covers parse failures.
 */
package net.sourceforge.jsdp;

/**
 * A value that SDP does not allow, given to a field or description.
 */
public class SDPException extends Exception {

    private static final long serialVersionUID = 1L;

    public SDPException() {
        super();
    }

    public SDPException(String message) {
        super(message);
    }

    public SDPException(String message, Throwable cause) {
        super(message, cause);
    }
}
