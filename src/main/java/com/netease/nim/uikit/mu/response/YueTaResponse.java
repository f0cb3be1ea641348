/*
 * Response whose typed items hold one int, count, the invitations left; it reads 0 when the server
 * omits it.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponseT;

/**
 * How many date invitations I have left.
 */
public class YueTaResponse extends BaseResponseT<YueTaResponse.Items> {

    public static class Items {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
