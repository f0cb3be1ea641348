/*
 * Runs as background work that finds a coarse device location and saves its latitude and longitude
 * as strings in preferences. doWork first picks the best enabled low-power provider, then tries
 * the last known fix. Only if that fix is missing, out of range or fails to save does it suspend
 * until the provider reports a new fix. getForegroundInfo supplies the ongoing notification that
 * WorkManager shows when the work runs in the foreground. Any exception, such as one from missing
 * location permission, ends the work as a failure.
 */
package com.peltaza.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.peltaza.R
import com.peltaza.libs.log.MLog
import com.selmetix.base.utils.PrefsUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        private const val CHANNEL_ID = "location_channel"
        private const val NOTIFICATION_ID = 1
    }

    /**
     * Creates the channel before building the notification, because on Android 8.0 and later a
     * notification posted to a channel that does not exist is not shown.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // 创建通知渠道 (仅限 Android 8.0+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Location Service Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("定位服务")
            .setTicker("定位服务")
            .setContentText("正在获取位置信息...")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setOngoing(true)
            .build()

        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_COARSE // 定位精度
                isAltitudeRequired = false // 是否需要海拔
                isBearingRequired = false // 是否需要方位角
                isCostAllowed = true // 是否会产生资费
                powerRequirement = Criteria.POWER_LOW // 定位电量
            }
            // Passing true limits the choice to enabled providers, so null means no enabled
            // provider fits and the work fails at once.
            val provider = locationManager.getBestProvider(criteria, true)
            if (provider == null){
                MLog.w("定位的provider为null")
                return@withContext Result.failure()
            }
            MLog.w("定位的provider: $provider")
            // 先尝试获取最后已知位置
            var location: Location? = locationManager.getLastKnownLocation(provider)
            MLog.w("location: $location")
            if (location != null) {
                // 如果能获取到最后一次的位置直接保存并返回 Result.success()
                try {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // A fix outside these ranges, for example latitude 91.0, is not saved, and the
                    // code falls through to request a fresh update.
                    if (latitude in -90.0..90.0 && longitude in -180.0..180.0) {
                        PrefsUtil.setString(context, "latitude", latitude.toString())
                        PrefsUtil.setString(context, "longitude", longitude.toString())
                        return@withContext Result.success()
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            // 没有可用的最后一次位置，请求位置更新
            val newLocation: Location? = suspendCancellableCoroutine { continuation ->
                val locationListener = object : LocationListener {
                    // Listener callbacks arrive on the main looper given to
                    // requestLocationUpdates, not on the IO thread.
                    override fun onLocationChanged(location: Location) {
                        MLog.w("onLocationChanged: ${location.longitude}-${location.latitude}")
                        continuation.resume(location)
                        // Removing the listener right after resuming stops a later update from
                        // resuming the same continuation a second time, which would throw.
                        locationManager.removeUpdates(this)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                        MLog.w("onStatusChanged - provider: $provider status: $status")
                    }

                    override fun onProviderEnabled(provider: String) {
                        MLog.w("GPS开启了")
                    }

                    override fun onProviderDisabled(provider: String) {
                        MLog.w("GPS关闭了")
                    }
                }
                // 请求位置更新
                locationManager.requestLocationUpdates(
                    provider,
                    3000L, // 3秒
                    10f,   // 10米
                    locationListener,
                    Looper.getMainLooper()
                )

                // If the work is cancelled while waiting, this removes the listener so that no
                // update arrives after the coroutine is gone.
                continuation.invokeOnCancellation {
                    locationManager.removeUpdates(locationListener)
                }
            }
            if (newLocation != null) {
                val latitude = newLocation.latitude
                val longitude = newLocation.longitude
                // 检查经纬度是否合法
                if (latitude in -90.0..90.0 && longitude in -180.0..180.0) {
                    // Uses the same keys as the cached path, so a fresh fix overwrites any
                    // coordinates saved earlier.
                    PrefsUtil.setString(context, "latitude", latitude.toString())
                    PrefsUtil.setString(context, "longitude", longitude.toString())
                    Result.success()
                } else {
                   Result.failure()
                }
            } else {
                // 无法获取位置
                Result.failure()
            }
        } catch (e: Exception) {
            // 权限不足或其他错误
            e.printStackTrace()
            Result.failure()
        }
    }
}
