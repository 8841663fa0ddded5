/*
 * An exception built from a CodeMsg response that keeps the response's numeric code and message,
 * so a handler that receives it can branch on the code.
 */
package com.torsaro.weibao.lib_base.utils;

import com.torsaro.weibao.lib_network.core.CodeMsg;

public class MyException extends Exception {
    private int code = -1;
    private String message = null;

    public MyException(CodeMsg codeMsg){
        super(codeMsg.getMessage());
        this.code = codeMsg.getCode();
        this.message = codeMsg.getMessage();
    }

    public int getCode() {
        return code;
    }

    /**
     * @return 接口返回的消息
     */
    public String getMyMessage(){
        return this.message;
    }
}
