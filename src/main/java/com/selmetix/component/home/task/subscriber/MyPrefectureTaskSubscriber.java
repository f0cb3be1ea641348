/*
 * Connects MyPrefectureView with MyPrefectureResponse by specialising NextObserver; its
 * constructor forwards the view argument to the superclass and nothing more.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.MyPrefectureResponse;
import com.selmetix.component.home.v.MyPrefectureView;

public class MyPrefectureTaskSubscriber extends NextObserver<MyPrefectureView, MyPrefectureResponse> {

    public MyPrefectureTaskSubscriber(MyPrefectureView userOnlineListView) {
        super(userOnlineListView);
    }
}
