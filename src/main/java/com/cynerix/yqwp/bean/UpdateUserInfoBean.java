package com.cynerix.yqwp.bean;

/**
 * EventBus event sent after a profile field was saved; type "update" makes the profile reload.
 */
public class UpdateUserInfoBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
