/*
 * Response whose typed items carry the profile completion as one int; a missing progress key reads
 * as 0.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponseT;

/**
 * How complete my profile is, in percent.
 */
public class GetInfoProgressResponse extends BaseResponseT<GetInfoProgressResponse.Items> {

    public static class Items {
        private int progress;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }
}
