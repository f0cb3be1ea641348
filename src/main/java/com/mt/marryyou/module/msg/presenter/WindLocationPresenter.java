/*
 * Wraps a Baidu LocationClient that asks for address details and reports the province and city of
 * network-based fixes to a WLocationView. attachView builds, configures and registers the client,
 * getLocation starts it, and detachView unregisters, stops and clears everything. Because the
 * client is only created in attachView, it must be called before getLocation or detachView.
 */
package com.mt.marryyou.module.msg.presenter;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.mt.marryyou.module.msg.view.WLocationView;

public class WindLocationPresenter {
    private LocationClient mLocationClient = null;
    private WLocationView windLocationLayout;
    private BDLocationListener myListener;

    public void attachView(WLocationView windLocationLayout, Context context) {
        this.windLocationLayout = windLocationLayout;
        myListener = new MyLocationListener() ;

        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true); // 需要地址信息
        mLocationClient = new LocationClient(context);
        // 请在调用start()方法之前完成所有相关配置
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener( myListener ); // 注册监听函数
    }

    public void detachView() {
        // The listener is unregistered before the client stops, and the view is then nulled so
        // that a late callback finds no layout to update.
        mLocationClient.unRegisterLocationListener(myListener); // 注销监听函数
        mLocationClient.stop();

        mLocationClient = null;
        myListener = null;
        windLocationLayout = null;
    }

    public void getLocation() {

        mLocationClient.start();    }


    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only network location results are forwarded; a fix of any other type is ignored and
            // the view hears nothing for it.
            if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                String city = location.getCity();
                String province = location.getProvince();
                Log.e("MyLocationListener", "city:" + city);
                if (windLocationLayout != null) {
                    windLocationLayout.returnLocation(province, city);
                }
            }
         }
    }
}
