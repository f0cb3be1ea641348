/*
 * Adapts an ActivityModule to Dagger's Factory of Activity. get, provideInstance and proxyActivity
 * all end in the module's activity(), which returns the one Activity it holds.
 */
package com.selmetix.base.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(ActivityModule module) {
    return proxyActivity(module);
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  /** Proxies {@link ActivityModule#activity()}. */
  public static Activity proxyActivity(ActivityModule instance) {
    // A module constructed with a null Activity makes this throw NullPointerException with this
    // message at the first get.
    return Preconditions.checkNotNull(instance.activity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
