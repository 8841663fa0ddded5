/*
 * Holds a sum, an average price string and a count. getTotalPrice derives price times count, so
 * avgPrice "12.5" with num 4 gives 50.0.
 */
package com.torsaro.weibao.lib_network.pigeon.inner;

import java.io.Serializable;

public class Asses implements Serializable {
    String sum;
    String avgPrice;
    Integer num;

    public String getAvgPrice() {
        return avgPrice;
    }

    public Integer getNum() {
        return num == null ? 0 : num;
    }

    public String getSum() {
        return sum;
    }

    public double getTotalPrice() {
        if (avgPrice == null) {
            return 0.0;
        }
        // A parse failure, such as avgPrice "abc", yields 0.0 just as a null price does, and a
        // null num counts as 0 through getNum.
        try {
            double price = Double.parseDouble(avgPrice);
            return price * getNum();
        } catch (Exception e) {
            // 单价无法解析时总价按 0 计
        }
        return 0.0;
    }
}
