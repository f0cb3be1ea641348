/*
 * Parses a version-check answer whose payload sits in the nested Items bean rather than in the
 * generic items of BaseResponseT. Callers read getItems() and then hasUpdate(), which merges the
 * two server flags into one answer.
 */
package com.selmetix.base.response;

/**
 * Whether a newer app version exists (update or new_version), with its number and what changed.
 */
public class CheckVersionResponse extends BaseResponse {
    /**
     * Null when the answer carries no items, so test it before calling hasUpdate.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The version answer.
     */
    public static class Items implements java.io.Serializable {
        private boolean update;
        private boolean new_version;
        private String version;
        private String version_content;
        /**
         * Where the new build can be fetched; hasUpdate does not use it.
         */
        private String url;

        public boolean isUpdate() {
            return update;
        }

        public void setUpdate(boolean update) {
            this.update = update;
        }

        public boolean isNew_version() {
            return new_version;
        }

        public void setNew_version(boolean new_version) {
            this.new_version = new_version;
        }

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

        /**
         * A newer version exists: either flag says so.
         */
        public boolean hasUpdate() {
            // Example: update false and new_version true gives true, and both false gives false.
            // Absent flags read as false, so a missing payload field counts as no update.
            return update || new_version;
        }
    }
}
