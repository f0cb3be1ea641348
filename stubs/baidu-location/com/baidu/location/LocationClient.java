// Stand-in for Baidu location: the location service is not here, so start() answers each listener with a failed result.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        main.post(() -> {
            for (BDLocationListener l : listeners) l.onReceiveLocation(new BDLocation(BDLocation.TypeServerError));
        });
    }

    /**
     * Only cancels a result not yet delivered; Baidu's client would stop its running location
     * service here.
     */
    public void stop() {
        main.removeCallbacksAndMessages(null);
    }
}
