/*
 * Dagger factory for DbOpenHelper: get() builds a new helper from the Context supplied by the
 * provider. The static methods build a helper or a factory directly from a Provider or a Context.
 */
package com.selmetix.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  public DbOpenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DbOpenHelper get() {
    return provideInstance(contextProvider);
  }

  public static DbOpenHelper provideInstance(Provider<Context> contextProvider) {
    return new DbOpenHelper(contextProvider.get());
  }

  public static DbOpenHelper_Factory create(Provider<Context> contextProvider) {
    return new DbOpenHelper_Factory(contextProvider);
  }

  public static DbOpenHelper newDbOpenHelper(Context context) {
    return new DbOpenHelper(context);
  }
}
