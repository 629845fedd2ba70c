package com.cynerix.yqwp.bean;

/**
 * EventBus event carrying the member count of a chat room. Its text form is the count.
 */
public class GetRoomMateEvent {

    private int count;

    public GetRoomMateEvent(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return String.valueOf(count);
    }
}
