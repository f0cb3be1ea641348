package com.selmetix.base.response;

/**
 * The next dialog the app should show (or none): its type and its data as JSON text. Types: 1 privacy, 2 upgrade (AppUpgradeBean), 3 activity, 4 exposure, 5 avatar rejected, 6 unseen gifts, 7 day sign, 8 coupons, 9/12 home guide, 13 get vip, 17 tag guide, 18 calendar, 19 subject.
 */
public class GetAppDialogResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * One dialog.
     */
    public static class Items implements java.io.Serializable {
        private int type;
        private String data;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * The data of an upgrade dialog.
     */
    public static class AppUpgradeBean implements java.io.Serializable {
        private String version;
        private String version_content;
        private String url;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion_content() {
            return version_content;
        }

        public void setVersion_content(String version_content) {
            this.version_content = version_content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
