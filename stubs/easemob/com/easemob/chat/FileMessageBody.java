// Stand-in for the EaseMob 2.x chat SDK: a file body.
package com.easemob.chat;

public class FileMessageBody extends MessageBody {
    private String localUrl;
    private String remoteUrl;
    private String secret;

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getSecret() {
        return secret;
    }
}
