// Stand-in for the NetEase NIM SDK: start options handed to NIMClient.init/config.
package com.netease.nimlib.sdk;

public class SDKOptions {
}
