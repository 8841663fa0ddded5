/*
 * Models an SDP origin line as six validated fields. parse needs exactly six space-separated
 * tokens and passes them to the constructor. The constructor checks the user name, network type,
 * address type and address as tokens, and the session id and version as digit strings. Failures
 * become SDPParseException. After construction, only the session id, the version and the address
 * can be changed.
 */
package net.sourceforge.jsdp;

/**
 * The origin, "o=username sess-id sess-version nettype addrtype unicast-address".
 */
public class Origin implements Field {

    private static final long serialVersionUID = 1L;

    private String username;
    private String sessionId;
    private String sessionVersion;
    private String networkType;
    private String addressType;
    private String address;

    protected Origin() {
        super();
    }

    public Origin(String username, String sessionId, String sessionVersion, String networkType,
                  String addressType, String address) throws SDPException {
        super();
        this.username = Connection.checkToken(username, "user name");
        // The constructor keeps the address type it is given; only setAddress derives the type
        // from the address.
        setSessionId(sessionId);
        setSessionVersion(sessionVersion);
        this.networkType = Connection.checkToken(networkType, "network type");
        this.addressType = Connection.checkToken(addressType, "address type");
        this.address = Connection.checkToken(address, "origin address");
    }

    public static Origin parse(String field) throws SDPParseException {
        if (field == null || !field.startsWith("o=")) {
            throw new SDPParseException("The string \"" + field + "\" isn't an origin field");
        }
        String[] parts = field.substring(2).trim().split(" +");
        if (parts.length != 6) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid origin field");
        }
        try {
            return new Origin(parts[0], parts[1], parts[2], parts[3], parts[4], parts[5]);
        } catch (SDPException e) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid origin field", e);
        }
    }

    public String getUsername() {
        return username;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) throws SDPException {
        // The id is kept as a string of digits, so ids longer than a long can hold still pass;
        // signs, spaces and the empty string fail.
        if (sessionId == null || !sessionId.matches("\\d+")) {
            throw new SDPException("Invalid session id: " + sessionId);
        }
        this.sessionId = sessionId;
    }

    public String getSessionVersion() {
        return sessionVersion;
    }

    /**
     * Same digit rule as the session id. The value is stored as text, so raising the version means
     * building the new digit string yourself.
     */
    public void setSessionVersion(String sessionVersion) throws SDPException {
        if (sessionVersion == null || !sessionVersion.matches("\\d+")) {
            throw new SDPException("Invalid session version: " + sessionVersion);
        }
        this.sessionVersion = sessionVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAddress() {
        return address;
    }

    /** Sets the address; an IPv6 address (one with a colon) makes the address type IP6, any other IP4. */
    public void setAddress(String address) throws SDPException {
        this.address = Connection.checkToken(address, "origin address");
        this.addressType = address.indexOf(':') >= 0 ? "IP6" : "IP4";
    }

    public char getType() {
        return Field.ORIGIN_FIELD;
    }

    public Object clone() {
        // Fills the fields directly through the unchecked constructor; every field is an immutable
        // string, so the copy is independent.
        Origin o = new Origin();
        o.username = username;
        o.sessionId = sessionId;
        o.sessionVersion = sessionVersion;
        o.networkType = networkType;
        o.addressType = addressType;
        o.address = address;
        return o;
    }

    public String toString() {
        return getType() + "=" + username + " " + sessionId + " " + sessionVersion + " " + networkType + " "
                + addressType + " " + address;
    }
}
