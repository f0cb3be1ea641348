/*
 * Adapts an AppModule to a Factory of BaseApplication. get passes through provideInstance and
 * proxyProvidesApplication to the module's providesApplication, asking the module again on every
 * call.
 */
package com.selmetix.base.di;

import com.selmetix.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    return provideInstance(module);
  }

  public static BaseApplication provideInstance(AppModule module) {
    return proxyProvidesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /** Proxies {@link AppModule#providesApplication()}. */
  public static BaseApplication proxyProvidesApplication(AppModule instance) {
    // checkNotNull turns a null application from the module into a NullPointerException carrying
    // this message, rather than passing null on.
    return Preconditions.checkNotNull(instance.providesApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
