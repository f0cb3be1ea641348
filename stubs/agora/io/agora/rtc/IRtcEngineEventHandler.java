// Stand-in for the Agora RTC SDK: engine events (the live service is not here, so none arrive).
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
    }
}
