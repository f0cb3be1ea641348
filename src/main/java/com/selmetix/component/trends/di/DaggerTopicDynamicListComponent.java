/*
 * Produces TopicDynamicListPresenter instances for TopicDynamicListFragment by passing Retrofit
 * from the AppComponent through a TopicDynamicListApiProxy, a TopicDynamicListPageRepository and a
 * TopicDynamicListUsecase, in that order. The Builder holds the required AppComponent until
 * build() copies it into the component. From then on every presenter() or inject() call creates
 * the complete chain again.
 */
package com.selmetix.component.trends.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.trends.v.impl.TopicDynamicListFragment;
import com.selmetix.component.trends.v.impl.TopicDynamicListFragment_MembersInjector;
import com.selmetix.component.trends.v.impl.api.TopicDynamicListApiProxy;
import com.selmetix.component.trends.v.impl.api.TopicDynamicListPageRepository;
import com.selmetix.component.trends.v.impl.api.TopicDynamicListPageRepository_Factory;
import com.selmetix.component.trends.v.impl.presenter.TopicDynamicListPresenter;
import com.selmetix.component.trends.v.impl.usecase.TopicDynamicListUsecase;

import dagger.internal.Preconditions;

public final class DaggerTopicDynamicListComponent implements TopicDynamicListComponent {
  /**
   * Copied from the Builder in initialize. Later Builder calls do not affect an already built
   * component.
   */
  private AppComponent appComponent;

  private DaggerTopicDynamicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TopicDynamicListApiProxy getTopicDynamicListApiProxy() {
    // provideRetrofit() is called on each chain build. A null result throws a NullPointerException
    // with the quoted message.
    return TopicDynamicListModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private TopicDynamicListPageRepository getTopicDynamicListPageRepository() {
    return TopicDynamicListPageRepository_Factory.newTopicDynamicListPageRepository(getTopicDynamicListApiProxy());
  }

  private TopicDynamicListUsecase getTopicDynamicListUsecase() {
    // The use case is created here, one level below the presenter, and wraps a fresh repository.
    return new TopicDynamicListUsecase(getTopicDynamicListPageRepository());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public TopicDynamicListPresenter presenter() {
    // Returns a new presenter on each call, with nothing cached between calls.
    return new TopicDynamicListPresenter(getTopicDynamicListUsecase());
  }

  @Override
  public void inject(TopicDynamicListFragment topicDynamicListFragment) {
    injectTopicDynamicListFragment(topicDynamicListFragment);
  }

  private TopicDynamicListFragment injectTopicDynamicListFragment(
      TopicDynamicListFragment instance) {
    // The injected presenter is built separately from any presenter() result a caller holds.
    TopicDynamicListFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public TopicDynamicListComponent build() {
      if (appComponent == null) {
        // Reports a missing AppComponent as an IllegalStateException.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicDynamicListComponent(this);
    }

    @Deprecated
    public Builder topicDynamicListModule(TopicDynamicListModule topicDynamicListModule) {
      // Only null-checked. The module is not kept.
      Preconditions.checkNotNull(topicDynamicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
