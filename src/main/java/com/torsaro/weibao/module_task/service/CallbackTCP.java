/*
 * Callback interface through which a server reply reaches its implementer as a string.
 */
package com.torsaro.weibao.module_task.service;

public interface CallbackTCP {
    /**
     * 当收到服务器返回信息时的回调
     */
    public void response(String responseStr);

}
