/*
 * Fixes NextObserver to EditInfoView and EditInfoResponse. Everything except that typing comes
 * from the base class and its constructor.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.EditInfoView;
import com.selmetix.base.response.EditInfoResponse;
import com.selmetix.base.subscriber.NextObserver;

public class EditInfoSubscriber extends NextObserver<EditInfoView, EditInfoResponse> {

    public EditInfoSubscriber(EditInfoView baseView) {
        super(baseView);
    }

}
