/*
 * Holds one fault classification: a fault code with its display name, and a trouble type with its
 * display name. The object can be made empty and filled through setters, or built at once through
 * the four-argument constructor.
 */
package com.torsaro.weibao.lib_network.bull.request;

public class FaultTypeDTO {
    private String errorReason;   //故障编码
    /**
     * Each name field pairs with the code field before it, but they are set independently, so
     * nothing keeps a code and its name in agreement.
     */
    private String errorReasonName;
    private String troubleType;
    private String troubleTypeName;

    /**
     * Leaves all four fields null until the setters are called.
     */
    public FaultTypeDTO() {
    }

    /**
     * The arguments go in the order code, code name, type, type name; since all four are Strings,
     * swapping two compiles without error.
     */
    public FaultTypeDTO(String errorReason, String errorReasonName, String troubleType, String troubleTypeName) {
        this.errorReason = errorReason;
        this.errorReasonName = errorReasonName;
        this.troubleType = troubleType;
        this.troubleTypeName = troubleTypeName;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public String getErrorReasonName() {
        return errorReasonName;
    }

    public void setErrorReasonName(String errorReasonName) {
        this.errorReasonName = errorReasonName;
    }

    public String getTroubleType() {
        return troubleType;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }

    public String getTroubleTypeName() {
        return troubleTypeName;
    }

    public void setTroubleTypeName(String troubleTypeName) {
        this.troubleTypeName = troubleTypeName;
    }
}
