package com.cynerix.yqwp.bean;

/**
 * EventBus event sent when the phone number change has been verified; msg "success" closes the
 * first step's screen.
 */
public class PhoneYazhengsuccessBean {

    private String msg;

    public PhoneYazhengsuccessBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
