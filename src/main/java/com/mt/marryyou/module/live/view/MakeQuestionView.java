/*
 * The view both starts the submit itself through submitQuestion and receives the presenter's
 * outcome; onSubmitError carries no detail of the failure.
 */
package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.live.request.MakeQuestionRequest;
import com.mt.marryyou.module.live.response.MakeQuestionResponse;

/**
 * Asking an anchor a question.
 */
public interface MakeQuestionView extends MvpView {

    void submitQuestion(MakeQuestionRequest request);

    void onQuestionSubmitted(MakeQuestionResponse response);

    void onSubmitError();
}
