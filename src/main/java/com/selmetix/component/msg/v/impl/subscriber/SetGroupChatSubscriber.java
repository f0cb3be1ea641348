/*
 * Created by SetGroupChatPresenter for each attached view and paired with its use case, it just
 * forwards the SetGroupChatView to NextObserver for SetGroupChatResponse values.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.SetGroupChatResponse;
import com.selmetix.component.msg.v.SetGroupChatView;

public class SetGroupChatSubscriber extends NextObserver<SetGroupChatView, SetGroupChatResponse> {
    public SetGroupChatSubscriber(SetGroupChatView setGroupChatView) {
        super(setGroupChatView);
    }
}
