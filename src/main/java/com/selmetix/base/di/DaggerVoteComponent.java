/*
 * Builds VotePresenter instances for VoteComponent from the Retrofit supplied by a required
 * AppComponent. Callers obtain a Builder, set appComponent, then call build. Each presenter() call
 * creates a new VoteUsecase and a new VotePresenter, so a caller needing one presenter must keep
 * the first.
 */
package com.selmetix.base.di;

import com.selmetix.base.layout.VoteLayout;
import com.selmetix.base.layout.presenter.VotePresenter;
import com.selmetix.base.layout.usecase.VoteUsecase;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerVoteComponent implements VoteComponent {
  private AppComponent appComponent;

  private DaggerVoteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private VoteUsecase getVoteUsecase() {
    // A null Retrofit from the AppComponent throws NullPointerException with this message when a
    // presenter is requested.
    return new VoteUsecase(Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(VoteLayout voteLayout) {}

  @Override
  public VotePresenter presenter() {
    return new VotePresenter(getVoteUsecase());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public VoteComponent build() {
      // Failing here surfaces a missing AppComponent at build time instead of as a null
      // dereference in the first presenter() call.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoteComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder voteModule(VoteModule voteModule) {
      Preconditions.checkNotNull(voteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
