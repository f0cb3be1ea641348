// Stand-in for the old Umeng social SDK: the share controller (nothing calls into it).
package com.umeng.socialize.controller;

public interface UMSocialService {
}
