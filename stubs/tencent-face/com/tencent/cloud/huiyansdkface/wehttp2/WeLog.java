// Stand-in for the Tencent Huiyan face-verification SDK: HTTP log levels.
package com.tencent.cloud.huiyansdkface.wehttp2;

public class WeLog {
    public enum Level {
        BODY
    }
}
