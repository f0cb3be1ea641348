package com.selmetix.base.mvp.view;

/**
 * 用来提交数据或者其他请求数据性质非获取的view
 */
public interface MvpPageOpView extends ErrorMvpView {

    /**
     * 执行点击提交
     */
    void showOpLoadingIndicator();

    /**
     * 请求完成
     */
    void hideOpLoadingIndicator();
}
