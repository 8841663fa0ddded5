/*
 * Turns SDP text into a SessionDescription in one pass over its lines, kept in three phases by
 * local state. The first field must be the exact version line. The o= and s= lines are then
 * collected until s= creates the session. After that, each field goes to the session, or to the
 * latest MediaDescription once an m= line has been seen. Typed fields are parsed by their own
 * classes, and any other field is stored as raw text.
 */
package net.sourceforge.jsdp;

/**
 * Reads SDP text (lines ended by CRLF or LF) into a SessionDescription.
 */
public class SDPFactory {

    /**
     * Private, so the class is used only through its static method.
     */
    private SDPFactory() {
    }

    /**
     * Parses a whole description. It must start with "v=0" and have an o= and an s= line before
     * its first m= line; empty lines are skipped.
     */
    public static SessionDescription parseSessionDescription(String text) throws SDPParseException {
        if (text == null) {
            throw new SDPParseException("The SDP text is null");
        }
        // Splitting on \r?\n accepts both CRLF and bare LF endings; split drops trailing empty
        // strings, and empty lines inside the text are skipped below.
        String[] lines = text.split("\r?\n");
        String version = null;
        Origin origin = null;
        String sessionName = null;
        SessionDescription session = null;
        MediaDescription media = null;
        for (String line : lines) {
            if (line.isEmpty()) {
                continue;
            }
            // Rejects any line that is not a lowercase letter followed by '='; for example "V=0"
            // and "x" both fail here, before any phase is checked.
            if (line.length() < 2 || line.charAt(1) != '=' || line.charAt(0) < 'a' || line.charAt(0) > 'z') {
                throw new SDPParseException("The line \"" + line + "\" isn't an SDP field");
            }
            char type = line.charAt(0);
            if (version == null) {
                // The first field is compared with the literal text, so "v=1" or "v= 0" ends
                // parsing.
                if (type != Field.VERSION_FIELD || !line.equals("v=0")) {
                    throw new SDPParseException("The description doesn't start with \"v=0\": \"" + line + "\"");
                }
                version = "0";
                continue;
            }
            if (session == null) {
                // the session header: o= and s= come before anything else is kept
                if (type == Field.ORIGIN_FIELD && origin == null) {
                    origin = Origin.parse(line);
                    continue;
                }
                if (type == Field.SESSION_NAME_FIELD && sessionName == null) {
                    sessionName = line.substring(2);
                    if (sessionName.isEmpty()) {
                        throw new SDPParseException("The session name is empty");
                    }
                    // An s= with no o= before it is an error, so o= must come first.
                    if (origin == null) {
                        throw new SDPParseException("The description has no origin (o=) before s=");
                    }
                    session = new SessionDescription(origin, sessionName);
                    session.setVersion(version);
                    continue;
                }
                // Reached by any other field before s=, including a second o=, because nothing can
                // be stored until the session object exists.
                throw new SDPParseException("The line \"" + line + "\" comes before the origin and session name");
            }
            // Each m= line starts a new section that takes every later field, so session-level
            // fields must come before the first m=.
            if (type == Field.MEDIA_FIELD) {
                media = new MediaDescription(Media.parse(line));
                session.addMediaDescription(media);
                continue;
            }
            switch (type) {
                case Field.ATTRIBUTE_FIELD:
                    if (media != null) {
                        media.addAttribute(Attribute.parse(line));
                    } else {
                        session.addAttribute(Attribute.parse(line));
                    }
                    break;
                case Field.CONNECTION_FIELD:
                    if (media != null) {
                        media.setConnection(Connection.parse(line));
                    } else {
                        session.setConnection(Connection.parse(line));
                    }
                    break;
                case Field.INFORMATION_FIELD:
                    if (media != null) {
                        media.setInformation(Information.parse(line));
                    } else {
                        session.setInformation(Information.parse(line));
                    }
                    break;
                // These three fields were consumed before the session existed, so seeing one here
                // means it is repeated.
                case Field.VERSION_FIELD:
                case Field.ORIGIN_FIELD:
                case Field.SESSION_NAME_FIELD:
                    throw new SDPParseException("The field \"" + line + "\" appears twice");
                // Any other letter, such as t= or b=, is kept verbatim at the current level.
                default:
                    if (media != null) {
                        media.addOtherField(line);
                    } else {
                        session.addOtherField(line);
                    }
            }
        }
        // Reached only when the text ends before s=; the message names the first field that is
        // missing, so "v=0" followed by an o= line alone reports the session name.
        if (session == null) {
            throw new SDPParseException("The description has no " + (version == null ? "version (v=)"
                    : origin == null ? "origin (o=)" : "session name (s=)"));
        }
        return session;
    }
}
