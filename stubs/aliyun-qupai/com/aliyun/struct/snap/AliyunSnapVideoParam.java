// Stand-in for the Aliyun short-video (Qupai) SDK: recording settings, which matter only to the absent recorder.
package com.aliyun.struct.snap;

import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;

public class AliyunSnapVideoParam {

    public static class Builder {
        /**
         * Each setter ignores its value and build() returns an empty param, while the SDK's
         * builder keeps the settings.
         */
        public Builder setResulutionMode(int mode) { return this; }
        public Builder setRatioMode(int mode) { return this; }
        public Builder setRecordMode(int mode) { return this; }
        public Builder setBeautyLevel(int level) { return this; }
        public Builder setBeautyStatus(boolean on) { return this; }
        public Builder setCameraType(CameraType type) { return this; }
        public Builder setFlashType(FlashType type) { return this; }
        public Builder setNeedClip(boolean clip) { return this; }
        public Builder setMaxDuration(int ms) { return this; }
        public Builder setMinDuration(int ms) { return this; }
        public Builder setVideQuality(VideoQuality quality) { return this; }

        public AliyunSnapVideoParam build() {
            return new AliyunSnapVideoParam();
        }
    }
}
