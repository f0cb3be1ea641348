/*
 * Produces a GroupChatMemberPresenter on demand. presenter() builds a use case over a page
 * repository, which sits over an API proxy made from the Retrofit that appComponent returns. None
 * of these objects is cached, so each call rebuilds the chain and calls provideRetrofit again. The
 * Builder must be given a non-null AppComponent before build(). The module setter accepts and
 * discards its argument, and inject performs no work on the fragment.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.GroupChatMemberFragment;
import com.selmetix.component.msg.v.impl.api.GroupChatMemberApiProxy;
import com.selmetix.component.msg.v.impl.api.GroupChatMemberPageRepository;
import com.selmetix.component.msg.v.impl.api.GroupChatMemberPageRepository_Factory;
import com.selmetix.component.msg.v.impl.presenter.GroupChatMemberPresenter;
import com.selmetix.component.msg.v.impl.usecase.GroupChatMemberUsecase;

import dagger.internal.Preconditions;

public final class DaggerGroupChatMemberComponent implements GroupChatMemberComponent {
  private AppComponent appComponent;

  private DaggerGroupChatMemberComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  private GroupChatMemberApiProxy getGroupChatMemberApiProxy() {
    // If provideRetrofit returns null, this throws NullPointerException with the shown message.
    return GroupChatMemberModule_ProvideApiProxyFactory.proxyProvideApiProxy(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private GroupChatMemberPageRepository getGroupChatMemberPageRepository() {
    // Each repository wraps the proxy built just before it in the same call.
    return GroupChatMemberPageRepository_Factory.newGroupChatMemberPageRepository(getGroupChatMemberApiProxy());
  }

  private GroupChatMemberUsecase getGroupChatMemberUsecase() {
    // The use case is constructed fresh, so state inside it is not shared across presenters.
    return new GroupChatMemberUsecase(getGroupChatMemberPageRepository());
  }

  private void initialize(final Builder builder) {
    // The component copies this one field from the Builder and keeps nothing else.
    this.appComponent = builder.appComponent;

  }

  @Override
  public GroupChatMemberPresenter presenter() {
    // Every invocation returns a distinct presenter backed by its own chain.
    return new GroupChatMemberPresenter(getGroupChatMemberUsecase());
  }

  @Override
  public void inject(GroupChatMemberFragment inject) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public GroupChatMemberComponent build() {
      if (appComponent == null) {
        // Without a prior appComponent(...) call, construction stops here.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupChatMemberComponent(this);
    }

    @Deprecated
    public Builder groupChatMemberModule(GroupChatMemberModule groupChatMemberModule) {
      // The module is validated against null and then not stored.
      Preconditions.checkNotNull(groupChatMemberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused right away, so build() only needs to catch a skipped call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
