// Stand-in for the Aliyun short-video (Qupai) SDK: flash mode.
package com.aliyun.struct.recorder;

public enum FlashType {
    ON
}
