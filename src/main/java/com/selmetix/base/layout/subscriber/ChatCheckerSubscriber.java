/*
 * Fixes NextObserver's type arguments to ChatCheckerView and ChatCheckerResponse, adding no
 * behaviour beyond handing the view to the base constructor.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.ChatCheckerView;
import com.selmetix.base.response.ChatCheckerResponse;
import com.selmetix.base.subscriber.NextObserver;

public class ChatCheckerSubscriber extends NextObserver<ChatCheckerView, ChatCheckerResponse> {

    public ChatCheckerSubscriber(ChatCheckerView baseView) {
        super(baseView);
    }

}
