package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.live.response.QuestionSupportResponse;

/**
 * The "me too" button under a question.
 */
public interface SupportView extends MvpView {

    void showLoading();

    void onSupportSuccess(QuestionSupportResponse response);

    void showSupportError(String message);
}
