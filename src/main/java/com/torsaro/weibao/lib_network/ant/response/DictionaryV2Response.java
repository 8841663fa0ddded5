/*
 * Holds the full dictionary as a flat list of entries; there is no setter, so the list is filled
 * within the package or by reflection and stays null otherwise.
 */
package com.torsaro.weibao.lib_network.ant.response;

import java.util.List;

/**
 * 字典表
 */
public class DictionaryV2Response {
    List<DictionaryItemV2> dictionaries;

    public DictionaryV2Response() {
    }

    public List<DictionaryItemV2> getDictionaries() {
        return dictionaries;
    }
}
