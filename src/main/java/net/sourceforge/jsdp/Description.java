/*
 * Common contract for SDP descriptions: cloneable, serializable and rendered by toString.
 */
package net.sourceforge.jsdp;

import java.io.Serializable;

/**
 * <SDP Description interface
 * </SDP>
 */
public interface Description extends Serializable, Cloneable {
   public Object clone();
   public String toString();
}
