/*
 * Response whose typed items carry one int status; an absent status reads as 0, the same as the
 * unknown state.
 */
package com.netease.nim.uikit.mu.response;

import com.selmetix.base.response.BaseResponseT;

/**
 * The state of a live room; 0 is unknown.
 */
public class GetLiveRoomStatusResponse extends BaseResponseT<GetLiveRoomStatusResponse.Items> {

    public static class Items {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
