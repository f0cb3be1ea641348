/*
 * Reply to a video-call request. Its VideoCall block holds balanceVideoTime (a long),
 * balanceCurrentUcoin and videoOvertimeFees.
 */
package com.mt.marryyou.module.square.response;

import com.selmetix.base.response.BaseResponse;

public class RequestVideoCallResponse extends BaseResponse {
    private VideoCall videoCall;

    public VideoCall getVideoCall() {
        return videoCall;
    }

    public static class VideoCall implements java.io.Serializable {
        private long balanceVideoTime;
        private int balanceCurrentUcoin;
        private int videoOvertimeFees;

        public long getBalanceVideoTime() {
            return balanceVideoTime;
        }

        public int getBalanceCurrentUcoin() {
            return balanceCurrentUcoin;
        }

        public int getVideoOvertimeFees() {
            return videoOvertimeFees;
        }

        /**
         * The only setter, so balanceCurrentUcoin can be overwritten after the reply arrives while
         * the other two fields stay as received.
         */
        public void setBalanceCurrentUcoin(int balanceCurrentUcoin) {
            this.balanceCurrentUcoin = balanceCurrentUcoin;
        }
    }
}
