package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsCommentDelUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the provider; each get() returns a distinct presenter instance.
 */
public final class DynamicsCommentDelPresenter_Factory implements Factory<DynamicsCommentDelPresenter> {
    private final Provider<DynamicsCommentDelUsecase> dynamicsCommentDelUsecaseProvider;

    public DynamicsCommentDelPresenter_Factory(Provider<DynamicsCommentDelUsecase> dynamicsCommentDelUsecaseProvider) {
        this.dynamicsCommentDelUsecaseProvider = dynamicsCommentDelUsecaseProvider;
    }

    @Override
    public DynamicsCommentDelPresenter get() {
        // Routed through provideInstance so get() and the static path build presenters the same
        // way.
        return provideInstance(dynamicsCommentDelUsecaseProvider);
    }

    public static DynamicsCommentDelPresenter provideInstance(Provider<DynamicsCommentDelUsecase> dynamicsCommentDelUsecaseProvider) {
        return new DynamicsCommentDelPresenter(dynamicsCommentDelUsecaseProvider.get());
    }

    /**
     * Static entry point that wraps a provider without resolving it yet.
     */
    public static DynamicsCommentDelPresenter_Factory create(Provider<DynamicsCommentDelUsecase> dynamicsCommentDelUsecaseProvider) {
        return new DynamicsCommentDelPresenter_Factory(dynamicsCommentDelUsecaseProvider);
    }

    /**
     * Builds the presenter straight from a ready use case; the provider is never touched.
     */
    public static DynamicsCommentDelPresenter newDynamicsCommentDelPresenter(DynamicsCommentDelUsecase dynamicsCommentDelUsecase) {
        return new DynamicsCommentDelPresenter(dynamicsCommentDelUsecase);
    }
}
