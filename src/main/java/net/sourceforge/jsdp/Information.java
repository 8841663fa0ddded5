package net.sourceforge.jsdp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <Session description information. </SDP>
 */
public class Information implements Field {

	private static final long serialVersionUID = 7479814033467823932L;

	/**
	 * A value must have at least one character and no CR, LF or NUL, so "" is rejected.
	 */
	private static final Pattern valuePattern = Pattern.compile("[^\n\0\r]+");

	protected Information () {
		super();
	}
	
	public Information (String value) throws SDPException {
		super();
		setValue(value);
	}

	private String value;
	
    /**
     * Parses and constructs Information object
     * @param value The string with information
     * @return The Information object that contains parsed information 
     * @throws SDPParseException If the information is in invalid format cannot be parsed 
     */
    public static Information parse(String value) throws SDPParseException {
        // Expects the "i=" prefix; "i=Demo" gives the value "Demo".
        if (value.startsWith("i=")) {
        	try {
				return new Information (value.substring(2));
			} catch (SDPException e) {
				throw new SDPParseException("The string \""+ value +  "\" isn't a valid information field",e);
			}
        } else
            throw new SDPParseException(
                    "The string \""
                    + value
                    + "\" isn't an information field");
    }
	
	public Object clone() {
		Information i = new Information();
		// The value is copied into a new String so the clone holds its own copy; a clone of an
		// instance from the protected constructor throws NullPointerException.
		i.value = new String (value);
		return i;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String string) throws SDPException {
		Matcher m = valuePattern.matcher(string);
		// The whole string must match; any embedded newline fails.
		if (!m.matches())
			throw new SDPException("Invalid session information");
		value = string;
	}

	/**
	 * Produces "i=value" without the trailing CRLF.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append(getType());
		ret.append("=");
		ret.append(getValue());
		return ret.toString();
	}

	public char getType() {
		return Field.INFORMATION_FIELD;
	}

}
