/*
 * Carries a single reminder text, readable only through getMessage; nothing here formats or
 * shortens it.
 */
package com.torsaro.weibao.lib_network.bull.response;

/**
 * Maintenance reminder shown before a maintenance order is started.
 */
public class MaintenanceRemindMessageDTO {
    private String message;

    public String getMessage() {
        return message;
    }
}
