package com.cynerix.yqwp.bean;

import java.io.Serializable;

/**
 * One uploaded picture: its url, pixel height and width, and the album id when it came from
 * the server.
 */
public class ImageUrlBean implements Serializable {

    private String url;
    private String heights;
    private String widths;
    private String ids;

    public ImageUrlBean(String url, String heights, String widths) {
        this.url = url;
        this.heights = heights;
        this.widths = widths;
    }

    public ImageUrlBean(String url, String heights, String widths, String ids) {
        this(url, heights, widths);
        this.ids = ids;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeights() {
        return heights;
    }

    public String getWidths() {
        return widths;
    }

    public String getIds() {
        return ids;
    }
}
