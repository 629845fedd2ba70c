/*
 * Holds a group tip message for the RongIM library: a text content plus an extra string. It moves
 * in two forms. encode turns it into JSON bytes, and the byte[] constructor reads them back.
 * writeToParcel writes it to a Parcel, and CREATOR reads it back through the Parcel constructor.
 * Each writer and its reader handle extra first and content second, so the field order must stay
 * in step on both sides.
 */
package com.cynerix.yqwp;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * 功能：群提示消息
 */
@SuppressLint("ParcelCreator")
@MessageTag(value = "RCD:GroupTipsMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GroupTipsMessage extends MessageContent {

    private String content;//文字内容
    private String extra;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public GroupTipsMessage() {
    }

    public GroupTipsMessage(String content) {
        this.content = content;
    }

    /**
     * Reads in the order writeToParcel writes, extra then content; changing the order on one side
     * only would swap the two values.
     */
    public GroupTipsMessage(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
        content = ParcelUtils.readFromParcel(in);
    }

    /**
     * Decodes the bytes as UTF-8 JSON and copies the "extra" and "content" keys, so an absent key
     * leaves that field null. Any parse failure is caught and printed, which leaves both fields
     * null.
     */
    public GroupTipsMessage(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr);
            JSONObject jsonObject1 = JSON.parseObject(jsonStr);
            setExtra(jsonObject1.getString("extra"));
            setContent(jsonObject1.getString("content"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same two keys that the byte[] constructor reads and returns the JSON text as UTF-8
     * bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extra", extra);
        jsonObject.put("content", content);
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, extra);
        ParcelUtils.writeToParcel(dest, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds a parcelled message through this; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<GroupTipsMessage> CREATOR = new Creator<GroupTipsMessage>() {
        @Override
        public GroupTipsMessage createFromParcel(Parcel source) {
            return new GroupTipsMessage(source);
        }

        @Override
        public GroupTipsMessage[] newArray(int size) {
            return new GroupTipsMessage[size];
        }
    };
}
