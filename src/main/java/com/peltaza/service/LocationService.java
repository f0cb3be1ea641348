/*
 * Runs as a foreground IntentService that reads the device's last known coarse location and saves
 * its latitude and longitude as strings in preferences. onCreate posts the required notification.
 * onHandleIntent then picks a low-power enabled provider, stores a valid cached fix and registers
 * a listener for fresh updates. The worker thread then blocks on a one-shot latch. The latch is
 * released either by the listener's first fix or by onDestroy, which also unregisters the
 * listener.
 */
package com.peltaza.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.CountDownLatch;

import com.peltaza.App;
import com.peltaza.MainActivity;
import com.peltaza.R;
import com.peltaza.libs.log.MLog;
import com.selmetix.base.utils.PrefsUtil;

public class LocationService extends IntentService {

    /**
     * Set on each handled intent; stays null if the system returns no location manager, which
     * onDestroy checks before unregistering.
     */
    private  LocationManager lm;
    private MyLocationListener listener;
    /**
     * Count of one: the first countDown, from either the listener or onDestroy, releases the await
     * in onHandleIntent, and later countDowns have no effect; once released, a later await on this
     * instance returns at once.
     */
    private final CountDownLatch fixLatch = new CountDownLatch(1);
    private static final String CHANNEL_ID = "location_service_channel";
    /**
     * Id passed to startForeground; the platform requires it to be non-zero.
     */
    private static final int NOTIFICATION_ID = 1;


    public LocationService() {
        super("LocationService");
    }

    @Override
    public void onCreate() {
        // The channel is created before startForeground because on Android 8.0 and later the
        // foreground notification must be posted to an existing channel.
        super.onCreate();
        
        // 创建通知渠道（Android 8.0+）
        createNotificationChannel();
        
        // 启动前台服务
        startForeground(NOTIFICATION_ID, createNotification());
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; on older versions NotificationCompat ignores the
            // channel id. IMPORTANCE_LOW shows the ongoing notification without sound.
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Location Service",
                    NotificationManager.IMPORTANCE_LOW
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }
    }

    private Notification createNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE is required on Android 12 and later, where each PendingIntent must state
        // its mutability; tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("位置服务")
                .setContentText("正在获取位置信息")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentIntent(pendingIntent)
                .build();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // onHandleIntent runs on the IntentService worker thread, so the blocking await below does
        // not stall the UI; intents queued after this one wait until it returns.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);// 获取位置服务
        if (lm == null) {
            return;
        }

        // Reused across intents so onDestroy removes the same listener instance that was
        // registered.
        if (listener == null) listener=new MyLocationListener();

        Criteria criteria = new Criteria();// 创建位置查询条件对象
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);// 设置位置查询精度为粗略
        criteria.setAltitudeRequired(false);// false，不查询海拔,减少耗电
        criteria.setBearingRequired(false);// false，不查询方位(经过的途径)
        criteria.setCostAllowed(true);// 允许产生费用
        criteria.setPowerRequirement(Criteria.POWER_LOW);// 设置耗电量为省电模式
        // With enabledOnly true this is null when no matching provider is enabled, for example
        // when location is switched off; then nothing is stored and the worker returns without
        // waiting.
        String provider = lm.getBestProvider(criteria, true);// 最好采用的 provider，第二个参数如果为true,表示只返回当前可用的provider

        if(provider==null) {
            MLog.w("定位的provider为null");
            return;
        }

        MLog.w("定位的provider:"+provider);

        // Null if the provider has never produced a fix; then only the update request below can
        // report a position.
        Location location = lm.getLastKnownLocation(provider);// 根据provider获取该区域的最后一次位置信息
        MLog.w("location-"+location);
        if (location != null) {
            try {
                double latitude = location.getLatitude();// 纬度
                double longitude = location.getLongitude();// 经度
                // Example: a latitude of 91.0 fails the check, so neither value is written; both
                // are written together, so the stored pair always comes from the same fix.
                if (latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180) {
                    // Stored as decimal strings, for example 31.23 becomes "31.23".
                    PrefsUtil.setString(App.getContext(), "latitude", "" + latitude);
                    PrefsUtil.setString(App.getContext(), "longitude", "" + longitude);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // stopSelf only asks the system to stop the service; execution continues to the update
            // request below.
            stopSelf();
        }

        // 第二个参数表示两次获取地址位置的事件间隔，单位是毫秒
         // 第三个参数表示两次获取地址位置的位置间隔，单位是米
        lm.requestLocationUpdates(provider, 3000, 10, listener, Looper.getMainLooper());
        // Callbacks go to the main looper because this worker thread is about to block in await
        // and could not deliver them. The wait ends on the first fix or when onDestroy counts the
        // latch down.
        try {
            fixLatch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the IntentService loop; the method then returns
            // without a fix.
            Thread.currentThread().interrupt();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a worker thread still blocked in onHandleIntent so it can return.
        fixLatch.countDown();
        try {
            if(lm!=null) {
                // Stops updates for this listener; exceptions are only printed so teardown
                // continues.
                lm.removeUpdates(listener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind; the service is used only through started intents.
        return null;
    }


    /**
     * Inner class so its callbacks reach the latch and stopSelf of the enclosing service.
     */
    class MyLocationListener implements LocationListener{

        @Override
        public void onLocationChanged(Location location) {// 位置发生改变后调用
            String locStrLongitude = "Longitude:" + location.getLongitude();//经度
            String locStrLatitude = "Latitude:" + location.getLatitude();//纬度

            MLog.w("onLocationChanged:"+locStrLongitude+"-"+locStrLatitude);

            // The fix is only logged here, not saved to preferences. Releasing the latch lets
            // onHandleIntent return, and stopSelf asks the system to end the service.
            fixLatch.countDown();
            stopSelf();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {// provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数

            MLog.w("onStatusChanged - provider:"+provider+" status:"+status);
        }

        @Override
        public void onProviderEnabled(String provider) {// provider被enable时触发此函数，比如GPS被打开
            MLog.w("GPS开启了");
        }

        @Override
        public void onProviderDisabled(String provider) {// provider被disable时触发此函数，比如GPS被关闭

            MLog.w("GPS关闭了");
        }
    };
}
