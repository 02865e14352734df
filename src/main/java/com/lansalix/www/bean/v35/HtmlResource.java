/*
 * Holds a status, a detail string and a nested data object that carries two version strings and a
 * pair of directory entries; the fields are only stored and returned. Unlike the two other bean
 * classes in this package, none of these three classes implements Serializable.
 */
package com.lansalix.www.bean.v35;

public class HtmlResource {

    private ResorceDirs data;
    private String detail;
    private String status;

    public ResorceDirs getData() {
        return data;
    }

    public String getDetail() {
        return detail;
    }

    public String getStatus() {
        return status;
    }

    public void setData(ResorceDirs data) {
        this.data = data;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class ResorceDirs {

        /**
         * Null until setDirs is called, so getDirs().getRss() throws if dirs was never set.
         */
        private DirsBean dirs;
        /**
         * Versions are plain strings, and comparing them in String order is lexicographic, so "10"
         * sorts before "9" unless they are parsed.
         */
        private String app_version;
        private String h5_version;

        public DirsBean getDirs() {
            return dirs;
        }

        public String getApp_version() {
            return app_version;
        }

        public String getH5_version() {
            return h5_version;
        }

        public void setDirs(DirsBean dirs) {
            this.dirs = dirs;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public void setH5_version(String h5_version) {
            this.h5_version = h5_version;
        }

        public static class DirsBean {

            private String transaction;
            private String rss;

            public String getTransaction() {
                return transaction;
            }

            public String getRss() {
                return rss;
            }

            public void setTransaction(String transaction) {
                this.transaction = transaction;
            }

            public void setRss(String rss) {
                this.rss = rss;
            }
        }
    }
}
