/*
 * Models an SDP media line: the media type, the port with an optional count, the protocol, and the
 * format list kept as one space-separated string. The constructor validates each part, and parse
 * feeds it the split line, wrapping number and validation errors as SDPParseException. toString
 * writes the parts back, adding /count only when it is positive.
 */
package net.sourceforge.jsdp;

/**
 * A media line, "m=media port[/count] proto fmt ...", e.g. "m=audio 9 UDP/TLS/RTP/SAVPF 111 0 8".
 */
public class Media implements Field {

    private static final long serialVersionUID = 1L;

    private String mediaType;
    private int port;
    /** The "/count" after the port, or 0 when the line has none. */
    private int portCount;
    private String protocol;
    private String formats;

    protected Media() {
        super();
    }

    public Media(String mediaType, int port, int portCount, String protocol, String formats) throws SDPException {
        super();
        this.mediaType = Connection.checkToken(mediaType, "media type");
        setPort(port);
        if (portCount < 0) {
            throw new SDPException("Invalid port count: " + portCount);
        }
        this.portCount = portCount;
        this.protocol = Connection.checkToken(protocol, "media protocol");
        // Null or blank formats throw; the rest is trimmed at both ends so toString adds no stray
        // spaces.
        if (formats == null || formats.trim().isEmpty()) {
            throw new SDPException("A media line needs at least one format");
        }
        this.formats = formats.trim();
    }

    public static Media parse(String field) throws SDPParseException {
        if (field == null || !field.startsWith("m=")) {
            throw new SDPParseException("The string \"" + field + "\" isn't a media field");
        }
        // A limit of 4 leaves every format in the last part: "audio 9 UDP/TLS/RTP/SAVPF 111 0 8"
        // gives formats "111 0 8". Fewer than four parts, as with no format at all, is rejected.
        String[] parts = field.substring(2).trim().split(" +", 4);
        if (parts.length != 4) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid media field");
        }
        try {
            // "9/2" gives port 9 and count 2, and "9" gives count 0. A non-numeric port or count
            // throws NumberFormatException, and a negative count fails in the constructor; both
            // are wrapped below.
            String[] port = parts[1].split("/");
            int count = port.length > 1 ? Integer.parseInt(port[1]) : 0;
            return new Media(parts[0], Integer.parseInt(port[0]), count, parts[2], parts[3]);
        } catch (NumberFormatException | SDPException e) {
            throw new SDPParseException("The string \"" + field + "\" isn't a valid media field", e);
        }
    }

    /** "audio", "video", "application"... */
    public String getMediaType() {
        return mediaType;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) throws SDPException {
        // Port 0 is accepted; only values outside 0 to 65535 throw.
        if (port < 0 || port > 65535) {
            throw new SDPException("Invalid port: " + port);
        }
        this.port = port;
    }

    public int getPortCount() {
        return portCount;
    }

    public String getProtocol() {
        return protocol;
    }

    /** The formats (payload types for RTP) in their order. */
    public String[] getMediaFormats() {
        // Each call splits the string anew and returns a fresh array, so changing that array
        // leaves the media line untouched.
        return formats.split(" +");
    }

    public char getType() {
        return Field.MEDIA_FIELD;
    }

    public Object clone() {
        Media m = new Media();
        m.mediaType = mediaType;
        m.port = port;
        m.portCount = portCount;
        m.protocol = protocol;
        m.formats = formats;
        return m;
    }

    public String toString() {
        return getType() + "=" + mediaType + " " + port + (portCount > 0 ? "/" + portCount : "") + " " + protocol + " "
                + formats;
    }
}
