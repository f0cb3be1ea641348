// Stand-in for the Tencent Huiyan face-verification SDK: its HTTP client settings, which matter only to the absent service.
package com.tencent.cloud.huiyansdkface.wehttp2;

public class WeOkHttp {
    public Config config() {
        return new Config();
    }

    public static class Config {
        public Config timeout(long connect, long read, long write) {
            return this;
        }

        public Config log(WeLog.Level level) {
            return this;
        }
    }
}
