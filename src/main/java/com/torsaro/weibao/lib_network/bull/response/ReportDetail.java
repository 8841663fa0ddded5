/*
 * Bundles seven metric sections of a report, each held in its own type, behind plain getters. Any
 * section that was never filled comes back as null, so callers must check each one before reading
 * it.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ReportDetail {
    UseMap useMap;
    MaintMap maintMap;
    TrapMap trapMap;
    TroubleMap troubleMap;
    UnsafeMap unsafeMap;
    LowestMap lowestMap;
    LiftMap liftMap;

    public UseMap getUseMap() {
        return useMap;
    }

    public MaintMap getMaintMap() {
        return maintMap;
    }

    public TrapMap getTrapMap() {
        return trapMap;
    }

    public TroubleMap getTroubleMap() {
        return troubleMap;
    }

    public UnsafeMap getUnsafeMap() {
        return unsafeMap;
    }

    public LowestMap getLowestMap() {
        return lowestMap;
    }

    public LiftMap getLiftMap() {
        return liftMap;
    }
}
