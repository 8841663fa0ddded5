/*
 * Stand-in for OPPO's push SDK 2.x (com.heytap.mcssdk), which no registry here serves: a command
 * result, only passed on to the base service here.
 */
package com.heytap.mcssdk.mode;

public class CommandMessage {
}
