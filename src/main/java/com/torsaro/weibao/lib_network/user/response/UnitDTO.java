/*
 * Unlike PropertyUnitDTO the id is boxed, so callers must check it for null before unboxing.
 */
package com.torsaro.weibao.lib_network.user.response;

/**
 * One unit (tenant) the user belongs to and can switch to; the id may be null.
 */
public class UnitDTO {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
