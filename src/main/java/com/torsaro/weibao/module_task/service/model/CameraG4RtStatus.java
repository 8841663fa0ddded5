/*
 * Holds lift readings from a camera signal as nullable integer codes and turns each into Chinese
 * display text on read. Each getter returns null until its setter runs. Setters take a primitive
 * int, so a field that has been set stays non-null. Occupancy is stored in di5 through
 * setIsSleepy.
 */
package com.torsaro.weibao.module_task.service.model;

public class CameraG4RtStatus {
    private Integer di5;

    private Integer speed;

    private Integer doorStatus;

    private Integer moveDirection;

    private Integer currentFloor;

    /**
     * 0 gives 无人 (no one present), 1 gives 有人 (someone present), and any other value gives null.
     */
    public String getIsSleepy() {
        if(di5 ==null) {
            return null;
        }
        if(0==di5){
            return "无人";
        }else if(1==di5 ){
            return "有人";
        }
        return null;
    }

    public void setIsSleepy(int isSleepy) {
        this.di5 = isSleepy;
    }

    public String getSpeed() {
        if(speed==null){
            return null;
        }
        // The sign is dropped and the value divided by 100, so -150 gives 1.5m/s and 100 gives
        // 1.0m/s.
        return (Math.abs(speed)/100f +"m/s");
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getDoorStatus() {
        if(doorStatus==null){
            return null;
        }
        String message = null;
        // 1 to 4 mean open, closed, opening and closing, and anything above 10 means abnormal; 0,
        // negatives and 5 to 10 give null.
        if(1==doorStatus){
            message= "打开";
        }else if(2==doorStatus){
            message= "关闭";
        }else if(3==doorStatus){
            message= "打开中";
        }else if(4==doorStatus){
            message= "关闭中";
        }else if(10<doorStatus){
            message= "异常";
        }
        return message;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public String getMoveDirection() {
        if(moveDirection==null){
            return null;
        }
        String message = null;
        // 1 is down, 2 is up and 3 is stopped; other codes give null.
        if(1==moveDirection){
            message= "向下";
        }else if(2==moveDirection){
            message= "向上";
        }else if(3==moveDirection){
            message= "静止";
        }
        return message;
    }

    public void setMoveDirection(int moveDirection) {
        this.moveDirection = moveDirection;
    }

    public String getCurrentFloor() {
        if(currentFloor==null){
            return null;
        }
        return (currentFloor+"楼");
    }

    public void setCurrentFloor(int currentFloor) {
        this.currentFloor = currentFloor;
    }


}
