/*
 * Holds an SDP session, whether parsed or built, and writes it back as text. The parser fills it
 * through the package-private setVersion and addOtherField. addOtherField sorts raw lines into the
 * two lists on either side of the connection, so toString can emit them in the class comment's
 * order. Attributes and media sections keep insertion order. clone copies the typed parts through
 * their own clone and shares the immutable raw strings.
 */
package net.sourceforge.jsdp;

import java.util.ArrayList;
import java.util.List;

/**
 * A whole SDP description. It is written in the order RFC 4566 gives: v, o, s, i, u, e, p, c,
 * b, t, r, z, k, the session attributes, then the media sections. Fields that the session code
 * does not change (u, e, p, b, t, r, z, k) are kept as their text.
 */
public class SessionDescription implements Description {

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to "0", the only value the parser accepts.
     */
    private String version = "0";
    private Origin origin;
    private String sessionName;
    private Information information;
    /** u=, e= and p= lines. */
    private List<String> fieldsBeforeConnection = new ArrayList<String>();
    private Connection connection;
    /** b=, t=, r=, z= and k= lines. */
    private List<String> fieldsAfterConnection = new ArrayList<String>();
    /**
     * Session-level a= lines; several may share a name, and getAttribute returns the first of
     * them.
     */
    private List<Attribute> attributes = new ArrayList<Attribute>();
    private List<MediaDescription> mediaDescriptions = new ArrayList<MediaDescription>();

    public SessionDescription(Origin origin, String sessionName) {
        this.origin = origin;
        this.sessionName = sessionName;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Package-private, so code outside this package cannot change the version.
     */
    void setVersion(String version) {
        this.version = version;
    }

    public Origin getOrigin() {
        return origin;
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    /** The session-level c= line, or null when each media section has its own. */
    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Routes a line by its first letter: u=, e= and p= go before c=, and everything else after it.
     * So a t= line always prints after the connection, even if it came earlier in the input. An
     * empty line would throw on charAt(0).
     */
    void addOtherField(String line) {
        char type = line.charAt(0);
        if (type == Field.URI_FIELD || type == Field.EMAIL_FIELD || type == Field.PHONE_FIELD) {
            fieldsBeforeConnection.add(line);
        } else {
            fieldsAfterConnection.add(line);
        }
    }

    /**
     * A linear search that returns the first attribute whose name matches exactly, case included,
     * or null when none matches.
     */
    public Attribute getAttribute(String name) {
        for (Attribute a : attributes) {
            if (a.getName().equals(name)) {
                return a;
            }
        }
        return null;
    }

    public void addAttribute(Attribute attribute) {
        if (attribute == null) {
            throw new IllegalArgumentException("attribute is null");
        }
        attributes.add(attribute);
    }

    /** The media sections in their order; the objects are the description's own, so changes show in toString. */
    public MediaDescription[] getMediaDescriptions() {
        // A new array is built on each call, so storing into it does not change the description;
        // use addMediaDescription to add a section.
        return mediaDescriptions.toArray(new MediaDescription[0]);
    }

    public void addMediaDescription(MediaDescription mediaDescription) {
        if (mediaDescription == null) {
            throw new IllegalArgumentException("media description is null");
        }
        mediaDescriptions.add(mediaDescription);
    }

    /**
     * A deep copy of the typed parts; information and connection stay null when unset. The origin
     * must be non-null, since it is cloned without a check.
     */
    public Object clone() {
        SessionDescription sd = new SessionDescription((Origin) origin.clone(), sessionName);
        sd.version = version;
        if (information != null) {
            sd.information = (Information) information.clone();
        }
        sd.fieldsBeforeConnection.addAll(fieldsBeforeConnection);
        if (connection != null) {
            sd.connection = (Connection) connection.clone();
        }
        sd.fieldsAfterConnection.addAll(fieldsAfterConnection);
        for (Attribute a : attributes) {
            sd.attributes.add((Attribute) a.clone());
        }
        for (MediaDescription md : mediaDescriptions) {
            sd.mediaDescriptions.add((MediaDescription) md.clone());
        }
        return sd;
    }

    /** The SDP text, each line ended with CRLF. */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        // The v=, o= and s= lines are always written; the other fields only when they are set or
        // their lists are non-empty.
        ret.append(Field.VERSION_FIELD).append('=').append(version).append(Field.END_OF_FIELD);
        ret.append(origin).append(Field.END_OF_FIELD);
        ret.append(Field.SESSION_NAME_FIELD).append('=').append(sessionName).append(Field.END_OF_FIELD);
        if (information != null) {
            ret.append(information).append(Field.END_OF_FIELD);
        }
        for (String line : fieldsBeforeConnection) {
            ret.append(line).append(Field.END_OF_FIELD);
        }
        if (connection != null) {
            ret.append(connection).append(Field.END_OF_FIELD);
        }
        for (String line : fieldsAfterConnection) {
            ret.append(line).append(Field.END_OF_FIELD);
        }
        for (Attribute a : attributes) {
            ret.append(a).append(Field.END_OF_FIELD);
        }
        // Media sections are appended with no separator, so any line endings come from
        // MediaDescription's own text.
        for (MediaDescription md : mediaDescriptions) {
            ret.append(md);
        }
        return ret.toString();
    }
}
