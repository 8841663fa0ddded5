// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: the configuration keys.
package org.doubango.ngn.utils;

/**
 * Keys under which settings are put and read; each value is its constant's own name.
 */
public class NgnConfigurationEntry {
    public static final String GENERAL_AUTOSTART = "GENERAL_AUTOSTART";
    public static final String GENERAL_ENUM_DOMAIN = "GENERAL_ENUM_DOMAIN";

    public static final String IDENTITY_DISPLAY_NAME = "IDENTITY_DISPLAY_NAME";
    public static final String IDENTITY_IMPU = "IDENTITY_IMPU";
    public static final String IDENTITY_IMPI = "IDENTITY_IMPI";
    public static final String IDENTITY_PASSWORD = "IDENTITY_PASSWORD";

    public static final String NETWORK_REALM = "NETWORK_REALM";
    public static final String NETWORK_PCSCF_HOST = "NETWORK_PCSCF_HOST";
    public static final String NETWORK_PCSCF_PORT = "NETWORK_PCSCF_PORT";
    public static final String NETWORK_USE_3G = "NETWORK_USE_3G";
    public static final String NETWORK_USE_WIFI = "NETWORK_USE_WIFI";
}
