/*
 * A server reply carrying one ChannelLogo, whose only value is the codeLiveShow string. Both
 * classes offer getters only.
 */
package com.mt.marryyou.module.main.response;

import com.selmetix.base.response.BaseResponse;

public class ChannelLogoResponse extends BaseResponse {
    private ChannelLogo channelLogo;

    public ChannelLogo getChannelLogo() {
        return channelLogo;
    }

    public static class ChannelLogo implements java.io.Serializable {
        private String codeLiveShow;

        public String getCodeLiveShow() {
            return codeLiveShow;
        }
    }
}
