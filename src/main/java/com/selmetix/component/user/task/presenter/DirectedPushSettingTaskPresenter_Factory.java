/*
 * Dagger factory for DirectedPushSettingTaskPresenter. It keeps a usecase provider, and each get
 * call routes through provideInstance, which pulls a usecase and constructs a new presenter around
 * it.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.DirectedPushSettingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectedPushSettingTaskPresenter_Factory
        implements Factory<DirectedPushSettingTaskPresenter> {
    /**
     * Stored rather than resolved, so the usecase is fetched only when a presenter is built.
     */
    private final Provider<DirectedPushSettingTaskUsecase> directedPushSettingTaskUsecaseProvider;

    public DirectedPushSettingTaskPresenter_Factory(
            Provider<DirectedPushSettingTaskUsecase> directedPushSettingTaskUsecaseProvider) {
        this.directedPushSettingTaskUsecaseProvider = directedPushSettingTaskUsecaseProvider;
    }

    @Override
    public DirectedPushSettingTaskPresenter get() {
        return provideInstance(directedPushSettingTaskUsecaseProvider);
    }

    /**
     * Shared construction path; the provider is queried once for every presenter returned.
     */
    public static DirectedPushSettingTaskPresenter provideInstance(
            Provider<DirectedPushSettingTaskUsecase> directedPushSettingTaskUsecaseProvider) {
        return new DirectedPushSettingTaskPresenter(directedPushSettingTaskUsecaseProvider.get());
    }

    /**
     * Creates the factory around the provider without touching it yet.
     */
    public static DirectedPushSettingTaskPresenter_Factory create(
            Provider<DirectedPushSettingTaskUsecase> directedPushSettingTaskUsecaseProvider) {
        return new DirectedPushSettingTaskPresenter_Factory(directedPushSettingTaskUsecaseProvider);
    }

    /**
     * Constructs a presenter straight from an existing usecase, with no provider involved.
     */
    public static DirectedPushSettingTaskPresenter newDirectedPushSettingTaskPresenter(
            DirectedPushSettingTaskUsecase directedPushSettingTaskUsecase) {
        return new DirectedPushSettingTaskPresenter(directedPushSettingTaskUsecase);
    }
}
