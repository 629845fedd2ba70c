/*
 * Flat model with no data wrapper: code and message sit beside openid, nickname and avatar url at
 * the top level, all filled by reflection because there are no setters.
 */
package com.cynerix.yqwp.bean;

/**
 * WeChat's reply to sns/userinfo: the WeChat user's openid, nickname and avatar.
 */
public class UserInfoOfWx {
    private int code;
    private String msg;
    private int time;
    private String openid;
    private String nickname;
    private String headimgurl;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
