/*
 * Holds a rescue record's time, person, status and type as four plain strings, each stored as
 * given.
 */
package com.torsaro.weibao.module_task.bean;

/**
 * A rescue record row: when it happened, who rescued, its status and type.
 */
public class RescueRecordAB {
    private String happenTime;
    private String person;
    /**
     * status and type are display strings, and nothing here maps them to codes or checks their
     * values.
     */
    private String status;
    private String type;

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
