// Stand-in for the doubango SIP stack (imsdroid's ngn stack), which can't be had: the settings the
// stack reads. Values put are staged; commit() makes them the ones read.
package org.doubango.ngn.services;

public interface INgnConfigurationService {
    boolean putString(String entry, String value);

    boolean putInt(String entry, int value);

    boolean putBoolean(String entry, boolean value);

    String getString(String entry, String defaultValue);

    int getInt(String entry, int defaultValue);

    boolean commit();
}
