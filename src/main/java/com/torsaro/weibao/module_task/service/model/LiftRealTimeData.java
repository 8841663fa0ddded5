/*
 * Holds one real-time lift packet: its time, lift id, generation, the two status objects that turn
 * raw codes into display text, a user string and an online timestamp. All of these are reached
 * through plain getters and setters.
 */
package com.torsaro.weibao.module_task.service.model;

public class LiftRealTimeData {
    long packageTime;
    String liftId;//电梯id
    int generation;//代数
    /**
     * ScreenG3Status and CameraG4RtStatus read the same five items, but the screen status divides
     * speed by 1000 and the camera status by 100.
     */
    ScreenG3Status screenG3Status;
    CameraG4RtStatus cameraSignalG4Status;
    String userStr;
    /**
     * Reads 0 until set, like packageTime, since both are primitive longs.
     */
    long online_ts;
    public long getPackageTime() {
        return packageTime;
    }

    public void setPackageTime(long packageTime) {
        this.packageTime = packageTime;
    }

    public String getLiftId() {
        return liftId;
    }

    public void setLiftId(String liftId) {
        this.liftId = liftId;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public ScreenG3Status getScreenG3Status() {
        return screenG3Status;
    }

    public void setScreenG3Status(ScreenG3Status screenG3Status) {
        this.screenG3Status = screenG3Status;
    }

    public CameraG4RtStatus getCameraSignalG4Status() {
        return cameraSignalG4Status;
    }

    public void setCameraSignalG4Status(CameraG4RtStatus cameraSignalG4Status) {
        this.cameraSignalG4Status = cameraSignalG4Status;
    }

    public String getUserStr() {
        return userStr;
    }

    public void setUserStr(String userStr) {
        this.userStr = userStr;
    }

    public long getOnline_ts() {
        return online_ts;
    }

    public void setOnline_ts(long online_ts) {
        this.online_ts = online_ts;
    }
}
