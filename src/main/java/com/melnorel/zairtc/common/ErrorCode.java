/*
 * Numeric status codes returned by the API methods, where 0 means success. Codes from 100 are call
 * and session errors, and codes from 200 are signalling and login errors.
 */
package com.melnorel.zairtc.common;

public class ErrorCode {
    public static int ERROR_SUCCESS = 0;
    public static int ERROR_CREATEPC = 1;
    public static int ERROR_INITMEDIA = 2;
    public static int ERROR_LOGIN_FAILED = 201;
    public static int ERROR_SIGNALINIT = 200;
    public static int ERROR_MAKECALL = 100;
    public static int ERROR_SESSION  = 101;
    public static int ERROR_ACCEPTCALL= 102;
    public static int ERROR_WAITICE= 103;
    public static int ERROR_SETREMOTESDP= 104;
}
