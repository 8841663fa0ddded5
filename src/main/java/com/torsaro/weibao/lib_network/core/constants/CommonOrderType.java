/*
 * Maps the integer order-type codes 1 to 7 to named constants and back, with -1 as the unknown
 * value.
 */
package com.torsaro.weibao.lib_network.core.constants;

public enum CommonOrderType {
    ORDER_TYPE_RESCUE(1),//救援
    ORDER_TYPE_BLOCK_DOOR(2),//困人
    ORDER_TYPE_Maint(3),//运维
    ORDER_TYPE_REPAIR(4),//维修报价
    ORDER_TYPE_LONG_TIME_BLOCK_DOOR(5),//长时间未关门
    ORDER_TYPE_HIGH_LIFT_TEMPERATURE(6),//轿内高温报警
    ORDER_TYPE_HIGH_RISK_LIFT(7),//高风险梯
    ORDER_TYPE_UNKONWN(-1);

    private int mState = -1;

    private CommonOrderType(int state) {
        this.mState = state;
    }

    public int getmState() {
        return mState;
    }

    /**
     * Reverse of getmState. The switch mirrors each constructor code, so a new constant needs a
     * new case here too. Any other value, such as 0 or 8, gives ORDER_TYPE_UNKONWN, whose own code
     * -1 also maps back to it.
     */
    public static CommonOrderType convertFromInt(int state) {
        switch (state) {
            case 1:

                return ORDER_TYPE_RESCUE;
            case 2:

                return ORDER_TYPE_BLOCK_DOOR;
            case 3:
                return ORDER_TYPE_Maint;
            case 4:
                return ORDER_TYPE_REPAIR;
            case 5:
                return ORDER_TYPE_LONG_TIME_BLOCK_DOOR;
            case 6:
                return ORDER_TYPE_HIGH_LIFT_TEMPERATURE;
            case 7:
                return ORDER_TYPE_HIGH_RISK_LIFT;
            default:
                return ORDER_TYPE_UNKONWN;
        }
    }
}
