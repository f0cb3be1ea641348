/*
 * Connects TopicListFragment to a TopicListPresenter through a chain built from the AppComponent's
 * Retrofit: TopicListApiProxy, then TopicListPageRepository, then TopicListUsecase. The Builder
 * must receive an AppComponent first. Each presenter() or inject() call then constructs every link
 * of the chain anew.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.TopicListFragment;
import com.selmetix.component.trends.v.impl.TopicListFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.TopicListApiProxy;
import com.selmetix.component.trends.v.impl.api.TopicListPageRepository;
import com.selmetix.component.trends.v.impl.api.TopicListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.TopicListPresenter;
import com.selmetix.component.trends.v.impl.usecase.TopicListUsecase;

import dagger.internal.Preconditions;

public final class DaggerTopicListComponent implements TopicListComponent {
  private AppComponent appComponent;

  private DaggerTopicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicListApiProxy getTopicListApiProxy() {
    // A null Retrofit from the AppComponent throws a NullPointerException here with this message.
    return TopicListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private TopicListPageRepository getTopicListPageRepository() {
    return TopicListPageRepository_Factory.newTopicListPageRepository(getTopicListApiProxy());
  }

  private TopicListUsecase getTopicListUsecase() {
    return new TopicListUsecase(getTopicListPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public TopicListPresenter presenter() {
    // Each call returns a fresh presenter over its own use case, repository and proxy.
    return new TopicListPresenter(getTopicListUsecase());
  }

  @Override
  public void inject(TopicListFragment topicListFragment) {
    injectTopicListFragment(topicListFragment);
  }

  private TopicListFragment injectTopicListFragment(TopicListFragment instance) {
    // Obtains the presenter through its own presenter() call, so it is not shared with other
    // callers.
    TopicListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public TopicListComponent build() {
      // Stops with an IllegalStateException if appComponent(...) was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicListComponent(this);
    }

    @Deprecated
    public Builder topicListModule(TopicListModule topicListModule) {
      // The module argument is only checked for null and then discarded.
      Preconditions.checkNotNull(topicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws at once, so the field is either unset or non-null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
