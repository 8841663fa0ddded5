/*
 * Plain settings holder for logging: an int output-place code and one on/off switch for each log
 * level from verbose to assert. Each getter and setter reads or writes one field directly, with no
 * checks or defaults applied.
 */
package com.torsaro.weibao.lib_base.entity;

public class LoggerConfigBean {

    /**
     * The meaning of each value is left to the code that reads this bean; a new instance starts at
     * 0.
     */
    private int outputPlace;
    private boolean outputVerbose;
    /**
     * Like every level switch here, this starts false until a setter is called.
     */
    private boolean outputDebug;
    private boolean outputInfo;
    private boolean outputWarn;
    private boolean outputError;
    private boolean outputAssert;

    public int getOutputPlace() {
        return outputPlace;
    }

    public void setOutputPlace(int outputPlace) {
        this.outputPlace = outputPlace;
    }

    public boolean isOutputVerbose() {
        return outputVerbose;
    }

    public void setOutputVerbose(boolean outputVerbose) {
        this.outputVerbose = outputVerbose;
    }

    public boolean isOutputDebug() {
        return outputDebug;
    }

    public void setOutputDebug(boolean outputDebug) {
        this.outputDebug = outputDebug;
    }

    public boolean isOutputInfo() {
        return outputInfo;
    }

    public void setOutputInfo(boolean outputInfo) {
        this.outputInfo = outputInfo;
    }

    public boolean isOutputWarn() {
        return outputWarn;
    }

    public void setOutputWarn(boolean outputWarn) {
        this.outputWarn = outputWarn;
    }

    public boolean isOutputError() {
        return outputError;
    }

    public void setOutputError(boolean outputError) {
        this.outputError = outputError;
    }

    public boolean isOutputAssert() {
        return outputAssert;
    }

    public void setOutputAssert(boolean outputAssert) {
        this.outputAssert = outputAssert;
    }
}
