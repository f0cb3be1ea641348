// Stand-in for the Aliyun short-video (Qupai) SDK: recording quality.
package com.aliyun.struct.common;

public enum VideoQuality {
    HD
}
