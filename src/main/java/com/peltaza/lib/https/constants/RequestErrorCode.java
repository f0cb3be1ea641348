/*
 * Integer result codes: 0 for success and -1 as the local fallback for non-business errors.
 * Negative codes cover VIP checks and other business cases, and positive A_ codes cover the rest.
 */
package com.peltaza.lib.https.constants;

/**
 * 请求错误码
 */
public interface RequestErrorCode {
    int SUCCESS = 0;

    //未知错误
    int SYSTEM_ERROR = -1;
    //非vip
    int NOT_VIP = -401;
    //顶级vip
    int UPGRADE_VIP = -409;
    // 需升级黄金vip
    int NEED_GOLD_VIP = -408;
    //用于礼物 没有足够道具
    @Deprecated
    int C_402 = -402;
    int C_403 = -403;
    int C_406 = -406;
    int C_407 = -407;
    int C_410 = -410;
    int C_412 = -412;
    int C_413 = -413;
    int C_414 = -414;
    int C_417 = -417;
    int C_418 = -418;
    int C_419 = -419;
    int C_420 = -420;

    int A_100 = 100;//非弹窗错误
    int A_403 = 403;
    int A_404 = 404;
    int A_500 = 500;
    /**
     * RequestErrorCallback matches this value as a literal 1003 rather than through this constant.
     */
    int A_1003 = 1003; //余额不足
    int A_1004 = 1004;
    int A_50004 = 50004;
    int A_1005 = 1005; //不能添加自己为 好友
    int A_1006 = 1006; //用户不能添加js好友
    int A_2010 = 2010;
    int A_2013 = 2013;
    int A_2016 = 2016; //官方
    int A_2017 = 2017; //初级会员
    int A_2018 = 2018; //高级会员
    int A_2025 = 2025; //使用超级曝光
    int A_2028 = 2028; //聊天好友数量最大
    int A_2029 = 2029; //群好友数量最大
    int A_2030 = 2030; //续一秒空间不成功
    int A_2031 = 2031; //发表一条情绪获得空间不成功

}
