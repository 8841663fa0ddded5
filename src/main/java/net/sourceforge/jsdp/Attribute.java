/*
 * Models one SDP attribute line as a validated name and an optional value. Construction goes
 * through setName, then setValue, and each rejects bad input with SDPException. parse splits the
 * text and wraps that failure as SDPParseException. toString rebuilds the line from the type
 * character, the name and the value.
 */
package net.sourceforge.jsdp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An attribute line, "a=name" (a flag) or "a=name:value". The value is kept as written, so
 * "a=msid-semantic: WMS" keeps its leading space.
 */
public class Attribute implements Field {

    private static final long serialVersionUID = 1L;

    /** A token as RFC 4566 defines it for attribute names. */
    private static final Pattern namePattern = Pattern.compile("[!#$%&'*+\\-.0-9A-Z^_`a-z{|}~]+");

    /** Any text without CR, LF or NUL; it may be empty. */
    private static final Pattern valuePattern = Pattern.compile("[^\n\0\r]*");

    /**
     * Never null after the public constructors. It never holds a colon, since the name pattern has
     * none, which lets parse split at the first colon.
     */
    private String name;
    private String value;

    /**
     * clone uses this to fill the fields directly without running the checks again.
     */
    protected Attribute() {
        super();
    }

    public Attribute(String name) throws SDPException {
        this(name, null);
    }

    public Attribute(String name, String value) throws SDPException {
        super();
        setName(name);
        setValue(value);
    }

    /**
     * Parses "a=name" or "a=name:value"; the value starts after the first colon.
     */
    public static Attribute parse(String field) throws SDPParseException {
        if (field == null || !field.startsWith("a=")) {
            throw new SDPParseException("The string \"" + field + "\" isn't an attribute field");
        }
        String text = field.substring(2);
        // Later colons stay in the value: "a=fingerprint:sha-256 AB:CD" gives name "fingerprint"
        // and value "sha-256 AB:CD". "a=name:" gives an empty value rather than null, so it prints
        // back with its colon.
        int colon = text.indexOf(':');
        try {
            if (colon < 0) {
                return new Attribute(text);
            }
            return new Attribute(text.substring(0, colon), text.substring(colon + 1));
        } catch (SDPException e) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid attribute field", e);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) throws SDPException {
        // Null or empty names fail, since the pattern needs at least one character.
        if (name == null || !namePattern.matcher(name).matches()) {
            throw new SDPException("Invalid attribute name: " + name);
        }
        this.name = name;
    }

    /** The value, or null for a flag attribute such as "a=rtcp-mux". */
    public String getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    /** A null value makes the attribute a flag. */
    public void setValue(String value) throws SDPException {
        // valuePattern allows the empty string, so only a CR, LF or NUL in the value is rejected.
        if (value != null) {
            Matcher m = valuePattern.matcher(value);
            if (!m.matches()) {
                throw new SDPException("Invalid attribute value: " + value);
            }
        }
        this.value = value;
    }

    public char getType() {
        return Field.ATTRIBUTE_FIELD;
    }

    public Object clone() {
        // Strings are immutable, so sharing them still gives an independent copy.
        Attribute a = new Attribute();
        a.name = name;
        a.value = value;
        return a;
    }

    /** "a=name" or "a=name:value", without the CRLF. */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append(getType()).append('=').append(name);
        if (value != null) {
            ret.append(':').append(value);
        }
        return ret.toString();
    }
}
