package com.peltaza.lib.https.constants;

/**
 * 请求 配置tag
 *
 * 这个返回的String LOADING_SHOW_ONLY 与  配置文件 RequestConfigsCore 相对应
 */
public interface RequestTags {

    /**
     * 单个request使用
     * 不绑定生命周期（默认请求的时候会去绑定 生命周期 ，并且当生命周期结束时会自动 cancel）
     */
    String NONE_LIFECYCLE = "NLife";

    /**
     * 单个request使用
     * 不处理错误，接口调用后，不提示任何错误信息
     */
    String HANDLE_ERRORS_SELF = "E1";

    /**
     * 单个request使用
     * 自动处理错误，接口调用后，显示包含有业务信息的错误（最下层的异常信息）
     */
    String HANDLE_ERRORS_WITH_TOAST = "E2"; //提示含有业务信息的错误

        /*加载框和错误处理*/
    String LOADING_SHOW_ONLY = "L1"; //显示 loading
    /**
     * These strings are matched by isTagged in RequestConfigsCore. Changing a value changes which
     * requests get that behaviour.
     */
    String LOADING_HIDE_SUCCESS_ONLY = "L2";//隐藏loading
    String LOADING_HIDE_ERROR_ONLY = "L3";//异常时隐藏loading

    /**
     * Composite tags join single tags with ".", so one tag turns on several steps. For example,
     * LOADING is "L1.L2.L3", and LOADING_HIDE_ONLY is "L2.L3".
     */
    String LOADING = LOADING_SHOW_ONLY + "." + LOADING_HIDE_SUCCESS_ONLY + "." + LOADING_HIDE_ERROR_ONLY; //显示隐藏loading
    String LOADING_HIDE_SUCCESS_NOT = LOADING_SHOW_ONLY + "." + LOADING_HIDE_ERROR_ONLY;//不隐藏 成功状态loading
    String LOADING_HIDE_ONLY = LOADING_HIDE_SUCCESS_ONLY + "." + LOADING_HIDE_ERROR_ONLY;//隐藏loading

}
