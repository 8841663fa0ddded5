/*
 * Plain holder for signaling login credentials and server address.
 */
package com.melnorel.zairtc.signal;

/**
 * 信令服务器配置类
 *
 */
public class SignalPeerConfigure {
	public String userName;
	public String password;
	public String server;
}
