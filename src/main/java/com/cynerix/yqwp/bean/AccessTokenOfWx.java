package com.cynerix.yqwp.bean;

/**
 * WeChat's reply to sns/oauth2/access_token: the token and the user's openid for this app.
 */
public class AccessTokenOfWx {
    private int code;
    private String msg;
    private int time;
    private String access_token;
    private String openid;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
