/*
 * Groups the lines of one media section: the Media line, optional information and connection
 * lines, raw b= and k= lines, and an ordered list of attributes. Lookups and removals match
 * attribute names exactly, and the singular forms stop at the first hit. clone copies every field
 * object it holds. toString emits each line with its terminator, so the result can be appended to
 * a full description.
 */
package net.sourceforge.jsdp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One media section: its m= line, then i=, c=, b= and k= lines and its attributes, written in that
 * order. Attributes keep their order; an added one goes last.
 */
public class MediaDescription implements Description {

    private static final long serialVersionUID = 1L;

    private Media media;
    private Information information;
    private Connection connection;
    /** b= and k= lines, as written. */
    private List<String> otherFields = new ArrayList<String>();
    private List<Attribute> attributes = new ArrayList<Attribute>();

    public MediaDescription(Media media) {
        this.media = media;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    /** The section's own c= line, or null when it uses the session's. */
    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Package-private, so only code in this package adds raw lines. They are not parsed or
     * checked, and they are written back exactly as given.
     */
    void addOtherField(String line) {
        otherFields.add(line);
    }

    /** The first attribute with this name, or null. */
    public Attribute getAttribute(String name) {
        // Names compare with equals, so matching is case-sensitive: "rtpmap" won't find "RTPMAP".
        for (Attribute a : attributes) {
            if (a.getName().equals(name)) {
                return a;
            }
        }
        return null;
    }

    /** Every attribute with this name, in order; empty when there is none. */
    public Attribute[] getAttributes(String name) {
        List<Attribute> found = new ArrayList<Attribute>();
        for (Attribute a : attributes) {
            if (a.getName().equals(name)) {
                found.add(a);
            }
        }
        // Builds a new array on each call, but the Attribute objects inside are the section's own,
        // so changing one changes the section.
        return found.toArray(new Attribute[0]);
    }

    public Attribute[] getAttributes() {
        return attributes.toArray(new Attribute[0]);
    }

    public void addAttribute(Attribute attribute) {
        if (attribute == null) {
            throw new IllegalArgumentException("attribute is null");
        }
        // A null attribute is refused here, which keeps the getName calls in the lookups from
        // failing.
        attributes.add(attribute);
    }

    /** Removes the first attribute with this name and returns it, or null when there is none. */
    public Attribute removeAttribute(String name) {
        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove inside a for-each loop would raise.
        Iterator<Attribute> it = attributes.iterator();
        while (it.hasNext()) {
            Attribute a = it.next();
            if (a.getName().equals(name)) {
                it.remove();
                return a;
            }
        }
        return null;
    }

    /** Removes every attribute with this name and returns them. */
    public Attribute[] removeAttributes(String name) {
        // Matches are collected first and removed afterwards, so the list is never changed while
        // it is being iterated.
        Attribute[] removed = getAttributes(name);
        for (int i = 0; i < removed.length; i++) {
            attributes.remove(removed[i]);
        }
        return removed;
    }

    public Object clone() {
        // Media is cloned without a null check, so cloning needs a section that has a Media; the
        // optional lines are copied only when present.
        MediaDescription md = new MediaDescription((Media) media.clone());
        if (information != null) {
            md.information = (Information) information.clone();
        }
        if (connection != null) {
            md.connection = (Connection) connection.clone();
        }
        // The raw lines are strings, so copying the references is enough; the copy's lists are
        // still separate from the original's.
        md.otherFields.addAll(otherFields);
        for (Attribute a : attributes) {
            md.attributes.add((Attribute) a.clone());
        }
        return md;
    }

    /** The section's lines, each ended with CRLF. */
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append(media).append(Field.END_OF_FIELD);
        if (information != null) {
            ret.append(information).append(Field.END_OF_FIELD);
        }
        if (connection != null) {
            ret.append(connection).append(Field.END_OF_FIELD);
        }
        for (String line : otherFields) {
            ret.append(line).append(Field.END_OF_FIELD);
        }
        for (Attribute a : attributes) {
            ret.append(a).append(Field.END_OF_FIELD);
        }
        return ret.toString();
    }
}
