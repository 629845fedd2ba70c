// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.im.chat.common.entity;

/** The signed-in user as the customer-service agents see them. */
public class JXCustomerConfig {
    private String cid, name, phone;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getCid() {
        return cid;
    }

    public String getPhone() {
        return phone;
    }
}
