/*
 * Keeps the last known location as four separate string preferences and rebuilds a LocationInfo
 * from them on request. store ignores a null argument. get always builds a new object and uses
 * empty strings for anything never stored. clear writes empty strings, so a later get looks the
 * same as before any store.
 */
package com.selmetix.base.repo;

import android.content.Context;

import com.selmetix.base.utils.PrefsUtil;

public class LocationRepo {

    public static class LazyHolder {
        public static final LocationRepo INSTANCE = new LocationRepo();
    }

    public static LocationRepo getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * These PrefsUtil calls take no file name, unlike the filter and usage-count stores, and each
     * field is written under its own key.
     */
    public void store(Context context,LocationInfo locationInfo){
        if(locationInfo==null){
            return;
        }
        PrefsUtil.setString(context,"latitude",""+locationInfo.getLatitude());
        PrefsUtil.setString(context,"longitude",""+locationInfo.getLongitude());
        PrefsUtil.setString(context,"city",locationInfo.getCity());
        PrefsUtil.setString(context,"province",locationInfo.getProvince());
    }

    /**
     * Never returns null. An empty latitude or longitude is what get returns before any store or
     * after clear, so callers use that to tell that no location is saved.
     */
    public LocationInfo get(Context context){
        LocationInfo locationInfo = new LocationInfo();

        String latitude = PrefsUtil.getString(context,"latitude","");
        String longitude = PrefsUtil.getString(context,"longitude","");
        String city = PrefsUtil.getString(context,"city","");
        String province = PrefsUtil.getString(context,"province","");

        locationInfo.setLatitude(latitude);
        locationInfo.setLongitude(longitude);
        locationInfo.setCity(city);
        locationInfo.setProvince(province);

        return locationInfo;
    }

    public void clear(Context context){
        PrefsUtil.setString(context,"latitude","");
        PrefsUtil.setString(context,"longitude","");
        PrefsUtil.setString(context,"city","");
        PrefsUtil.setString(context,"province","");
    }

    /**
     * Coordinates are held as text, so callers must parse latitude and longitude before any
     * arithmetic.
     */
    public static class LocationInfo {
        /**
         * 用户当前的纬度。（double 浮点数）
         */
        private String latitude;

        /**
         * 用户当前的经度。（double 浮点数）
         */
        private String longitude;

        /**
         * 用户当前所在省份名称（string 字符串）
         */
        private String province;

        /**
         * 用户当前所在城市名称（string 字符串）
         */
        private String city;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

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
    }

}
