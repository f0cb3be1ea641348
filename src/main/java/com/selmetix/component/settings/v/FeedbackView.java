/*
 * MVP view binding PureMvpView to FeedbackResponse, adding no methods.
 */
package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.FeedbackResponse;

public interface FeedbackView extends PureMvpView<FeedbackResponse> {
}
