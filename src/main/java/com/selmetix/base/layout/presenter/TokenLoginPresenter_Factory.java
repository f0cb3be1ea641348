/*
 * Dagger factory that creates TokenLoginPresenter from a Provider of its use case. get delegates
 * to the static provideInstance, so both resolve the provider and construct the same way. create
 * wraps a provider in a factory, and newTokenLoginPresenter builds from an already-resolved use
 * case.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.TokenLoginUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenLoginPresenter_Factory implements Factory<TokenLoginPresenter> {
  private final Provider<TokenLoginUsecase> tokenLoginUsecaseProvider;

  public TokenLoginPresenter_Factory(Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    this.tokenLoginUsecaseProvider = tokenLoginUsecaseProvider;
  }

  @Override
  public TokenLoginPresenter get() {
    // Each call resolves the provider anew and returns a separate presenter.
    return provideInstance(tokenLoginUsecaseProvider);
  }

  public static TokenLoginPresenter provideInstance(
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    return new TokenLoginPresenter(tokenLoginUsecaseProvider.get());
  }

  public static TokenLoginPresenter_Factory create(
      Provider<TokenLoginUsecase> tokenLoginUsecaseProvider) {
    return new TokenLoginPresenter_Factory(tokenLoginUsecaseProvider);
  }

  /**
   * Constructs directly from the argument and skips the provider.
   */
  public static TokenLoginPresenter newTokenLoginPresenter(TokenLoginUsecase tokenLoginUsecase) {
    return new TokenLoginPresenter(tokenLoginUsecase);
  }
}
