/*
 * Wires SetGroupChatPresenter and injects it into SetGroupChatFragment, using Retrofit from an
 * AppComponent. Unlike the repository-based components, the usecase here receives Retrofit
 * directly, with no API proxy or repository between them. inject(fragment) calls presenter() and
 * hands the result to SetGroupChatFragment_MembersInjector, so each inject gives the fragment a
 * newly built presenter and usecase. build() throws IllegalStateException if appComponent(...) was
 * not called.
 */
package com.selmetix.component.msg.di;

import com.selmetix.base.di.AppComponent;
import com.selmetix.component.msg.v.impl.SetGroupChatFragment;
import com.selmetix.component.msg.v.impl.SetGroupChatFragment_MembersInjector;
import com.selmetix.component.msg.v.impl.presenter.SetGroupChatPresenter;
import com.selmetix.component.msg.v.impl.usecase.SetGroupChatUsecase;

import dagger.internal.Preconditions;

public final class DaggerSetGroupChatComponent implements SetGroupChatComponent {
  /**
   * Assigned from the Builder in initialize. It is the only source of Retrofit for the usecase.
   */
  private AppComponent appComponent;

  private DaggerSetGroupChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SetGroupChatUsecase getSetGroupChatUsecase() {
    // The Retrofit passed to the usecase is null-checked first, and a null value throws
    // NullPointerException with this message.
    return new SetGroupChatUsecase(
        Preconditions.checkNotNull(
            appComponent.provideRetrofit(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public SetGroupChatPresenter presenter() {
    return new SetGroupChatPresenter(getSetGroupChatUsecase());
  }

  @Override
  public void inject(SetGroupChatFragment setGroupChatFragment) {
    // Calling inject twice builds and assigns a second presenter; the first is not reused.
    injectSetGroupChatFragment(setGroupChatFragment);
  }

  private SetGroupChatFragment injectSetGroupChatFragment(SetGroupChatFragment instance) {
    // presenter() builds a new SetGroupChatUsecase on every call, so the injected presenter never
    // shares its usecase with another injection.
    SetGroupChatFragment_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public SetGroupChatComponent build() {
      // Only a Builder that skipped appComponent(...) reaches this branch, because that setter
      // throws on null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetGroupChatComponent(this);
    }

    /**
     * @deprecated This module doesn't need to be set. It is being ignored by the generated code.
     */
    @Deprecated
    public Builder setGroupChatModule(SetGroupChatModule setGroupChatModule) {
      Preconditions.checkNotNull(setGroupChatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
