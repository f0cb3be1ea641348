/*
 * Wraps a LocationClient that reports the device's city to a WindLocationLayout. Call attachView
 * first, which creates the client and registers the listener. getLocation then starts positioning,
 * and each fix arrives asynchronously in the inner listener. detachView must come last, because it
 * stops the client and clears every reference.
 */
package com.tencent.qcloud.suixinbo.presenters;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.tencent.qcloud.suixinbo.views.customviews.WindLocationLayout;

public class WindLocationPresenter {

    private WindLocationLayout windLocationLayout;
    private LocationClient mLocationClient = null;
    private BDLocationListener myListener;

    /**
     * Address lookup must be enabled before setLocOption. Without it the fix carries no city, and
     * returnLocation would receive null.
     */
    public void attachView(WindLocationLayout windLocationLayout,Context context) {
        this.windLocationLayout = windLocationLayout;

        myListener = new MyLocationListener();
        // 设置定位的相关信息
        LocationClientOption option = new LocationClientOption();
        // 设置是否需要地址信息，默认为无地址
        option.setIsNeedAddress(true);
        mLocationClient = new LocationClient(context);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);
    }

    /**
     * Unregistering before stop() keeps late callbacks away from a layout that is being released.
     * After this call, attachView must run again before getLocation, since the client is null.
     */
    public void detachView(){
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        mLocationClient = null;
        myListener = null;
        windLocationLayout = null;
    }

    /**
     * Requires a prior attachView, because mLocationClient only exists after it.
     */
    public void getLocation() {
        mLocationClient.start();
    }

    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only network-based fixes are forwarded. GPS, cached or failed results are dropped
            // silently, so the layout may never receive a city.
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络连接定位
                String city = location.getCity();
                Log.e("MyLocationListener","city:"+city);
                // Guards against a null layout, such as one passed as null to attachView.
                if (windLocationLayout!=null){
                    windLocationLayout.returnLocation(city);
                }

            }
        }
    }

}
