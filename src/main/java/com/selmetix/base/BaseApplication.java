package com.selmetix.base;

import android.app.Application;
import android.content.Context;

import com.selmetix.base.config.ModuleConfig;
import com.selmetix.base.di.AppComponent;
import com.selmetix.base.di.AppModule;
import com.selmetix.base.di.DaggerAppComponent;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.utils.AppUtil;

/**
 * The application base: keeps the application context for static access, builds the app-wide
 * Dagger component and starts the modules' ApplicationLike hooks.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;

    private AppComponent mAppComponent;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Globe.sAppContext = this;
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .providerModule(ProviderModule.getInstance())
                .build();
        for (String name : ModuleConfig.MODULES_APPLICATION_LIKE) {
            try {
                ((ApplicationLike) Class.forName(name).newInstance()).onCreate(this);
            } catch (ClassNotFoundException e) {
                // A module that is not part of this build has no hook to run.
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public String getChannelName() {
        return AppUtil.getChannelName(this);
    }
}
