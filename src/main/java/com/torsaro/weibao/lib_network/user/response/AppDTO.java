/*
 * Read-only after parsing: code identifies the role, and name only labels it.
 */
package com.torsaro.weibao.lib_network.user.response;

import java.io.Serializable;

/**
 * One app role a user can log in to (WXBWB maintenance, WXBJC inspection); the role spinner shows
 * its name.
 */
public class AppDTO implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * List adapters that show items by toString show the name; a null name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
