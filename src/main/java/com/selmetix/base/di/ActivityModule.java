/*
 * Holds the Activity passed at construction and provides that same instance, under activity scope,
 * to components using this module.
 */
package com.selmetix.base.di;

import android.app.Activity;

import com.selmetix.base.di.annotation.ActivityScope;

import dagger.Provides;

/**
 * Dagger module that provides the current Activity.
 */
@dagger.Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity activity() {
        return activity;
    }
}
