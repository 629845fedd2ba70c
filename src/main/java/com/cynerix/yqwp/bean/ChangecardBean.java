package com.cynerix.yqwp.bean;

/**
 * EventBus event asking the task hall to switch mode: 0 card mode, 1 tab-list mode.
 */
public class ChangecardBean {

    private int position;

    public ChangecardBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
