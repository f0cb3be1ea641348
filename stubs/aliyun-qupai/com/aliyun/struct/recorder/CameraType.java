// Stand-in for the Aliyun short-video (Qupai) SDK: which camera records.
package com.aliyun.struct.recorder;

public enum CameraType {
    FRONT
}
