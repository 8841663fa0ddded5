/*
 * Models an SDP connection line as three validated tokens without whitespace. parse strips the
 * prefix, splits on spaces and hands the tokens to the constructor, which checks each through
 * checkToken. Any SDPException is wrapped as SDPParseException. Media and Origin also use
 * checkToken for their token fields.
 */
package net.sourceforge.jsdp;

/**
 * Connection data, "c=IN IP4 192.0.2.1" (the address may carry /ttl and /count as written).
 */
public class Connection implements Field {

    private static final long serialVersionUID = 1L;

    private String networkType;
    private String addressType;
    private String address;

    protected Connection() {
        super();
    }

    public Connection(String networkType, String addressType, String address) throws SDPException {
        super();
        setNetworkType(networkType);
        setAddressType(addressType);
        setAddress(address);
    }

    public static Connection parse(String field) throws SDPParseException {
        if (field == null || !field.startsWith("c=")) {
            throw new SDPParseException("The string \"" + field + "\" isn't a connection field");
        }
        // Runs of spaces count as one separator, but a tab does not split, so "c=IN\tIP4 x" gives
        // two parts and is rejected.
        String[] parts = field.substring(2).trim().split(" +");
        if (parts.length != 3) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid connection field");
        }
        try {
            return new Connection(parts[0], parts[1], parts[2]);
        } catch (SDPException e) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid connection field", e);
        }
    }

    /**
     * Package-private check shared with Media and Origin; it returns the value so callers can
     * check and assign in one step. It rejects null, empty and any text with whitespace or NUL:
     * "IP4" passes, "IP 4" fails.
     */
    static String checkToken(String value, String what) throws SDPException {
        if (value == null || value.isEmpty() || !value.matches("[^\\s\0]+")) {
            throw new SDPException("Invalid " + what + ": " + value);
        }
        return value;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) throws SDPException {
        this.networkType = checkToken(networkType, "network type");
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) throws SDPException {
        this.addressType = checkToken(addressType, "address type");
    }

    public String getAddress() {
        return address;
    }

    /** Sets the address; an IPv6 address (one with a colon) makes the address type IP6, any other IP4. */
    public void setAddress(String address) throws SDPException {
        this.address = checkToken(address, "connection address");
        this.addressType = address.indexOf(':') >= 0 ? "IP6" : "IP4";
    }

    public char getType() {
        return Field.CONNECTION_FIELD;
    }

    public Object clone() {
        // The protected constructor skips validation, so the copy takes the already checked fields
        // as they are.
        Connection c = new Connection();
        c.networkType = networkType;
        c.addressType = addressType;
        c.address = address;
        return c;
    }

    public String toString() {
        return getType() + "=" + networkType + " " + addressType + " " + address;
    }
}
