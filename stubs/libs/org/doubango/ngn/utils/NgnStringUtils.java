// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: string helpers.
package org.doubango.ngn.utils;

public class NgnStringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
