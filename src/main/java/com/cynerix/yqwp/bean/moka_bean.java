/*
 * Response model whose data holds a list of album entries and one moka picture, each with a
 * picture string and a pixel width and height. Only AlbumsBean implements StaggedModel, so only
 * album entries can be handed to code that takes that interface. It also alone has setters for id,
 * pic, width and height, letting code build or edit entries locally.
 */
package com.cynerix.yqwp.bean;

import com.ralrinor.staggedrv.model.StaggedModel;
import java.util.List;

public class moka_bean {
    private int code;
    private String msg;
    private int time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AlbumsBean> albums;
        private MokaBean moka;

        public List<AlbumsBean> getAlbums() {
            return albums;
        }

        public MokaBean getMoka() {
            return moka;
        }

        public static class MokaBean {
            private String pic;
            /**
             * Ints that stay 0 when missing, so an aspect ratio must guard them: 600 wide and 900
             * high gives 900 / 600 = 1.5, but a missing width divides by 0.
             */
            private int width;
            private int height;

            public String getPic() {
                return pic;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }

        public static class AlbumsBean implements StaggedModel {
            private int id;
            /**
             * Has a getter but no setter, so an entry built locally keeps type 0.
             */
            private int type;
            private String pic;
            private int width;
            private int height;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
