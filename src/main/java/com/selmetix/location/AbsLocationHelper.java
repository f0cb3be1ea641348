package com.selmetix.location;

import android.content.Context;

/**
 * One-shot location through a location server (Baidu). No location SDK runs in this tree, so no
 * location is reported.
 */
public abstract class AbsLocationHelper {

    public enum Server {
        SERVER_BAIDU
    }

    public interface LocationListener {
        void location(LocationInfo locationInfo);
    }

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

    public static AbsLocationHelper getInstance(Context context, Server server) {
        return new AbsLocationHelper() {
            @Override
            public void startLocation(LocationListener listener) {
            }
        };
    }

    public abstract void startLocation(LocationListener listener);
}
