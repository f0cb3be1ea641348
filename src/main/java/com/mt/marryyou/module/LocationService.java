/*
 * Each time the service is started, it begins a location request through the Baidu-backed helper
 * and saves every reported fix as strings in the "config" preferences. Latitude, longitude,
 * province and city are stored under fixed keys, so other code can read the last known position
 * without talking to the service. onBind returns null, so the service cannot be bound.
 */
package com.mt.marryyou.module;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.location.AbsLocationHelper;

public class LocationService extends Service {

    public LocationService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AbsLocationHelper.getInstance(getApplicationContext(), AbsLocationHelper.Server.SERVER_BAIDU).startLocation(new AbsLocationHelper.LocationListener() {
            @Override
            public void location(AbsLocationHelper.LocationInfo locationInfo) {
                // Concatenating with "" turns each value into a string; a null province or city is
                // stored as the text "null".
                PrefsUtil.setString(getApplicationContext(), "config", "pref_key_location_latitude", "" + locationInfo.getLatitude());
                PrefsUtil.setString(getApplicationContext(), "config", "pref_key_location_longitude", "" + locationInfo.getLongitude());
                PrefsUtil.setString(getApplicationContext(), "config", "pref_key_location_province", "" + locationInfo.getProvince());
                PrefsUtil.setString(getApplicationContext(), "config", "pref_key_location_city", "" + locationInfo.getCity());
            }
        });
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
