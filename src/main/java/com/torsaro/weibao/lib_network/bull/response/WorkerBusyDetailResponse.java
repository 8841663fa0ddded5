/*
 * Holds three categories, trap, trouble and hurting, each as an int count paired with a
 * display-name string. All members are plain getters and setters: counts default to 0 and names to
 * null when not set. Nothing links a name to its count except the field naming, so setting one
 * does not update the other.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class WorkerBusyDetailResponse {
    private String trapName;
    private int trap;
    private String troubleName;
    private int trouble;
    private String hurtingName;
    private int hurting;

    public String getTrapName() {
        return trapName;
    }

    public void setTrapName(String trapName) {
        this.trapName = trapName;
    }

    public int getTrap() {
        return trap;
    }

    public void setTrap(int trap) {
        this.trap = trap;
    }

    public String getTroubleName() {
        return troubleName;
    }

    public void setTroubleName(String troubleName) {
        this.troubleName = troubleName;
    }

    public int getTrouble() {
        return trouble;
    }

    public void setTrouble(int trouble) {
        this.trouble = trouble;
    }

    public String getHurtingName() {
        return hurtingName;
    }

    public void setHurtingName(String hurtingName) {
        this.hurtingName = hurtingName;
    }

    public int getHurting() {
        return hurting;
    }

    public void setHurting(int hurting) {
        this.hurting = hurting;
    }
}
