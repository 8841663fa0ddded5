/*
 * Groups a lift's detail sections (a description, a LiftDto, and UseInfo, MaintInfo, KunRenInfo,
 * StopInfo and UnsafeInfo objects) with a score. Fields are package-private with getters only, and
 * only getScore alters what it returns.
 */
package com.torsaro.weibao.lib_network.bull.response;

import com.torsaro.weibao.lib_network.ant.inner.LiftDto;

public class LiftDetail {
    String description;
    LiftDto liftInfo;
    UseInfo useCondition;
    MaintInfo maintCondition;
    KunRenInfo trappedCondition;
    StopInfo troubleCondition;
    UnsafeInfo unsafeCondition;
    // 电梯 评分
    String score;

    /**
     * Only one trailing ".0" is removed, so "85.00" becomes "85.0", and an empty string stays
     * empty.
     */
    public String getScore() {
        // Null becomes "--" for display, and a trailing ".0" is stripped, so "85.0" shows as "85"
        // while "10.05" stays as it is.
        return score == null ? "--" : score.replaceAll("\\.0$", "");
    }

    public String getDescription() {
        return description;
    }

    public LiftDto getLiftInfo() {
        return liftInfo;
    }

    public UseInfo getUseCondition() {
        return useCondition;
    }

    public MaintInfo getMaintCondition() {
        return maintCondition;
    }

    public KunRenInfo getTrappedCondition() {
        return trappedCondition;
    }

    public StopInfo getTroubleCondition() {
        return troubleCondition;
    }

    public UnsafeInfo getUnsafeCondition() {
        return unsafeCondition;
    }
}
