/*
 * Carries either a code string or an int type; the int constructor also sets fixed cancel and
 * denied texts, which stay null after the String constructor.
 */
package com.cynerix.yqwp.bean;

public class WxLoginType {

    public WxLoginType(String code) {
        this.code = code;
    }


    public WxLoginType(int type) {
        this.type = type;
        cancel="取消";
        denied="拒绝";
    }

    public String getCode() {
        return code;
    }

    private String code;

    public String getCancel() {
        return cancel;
    }

    private String cancel;
    private String denied;

    public String getDenied() {
        return denied;
    }

    public int getType() {
        return type;
    }

    private int type;
}
