/*
 * Gson fills these fields by reflection, so each field name must match its JSON key exactly,
 * article_msg included; there are no setters.
 */
package com.dalvitor.common.bean;

/**
 * The article API's answer: {"data":{"article_msg":{"title","content","href"}}}.
 */
public class PPtTemplateDetailsBean {
    /**
     * Null when the answer has no data key, so callers must check it before calling
     * getArticle_msg.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ArticleMsgBean article_msg;

        public ArticleMsgBean getArticle_msg() {
            return article_msg;
        }

        public static class ArticleMsgBean {
            private String title;
            private String content;
            private String href;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getHref() {
                return href;
            }
        }
    }
}
