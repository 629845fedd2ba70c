/*
 * Describes one article entry: its id, a picture, a type, a jump type and a link, with getters
 * only and no setters.
 */
package com.cynerix.yqwp.bean;

public class ArticlesBean {
    private String id;
    private String pic;
    private int type;
    private int jump_type;
    private String link;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getLink() {
        return link;
    }
}
