// Stand-in for the NetEase NIM SDK: the result codes that this stand-in answers with.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUIDPASS = 302;
    int RES_EXCEPTION = 1000;
    int RES_UNLOGIN = 1001;
}
