// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.im.chat.common.entity;

/** The shop (organization or suborganization) the customer-service chat is with. */
public class JXTraderConfig {
    private String name, pid, logoUrl, suborgId;

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setSuborgId(String suborgId) {
        this.suborgId = suborgId;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSuborgId() {
        return suborgId;
    }
}
