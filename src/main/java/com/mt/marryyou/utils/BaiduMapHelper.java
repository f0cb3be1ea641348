/*
 * Keeps one lazily created helper that drives a Baidu LocationClient and turns its results into
 * two simple callbacks. startLocation first tears down any earlier session. It then builds a new
 * client on the application context with battery-saving mode and address lookup, registers an
 * adapter listener and starts the client. The adapter maps each BDLocation either to
 * onReceiveLocationSuccess with a LocationInfo or to onReceiveLocationError with the raw location
 * type. onDestory ends the session and does nothing when none is running.
 */
package com.mt.marryyou.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduMapHelper {


    private static BaiduMapHelper helper;

    /**
     * Double-checked creation: the outer null test skips the lock once the helper exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static BaiduMapHelper getInstance() {
        if (helper == null) {
            synchronized (BaiduMapHelper.class) {
                if (helper == null) {
                    helper = new BaiduMapHelper();
                }
            }
        }
        return helper;
    }

    private MyLocationListener myListener;
    /**
     * Null whenever no session is active; onDestory relies on this to decide whether there is
     * anything to stop.
     */
    public LocationClient mLocationClient = null;

    /**
     * Each call stops any earlier client before replacing mLocationClient and myListener.
     */
    public void startLocation(Context context, LocationListener listener) {
        // -----------location config ------------
        onDestory();
        // Uses the application context, so the client is not tied to whatever shorter-lived
        // context the caller passed.
        mLocationClient = new LocationClient(context.getApplicationContext()); // 声明LocationClient类
        myListener = new MyLocationListener(listener);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);// 设置定位模式
        option.setIsNeedAddress(true);// 返回的定位结果包含地址信息

        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        // Fixes arrive later through MyLocationListener. The session ends only through onDestory,
        // including the call at the start of the next startLocation.
        mLocationClient.start();

    }

    /**
     * Unregisters before stopping and then nulls both fields, so a second call, or the next
     * startLocation, finds no client and returns at once.
     */
    public void onDestory() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            myListener = null;
            mLocationClient = null;
        }
    }

    public interface LocationListener {
        //定位失败
        void onReceiveLocationError(int errorCode);

        //定位成功
        void onReceiveLocationSuccess(LocationInfo info);
    }

    /**
     * Adapts the SDK's BDLocationListener to this helper's LocationListener for the one session it
     * was built for.
     */
    static class MyLocationListener implements BDLocationListener {

        private LocationListener listener;

        public MyLocationListener(LocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Receive Location
            int errorCode = location.getLocType();

            // Only the three location types listed count as success. Any other value is passed
            // unchanged to onReceiveLocationError, so the caller gets the SDK's own code.
            if (errorCode == 61 // GPS定位结果
                    || errorCode == 161//网络定位
                    || errorCode == 66) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                float radius = location.getRadius();
                String coorType = location.getCoorType();
                String province = location.getProvince();
                String city = location.getCity();

                LocationInfo info = new LocationInfo();
                info.setLatitude(latitude);
                info.setLongitude(longitude);
                info.setProvince(province);
                info.setCity(city);
                listener.onReceiveLocationSuccess(info);
            } else
                listener.onReceiveLocationError(errorCode);
        }
    }

    /**
     * Value holder built fresh for each successful fix, carrying latitude, longitude, province and
     * city.
     */
    public static class LocationInfo {
        private String province;
        private String city;
        private double latitude;
        private double longitude;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

}
