/*
 * Holds the latest raw readings from an elevator car as integers and turns them into display text
 * in the getters, so most getters return Strings rather than the stored numbers. Setters store raw
 * codes and getters map them to labels, with a fallback label for unlisted codes. The generation
 * field is stored, but getSpeed takes its generation as an argument instead.
 */
package com.torsaro.weibao.lib_network.ant.response;

/**
 * 轿厢最新数据
 */
public class RecentLiftData {

    private int isSleepy;
    private int speed;
    private int doorStatus;
    private int moveDirection;
    private int currentFloor;
    private int generation;

    /**
     * Maps 0 to "无人" (nobody inside), 1 to "有人" (someone inside), and any other value to "未知"
     * (unknown).
     */
    public String getIsSleepy() {
        if (0 == isSleepy) {
            return "无人";
        } else if (1 == isSleepy) {
            return "有人";
        } else {
            return "未知";
        }
    }

    public void setIsSleepy(int isSleepy) {
        this.isSleepy = isSleepy;
    }

    /**
     * 前端需要m/s单位
     */
    public String getSpeed(int generationId) {
        int tempSpeed = Math.abs(this.speed);
        if (3 == generationId) {
            // Float division keeps decimals, so a raw 250 gives "0.25m/s" rather than "0m/s".
            return tempSpeed / 1000.0F + "m/s";
        } else if (4 == generationId) {
            return tempSpeed / 100.0F + "m/s";
        } else {
            return tempSpeed / 1000.0F + "m/s";
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Codes 1 to 4 map to open, closed, opening and closing; codes above 10 give "异常" (abnormal);
     * 0, negatives and 5 to 10 fall through to "--".
     */
    public String getDoorStatus() {
        if (1 == doorStatus) {
            return "打开";
        } else if (2 == doorStatus) {
            return "关闭";
        } else if (3 == doorStatus) {
            return "打开中";
        } else if (4 == doorStatus) {
            return "关闭中";
        } else if (10 < doorStatus) {
            return "异常";
        } else {
            return "--";
        }
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    /**
     * 1 means down and 2 means up here; 3 shows as stationary, and any other value, including the
     * default 0, shows "--".
     */
    public String getMoveDirection() {
        if (1 == moveDirection) {
            return "向下";
        } else if (2 == moveDirection) {
            return "向上";
        } else if (3 == moveDirection) {
            return "静止";
        } else {
            return "--";
        }
    }

    public void setMoveDirection(int moveDirection) {
        this.moveDirection = moveDirection;
    }

    /**
     * Appends "楼" (floor) to the number with no range check, so 3 gives "3楼" and an unset field
     * gives "0楼".
     */
    public String getCurrentFloor() {
        return this.currentFloor + "楼";
    }

    public void setCurrentFloor(int currentFloor) {
        this.currentFloor = currentFloor;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }
}
