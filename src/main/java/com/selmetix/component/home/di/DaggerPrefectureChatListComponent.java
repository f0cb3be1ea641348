/*
 * Builds the prefecture chat-list presenter by chaining new objects that start from the app-wide
 * Retrofit instance. The builder must be given an AppComponent before build(). After that,
 * presenter() calls getPrefectureChatListUsecase, which calls getPrefectureChatListPageRepository,
 * which calls getPrefectureChatListApiProxy. Each of these creates a new object on every call, so
 * two presenter() calls share no api proxy, repository or use case. The only state kept is the
 * AppComponent reference copied from the builder.
 */
package com.selmetix.component.home.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.home.fragment.PrefectureChatListFragment;
import com.selmetix.component.home.fragment.api.PrefectureChatListApiProxy;
import com.selmetix.component.home.fragment.api.PrefectureChatListPageRepository;
import com.selmetix.component.home.fragment.api.PrefectureChatListPageRepository_Factory;
import com.selmetix.component.home.fragment.presenter.PrefectureChatListPresenter;
import com.selmetix.component.home.fragment.usecase.PrefectureChatListUsecase;

import dagger.internal.Preconditions;

public final class DaggerPrefectureChatListComponent implements PrefectureChatListComponent {
  private AppComponent appComponent;

  private DaggerPrefectureChatListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PrefectureChatListApiProxy getPrefectureChatListApiProxy() {
    // A null Retrofit from the app component stops here with a NullPointerException carrying this
    // message, before the module's create call is reached.
    return PrefectureChatListModule_ProvideApiProxyFactory.proxyProvideApiProxy(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private PrefectureChatListPageRepository getPrefectureChatListPageRepository() {
    return PrefectureChatListPageRepository_Factory.newPrefectureChatListPageRepository(getPrefectureChatListApiProxy());
  }

  private PrefectureChatListUsecase getPrefectureChatListUsecase() {
    return new PrefectureChatListUsecase(getPrefectureChatListPageRepository());
  }

  private void initialize(final Builder builder) {
    // Copies only the app component; the module instance given to the builder is never stored.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PrefectureChatListFragment f) {
  }

  @Override
  public PrefectureChatListPresenter presenter() {
    // Builds a new presenter on each call, so anything that needs one presenter for a fragment
    // must keep the returned instance itself.
    return new PrefectureChatListPresenter(getPrefectureChatListUsecase());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public PrefectureChatListComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called, so every later
      // provideRetrofit() call can rely on a non-null field.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrefectureChatListComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder prefectureChatListModule(PrefectureChatListModule prefectureChatListModule) {
      Preconditions.checkNotNull(prefectureChatListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here at the setter, so a builder can never hold a null component that
      // build() would then miss.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
