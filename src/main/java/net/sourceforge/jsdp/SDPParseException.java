/*
 * Thrown by SDPFactory when text cannot be read; because it is an SDPException, a handler for any
 * SDP error also catches it.
 */
package net.sourceforge.jsdp;

/**
 * SDP text that cannot be read: a line that is no field, a field in the wrong form, or a
 * description without its v=, o= or s= line.
 */
public class SDPParseException extends SDPException {

    private static final long serialVersionUID = 1L;

    public SDPParseException(String message) {
        super(message);
    }

    public SDPParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
