/*
 * Holds a reply whose data is a list of profile cards, each with an id, name, gender, picture,
 * avatar, vip level, rec flag and pixel width and height. No constructor or setter exists, so
 * every field stays 0 or null until a reflective mapper fills it.
 */
package com.cynerix.yqwp.bean;

import com.ralrinor.staggedrv.model.StaggedModel;
import java.util.List;

public class MaDouBean {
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
        private List<MadosBean> mados;

        public List<MadosBean> getMados() {
            return mados;
        }

        /**
         * Because it implements StaggedModel and declares only these getters, whatever that
         * interface needs must come from them or from its defaults.
         */
        public static class MadosBean implements StaggedModel {
            private int id;
            private String name;
            private int gender;
            private String pic;
            private String avatar;
            private int vip_level;
            private int rec;
            /**
             * Width and height are ints that default to 0 when absent, so any aspect ratio built
             * from them must guard against a zero divisor.
             */
            private int width;
            private int height;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getGender() {
                return gender;
            }

            public String getPic() {
                return pic;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getVip_level() {
                return vip_level;
            }

            public int getRec() {
                return rec;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
