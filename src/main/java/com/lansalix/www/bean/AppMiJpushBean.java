/*
 * Models a push payload made of one m_content object. Its static nested MContentBean holds a
 * title, a content string and an extras object of type JpushAdvertisementbean.
 */
package com.lansalix.www.bean;

public class AppMiJpushBean {

    private MContentBean m_content;

    public MContentBean getM_content() {
        return m_content;
    }

    public void setM_content(MContentBean m_content) {
        this.m_content = m_content;
    }

    /**
     * Because MContentBean is static, it can be created on its own, without an enclosing
     * AppMiJpushBean instance.
     */
    public static class MContentBean {

        private String n_content;
        private JpushAdvertisementbean n_extras;
        private String n_title;

        public String getN_content() {
            return n_content;
        }

        public JpushAdvertisementbean getN_extras() {
            return n_extras;
        }

        public String getN_title() {
            return n_title;
        }

        public void setN_content(String n_content) {
            this.n_content = n_content;
        }

        public void setN_extras(JpushAdvertisementbean n_extras) {
            this.n_extras = n_extras;
        }

        public void setN_title(String n_title) {
            this.n_title = n_title;
        }



    }
}
