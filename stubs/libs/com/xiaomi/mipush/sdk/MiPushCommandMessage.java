/*
 * Stand-in for Xiaomi's push SDK (MiPush), which no registry here serves: the result of a command
 * such as "register". The SDK fills it from its own intents, which never arrive here.
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {
    private String command;
    private List<String> commandArguments;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
