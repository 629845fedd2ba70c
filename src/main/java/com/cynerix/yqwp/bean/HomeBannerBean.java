/*
 * Holds a home page reply that gathers several sections in one data object: market info, a swiper
 * list, one ad, one activity, course items and article items. Activity and course entries reuse
 * ActivityArticleBean and ClassTypeBean item types, so they parse the same keys as those replies.
 * Every section is filled independently and is null when its key is absent.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class HomeBannerBean {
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
        private Market market;
        private List<SwipersBean> swipers;
        private AdBean ad;
        /**
         * Uses the list item type of ActivityArticleBean, so a single object here needs the same
         * keys as one entry of that list.
         */
        private ActivityArticleBean.DataBean.ListBean activity;
        /**
         * Each entry parses with ClassTypeBean's item fields, including rise.
         */
        private List<ClassTypeBean.DataBean.ListBean> courses;
        /**
         * The field type is the top-level bean ArticlesBean, not the nested ArticlesBean declared
         * below. The import-free simple name resolves to the member class, so this list is parsed
         * as id and title only.
         */
        private List<ArticlesBean> articles;

        public Market getMarket() {
            return market;
        }

        public List<SwipersBean> getSwipers() {
            return swipers;
        }

        public AdBean getAd() {
            return ad;
        }

        public ActivityArticleBean.DataBean.ListBean getActivity() {
            return activity;
        }

        public List<ClassTypeBean.DataBean.ListBean> getCourses() {
            return courses;
        }

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public static class Market {
            private String hq;
            /**
             * A nested object with its own market and code strings; those are separate from the
             * reply's envelope code.
             */
            private FxBean fx;

            public String getHq() {
                return hq;
            }

            public FxBean getFx() {
                return fx;
            }

            public static class FxBean {
                private String market;
                private String code;

                public String getMarket() {
                    return market;
                }

                public String getCode() {
                    return code;
                }
            }
        }

        /**
         * Has the same fields as AdBean, type, param and image, but is kept as its own class.
         */
        public static class SwipersBean {
            private int type;
            private String param;
            private String image;

            public int getType() {
                return type;
            }

            public String getParam() {
                return param;
            }

            public String getImage() {
                return image;
            }
        }

        public static class AdBean {
            private int type;
            private String param;
            private String image;

            public int getType() {
                return type;
            }

            public String getParam() {
                return param;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Because this nested class shadows the top-level ArticlesBean inside DataBean, it is the
         * type the articles field actually uses.
         */
        public static class ArticlesBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
