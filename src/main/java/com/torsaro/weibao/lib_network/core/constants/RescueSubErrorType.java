/*
 * Maps rescue sub-error codes to three constants, defaulting to KUNREN.
 */
package com.torsaro.weibao.lib_network.core.constants;

import android.text.TextUtils;

public enum RescueSubErrorType {
    KUNREN("9000001"),
    GUZHANG("9000002"),
    SHANGREN("9000003");

    private String mSubErrorType = "-1";

    private RescueSubErrorType(String subErrorType) {
        mSubErrorType = subErrorType;
    }

    public String getSubErrorType() {
        return mSubErrorType;
    }

    /**
     * Never returns null: null, empty or unmatched codes such as "9000004" all give KUNREN, so
     * callers cannot tell a missing code from a real one. TextUtils.isEmpty keeps null away from
     * the switch.
     */
    public static RescueSubErrorType convertFrom(String sub_error_type) {
        if (TextUtils.isEmpty(sub_error_type)) {
            return KUNREN;
        }


        switch (sub_error_type) {
            case "9000001":
                return KUNREN;

            case "9000002":
                return GUZHANG;

            case "9000003":
                return SHANGREN;

            default: {
                return KUNREN;
            }
        }
    }

    /**
     * KUNREN has no case of its own and gets its label from the default branch.
     */
    public String toReadableString() {
        switch (this) {

            case GUZHANG:
                return "故障";
            case SHANGREN:
                return "伤人";

            default: {
                return "困人";
            }
        }
    }
}
