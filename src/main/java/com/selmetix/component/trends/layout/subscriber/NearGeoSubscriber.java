/*
 * Binds a NearGeoView to a NextObserver typed for NearGeoResponse; the class adds no members
 * beyond its constructor.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.NearGeoResponse;
import com.selmetix.component.trends.v.NearGeoView;

public class NearGeoSubscriber extends NextObserver<NearGeoView,NearGeoResponse> {

    public NearGeoSubscriber(NearGeoView view) {
        super(view);
    }
}
