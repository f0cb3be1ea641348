package com.selmetix.base.config;

/**
 * 模块组件化配置
 */
public class ModuleConfig {
    /**
     * 模块 ApplicationLike
     */
    public static final String[] MODULES_APPLICATION_LIKE = {
            "com.selmetix.component.login.LoginApplicationLike",
            "com.selmetix.component.msg.MsgApplicationLike",
            "com.selmetix.component.live.LiveApplicationLike",
            "com.selmetix.component.trends.TrendsApplicationLike"
    };
}
