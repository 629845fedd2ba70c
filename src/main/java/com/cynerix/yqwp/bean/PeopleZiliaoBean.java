/*
 * Holds a profile reply whose data holds one user: name, avatar, gender, code, vip level, birth,
 * province, city, district, word, height, weight, four loosely typed outfit fields and a photo
 * album. No constructor or setter exists, so every field stays 0 or null until a reflective mapper
 * fills it.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class PeopleZiliaoBean {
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
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String name;
            private String avatar;
            private int gender;
            private String code;
            /**
             * The vip level is a string here, while other beans in this package type it as int.
             */
            private String vip_level;
            /**
             * The birth date is raw text and is not parsed here.
             */
            private String birth;
            private String province;
            private String city;
            private String district;
            private String word;
            /**
             * Height and weight are ints that read 0 when the reply omits them, so 0 cannot be
             * told apart from an absent value.
             */
            private int height;
            private int weight;
            /**
             * These four fields are declared as Object, so their runtime type depends on the
             * mapper and the reply; callers must check the type before casting.
             */
            private Object header_pic;
            private Object clothes;
            private Object pants;
            private Object shoes;
            /**
             * Null when the reply has no album array; each entry holds just a picture url.
             */
            private List<AlbumBean> album;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getGender() {
                return gender;
            }

            public String getCode() {
                return code;
            }

            public String getVip_level() {
                return vip_level;
            }

            public String getBirth() {
                return birth;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getWord() {
                return word;
            }

            public int getHeight() {
                return height;
            }

            public int getWeight() {
                return weight;
            }

            public Object getHeader_pic() {
                return header_pic;
            }

            public Object getClothes() {
                return clothes;
            }

            public Object getPants() {
                return pants;
            }

            public Object getShoes() {
                return shoes;
            }

            public List<AlbumBean> getAlbum() {
                return album;
            }

            public static class AlbumBean {
                private String pic;

                public String getPic() {
                    return pic;
                }
            }
        }
    }
}
