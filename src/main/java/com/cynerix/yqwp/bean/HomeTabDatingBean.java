package com.cynerix.yqwp.bean;

/**
 * EventBus event with the task hall mode: 0 card mode, 1 tab-list mode.
 */
public class HomeTabDatingBean {

    private int position;

    public HomeTabDatingBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
