/*
 * Immutable card model for the membership level pager: every value is fixed in the one constructor
 * and read back through getters, with no setters. Resource ids are plain ints, while progress,
 * percentage and lock state are stored as strings.
 */
package com.cynerix.yqwp.bean;

/**
 * One card of the membership level pager: level name, background and icon resources, the next
 * level's growth text, lock flag ("1" locked), progress, percentage text, points left and the
 * user's current level name.
 */
public class HuiyuanViewpagerBean {

    private String v_name;
    private int v_bg_resource;
    private int v_img;
    private String finish_text;
    private String xiayidengji_jingyan_zhi;
    private String jindu;
    /**
     * Kept as text, so a lock check is a string comparison, and null matches no value.
     */
    private String flag_shang_suo;
    private String current_press;
    private String meilibaifen_bi;
    /**
     * The remaining points are an int, unlike the other progress values, so they can be used in
     * arithmetic without parsing.
     */
    private int left;
    private String current_leave;

    /**
     * Eleven positional arguments, seven of them Strings in a row after v_img, so two swapped
     * Strings still compile; callers must follow the declared order exactly.
     */
    public HuiyuanViewpagerBean(String v_name, int v_bg_resource, int v_img, String finish_text,
                                String xiayidengji_jingyan_zhi, String jindu, String flag_shang_suo,
                                String current_press, String meilibaifen_bi, int left, String current_leave) {
        this.v_name = v_name;
        this.v_bg_resource = v_bg_resource;
        this.v_img = v_img;
        this.finish_text = finish_text;
        this.xiayidengji_jingyan_zhi = xiayidengji_jingyan_zhi;
        this.jindu = jindu;
        this.flag_shang_suo = flag_shang_suo;
        this.current_press = current_press;
        this.meilibaifen_bi = meilibaifen_bi;
        this.left = left;
        this.current_leave = current_leave;
    }

    public String getV_name() {
        return v_name;
    }

    public int getV_bg_resource() {
        return v_bg_resource;
    }

    public int getV_img() {
        return v_img;
    }

    public String getXiayidengji_jingyan_zhi() {
        return xiayidengji_jingyan_zhi;
    }

    public String getFlag_shang_suo() {
        return flag_shang_suo;
    }

    public String getCurrent_press() {
        return current_press;
    }

    public String getMeilibaifen_bi() {
        return meilibaifen_bi;
    }

    public int getLeft() {
        return left;
    }

    public String getCurrent_leave() {
        return current_leave;
    }
}
