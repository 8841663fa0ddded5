// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: SIP and tel URI helpers.
package org.doubango.ngn.utils;

import org.doubango.ngn.NgnEngine;

public class NgnUriUtils {

    /**
     * "sip:"/"sips:" and "tel:" URIs are kept ('#' escaped in SIP ones); "user@host" gets "sip:";
     * a bare user name gets "sip:" and the configured realm (its scheme dropped). Null for an
     * empty number.
     */
    public static String makeValidSipUri(String uri) {
        if (NgnStringUtils.isNullOrEmpty(uri)) {
            return null;
        }
        if (uri.startsWith("sip:") || uri.startsWith("sips:")) {
            return uri.replace("#", "%23");
        }
        if (uri.startsWith("tel:")) {
            return uri;
        }
        if (uri.contains("@")) {
            return "sip:" + uri;
        }
        String realm = NgnEngine.getInstance().getConfigurationService()
                .getString(NgnConfigurationEntry.NETWORK_REALM, "");
        if (realm.contains(":")) {
            realm = realm.substring(realm.indexOf(':') + 1);
        }
        return "sip:" + uri.replace("#", "%23") + "@" + realm;
    }

    /** The number of a "tel:" or "sip:" URI when it is a phone number ("+" and digits), else null. */
    public static String getValidPhoneNumber(String uri) {
        if (uri == null) {
            return null;
        }
        String number = uri;
        if (number.startsWith("tel:")) {
            number = number.substring(4);
        } else if (number.startsWith("sip:")) {
            number = number.substring(4);
            int at = number.indexOf('@');
            if (at >= 0) {
                number = number.substring(0, at);
            }
        }
        return number.matches("\\+?[0-9]+") ? number : null;
    }
}
