package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * Views that report failures as text, optionally with a numeric code.
 */
public interface ErrorMvpView extends MvpView {
    /**
     * 显示错误信息，出现后，隐藏错误视图
     *
     * @param errorMsg
     */
    void showError(String errorMsg);

    /**
     * 显示错误信息，出现后，隐藏错误视图
     *
     * @param errorCode
     * @param errorMsg
     */
    void showError(int errorCode, String errorMsg);
}
