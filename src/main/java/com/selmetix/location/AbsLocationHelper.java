/*
 * Gets a single position fix from the Baidu location SDK and hands it to the caller as a
 * LocationInfo. getInstance returns a helper whose startLocation builds a new LocationClient on
 * each call, asks for an address in battery-saving mode and starts the client. The first callback
 * stops and unregisters that client, and only results of three location types are passed on, so an
 * attempt that fails ends with no call to the listener at all.
 */
package com.selmetix.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * One-shot location through a location server (Baidu): the listener hears of a fix (GPS, network
 * or offline result) and of nothing else.
 */
public abstract class AbsLocationHelper {

    public enum Server {
        SERVER_BAIDU
    }

    public interface LocationListener {
        void location(LocationInfo locationInfo);
    }

    /**
     * The fields are private with getters only; startLocation's code fills them, which Java allows
     * because this class is nested in AbsLocationHelper.
     */
    public static class LocationInfo {
        private double latitude;
        private double longitude;
        private String province;
        private String city;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }

    public static AbsLocationHelper getInstance(final Context context, Server server) {
        return new AbsLocationHelper() {
            @Override
            public void startLocation(final LocationListener listener) {
                // The application context keeps the client from holding on to an Activity after
                // the screen goes away.
                final LocationClient client = new LocationClient(context.getApplicationContext());
                LocationClientOption option = new LocationClientOption();
                option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
                // Asks for the address so that province and city come with the fix.
                option.setIsNeedAddress(true);
                client.setLocOption(option);
                client.registerLocationListener(new BDLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Unregistering and stopping on the first callback makes each
                        // startLocation call one-shot; the client is not reused.
                        client.unRegisterLocationListener(this);
                        client.stop();
                        int type = location.getLocType();
                        // Any other type returns here after the client has already stopped, so the
                        // listener gets no call for this attempt; a caller that wants to retry
                        // must call startLocation again.
                        if (type != 61 && type != 161 && type != 66) return;
                        LocationInfo info = new LocationInfo();
                        info.latitude = location.getLatitude();
                        info.longitude = location.getLongitude();
                        info.province = location.getProvince();
                        info.city = location.getCity();
                        listener.location(info);
                    }
                });
                // Started only after the listener is registered, so the first result has a
                // listener to reach.
                client.start();
            }
        };
    }

    public abstract void startLocation(LocationListener listener);
}
