/*
 * Holds one raw signal record: an identifier, temperature, press, speed, four analog values plus
 * aiSWValue, six digital inputs di1 to di6, six reserved values and a timestamp. Every field has a
 * plain getter and setter with no conversion. Because the numbers are primitives, unset ones read
 * as 0, while signalId reads as null.
 */
package com.torsaro.weibao.module_task.service.model;

public class SignalG3Status {
    private String signalId;
    private int temperature;
    /**
     * Reserved values res1 to res6 are stored and returned with no meaning attached in this class.
     */
    private int res1;
    private int res3;
    private int ai1Value;
    private int res2;
    private int ai2Value;
    private int ai3Value;
    private int ai4Value;
    private int res4;
    /**
     * speed is kept raw here, whereas ScreenG3Status and CameraG4RtStatus drop its sign and divide
     * it by 1000 and 100.
     */
    private int speed;
    private int res5;
    private int res6;
    private int di4;
    private int aiSWValue;
    /**
     * Only di1 and di2 carry a Value suffix in their names; di3 to di6 do not, and their accessors
     * follow the field names as they stand.
     */
    private int di1Value;
    private int di2Value;
    private int di3;
    /**
     * di5 is a raw int here. CameraG4RtStatus also stores a di5 value and shows 0 as no one
     * present and 1 as someone present.
     */
    private int di5;
    private int di6;
    private int press;
    private long time;

    /**
     * Accessors are not in field order. Each getter returns its field, and each setter overwrites
     * it without checks.
     */
    public int getAi4Value() {
        return ai4Value;
    }

    public void setAi4Value(int ai4Value) {
        this.ai4Value = ai4Value;
    }

    public int getRes5() {
        return res5;
    }

    public void setRes5(int res5) {
        this.res5 = res5;
    }

    public int getRes4() {
        return res4;
    }

    public void setRes4(int res4) {
        this.res4 = res4;
    }

    public int getRes6() {
        return res6;
    }

    public void setRes6(int res6) {
        this.res6 = res6;
    }

    public int getRes1() {
        return res1;
    }

    public void setRes1(int res1) {
        this.res1 = res1;
    }

    public int getRes3() {
        return res3;
    }

    public void setRes3(int res3) {
        this.res3 = res3;
    }

    public int getRes2() {
        return res2;
    }

    public void setRes2(int res2) {
        this.res2 = res2;
    }

    public int getAiSWValue() {
        return aiSWValue;
    }

    public void setAiSWValue(int aiSWValue) {
        this.aiSWValue = aiSWValue;
    }

    public int getDi4() {
        return di4;
    }

    public void setDi4(int di4) {
        this.di4 = di4;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDi1Value() {
        return di1Value;
    }

    public void setDi1Value(int di1Value) {
        this.di1Value = di1Value;
    }

    public int getDi3() {
        return di3;
    }

    public void setDi3(int di3) {
        this.di3 = di3;
    }

    public int getAi1Value() {
        return ai1Value;
    }

    public void setAi1Value(int ai1Value) {
        this.ai1Value = ai1Value;
    }

    public int getDi6() {
        return di6;
    }

    public void setDi6(int di6) {
        this.di6 = di6;
    }

    public int getDi5() {
        return di5;
    }

    public void setDi5(int di5) {
        this.di5 = di5;
    }

    public String getSignalId() {
        return signalId;
    }

    public void setSignalId(String signalId) {
        this.signalId = signalId;
    }

    public int getAi3Value() {
        return ai3Value;
    }

    public void setAi3Value(int ai3Value) {
        this.ai3Value = ai3Value;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getDi2Value() {
        return di2Value;
    }

    public void setDi2Value(int di2Value) {
        this.di2Value = di2Value;
    }

    public int getAi2Value() {
        return ai2Value;
    }

    public void setAi2Value(int ai2Value) {
        this.ai2Value = ai2Value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * press is returned as set, with no unit applied.
     */
    public int getPress() {
        return press;
    }

    public void setPress(int press) {
        this.press = press;
    }
}
