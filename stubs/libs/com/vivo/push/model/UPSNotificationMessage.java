/*
 * Stand-in for vivo's push SDK, which no registry here serves: a clicked notification and its
 * params. The SDK fills it from its own intents, which never arrive here.
 */
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }
}
