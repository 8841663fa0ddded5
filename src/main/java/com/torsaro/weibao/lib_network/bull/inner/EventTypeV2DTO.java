/*
 * Holds one node of an event type tree; subList nests further EventTypeV2DTO nodes, so a type and
 * its sub-types can form a tree of any depth.
 */
package com.torsaro.weibao.lib_network.bull.inner;

import java.util.List;

/**
 * One alarm event type with its code, name and sub-types.
 */
public class EventTypeV2DTO {
    private String code;
    private String name;
    /**
     * May be null when the type has no sub-types.
     */
    private List<EventTypeV2DTO> subList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<EventTypeV2DTO> getSubList() {
        return subList;
    }
}
