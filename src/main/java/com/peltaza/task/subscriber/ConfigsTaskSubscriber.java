/*
 * Observer of ConfigsResponse results that hands its ConfigsView to NextObserver and adds no
 * behavior of its own.
 */
package com.peltaza.task.subscriber;

import com.peltaza.response.ConfigsResponse;
import com.peltaza.v.ConfigsView;
import com.selmetix.base.subscriber.NextObserver;

public class ConfigsTaskSubscriber extends NextObserver<ConfigsView , ConfigsResponse> {
    public ConfigsTaskSubscriber(ConfigsView mView) {
        super(mView);
    }
}
