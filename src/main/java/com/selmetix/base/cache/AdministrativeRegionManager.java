/*
 * Loads a two-level region list of names, each with child city names, from a URL taken from the
 * app config, and caches it in memory for later requests. get stores the caller's callback, then
 * either answers from the cache or enqueues one OkHttp request. The response is parsed on OkHttp's
 * thread into a WheelItem tree, and the cache and callback are then set on the main thread. Only
 * one callback is held at a time: a second get before the first completes replaces it. On failure
 * the callback receives null.
 */
package com.selmetix.base.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.peltaza.base.custom.app.C;
import com.selmetix.app_dialog.wheel.model.WheelItem;
import com.selmetix.base.repo.ConfigRepo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdministrativeRegionManager {

    private static AdministrativeRegionManager sInstance;

    public interface OnCallback {
        void onGet(List<WheelItem> data);
    }

    private List<WheelItem> defaultList = null;
    /**
     * Holds the single pending listener. It is cleared after each delivery, so a given callback is
     * invoked at most once.
     */
    private OnCallback mCallback;

    private AdministrativeRegionManager() {
    }

    public static AdministrativeRegionManager getInstance() {
        if (sInstance == null) {
            synchronized (AdministrativeRegionManager.class) {
                if (sInstance == null) {
                    sInstance = new AdministrativeRegionManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * One Callback instance is shared by every request, and it always reports to whatever
     * mCallback holds when the result arrives.
     */
    private Callback statefulCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            onResultFailed();
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (response.isSuccessful()) {
                try {
                    // Filled locally and published on the main thread once parsing completes.
                    // From then on, get() answers from this list instead of fetching.
                    List<WheelItem> list = new ArrayList<>();
                    // string() reads the whole body into memory and closes it, so this branch
                    // needs no explicit close.
                    String resp = response.body().string();
                    JSONArray array = new JSONArray(resp);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // A missing "name" or "city" key makes getString or getJSONArray throw,
                        // which the catch below turns into a failure for the whole load.
                        String name = jsonObject.getString("name");
                        WheelItem parent = new WheelItem(name);
                        JSONArray childArray = jsonObject.getJSONArray("city");
                        if (childArray != null) {
                            for (int j = 0; j < childArray.length(); j++) {
                                String s = childArray.getString(j);

                                WheelItem child = new WheelItem(s);
                                parent.addChild(child);
                            }
                        }
                        list.add(parent);
                    }

                    // Both the cache assignment and the callback run on the main thread, so
                    // defaultList and mCallback are written from one thread in the success path.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        defaultList = list;
                        onResultSuccess();
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                    onResultFailed();
                }

            } else {
                // The body is not consumed on this branch, so the response is closed here to
                // release the connection.
                response.close();
                onResultFailed();
            }
        }
    };

    private OkHttpClient mOkHttpClient = new OkHttpClient();

    public void get(Context context, OnCallback callback) {

        this.mCallback = callback;

        // On a cache hit, the callback runs synchronously on the caller's thread before get
        // returns, whereas the network path delivers later.
        if (defaultList != null) {
            onResultSuccess();
        } else {

            ConfigRepo.Config config = ConfigRepo.getInstance().get(context);

            // Without config there is no URL to build; the failure is posted, so it still arrives
            // after get returns.
            if (config == null) {
                onResultFailed();
                return;
            }
            String cityUrl = C.Api.getCityUrl(config.getCity_configs_url());
            final Request request = new Request.Builder()
                    .url(cityUrl)
                    .get()
                    .build();
            mOkHttpClient.newCall(request).enqueue(statefulCallback);

        }
    }

    /**
     * Runs on whichever thread calls it: the main thread after a fetch, or the caller's thread on
     * a cache hit.
     */
    private void onResultSuccess() {
        if (mCallback != null) {
            mCallback.onGet(defaultList);
        }
        mCallback = null;
    }

    /**
     * Failures are always posted to the main thread, even when raised synchronously from get, so
     * callers never get a null result in the middle of calling get.
     */
    private void onResultFailed() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCallback != null) {
                mCallback.onGet(null);
            }
            mCallback = null;
        });
    }
}
