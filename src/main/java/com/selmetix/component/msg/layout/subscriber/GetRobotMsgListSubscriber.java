/*
 * Gives NextObserver a GetRobotMsgListView, typed for GetRobotMsgListResponse items; whatever
 * happens with those responses is inherited, as nothing here is overridden.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;
import com.selmetix.component.msg.v.GetRobotMsgListView;

public class GetRobotMsgListSubscriber extends NextObserver<GetRobotMsgListView, GetRobotMsgListResponse> {
    public GetRobotMsgListSubscriber(GetRobotMsgListView view) {
        super(view);
    }
}
