/*
 * Dagger factory for DayInvitePicTaskPresenter. get goes through provideInstance, which asks the
 * provider for a usecase and constructs a new presenter, so each get call returns a separate
 * presenter instance.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.DayInvitePicTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayInvitePicTaskPresenter_Factory
        implements Factory<DayInvitePicTaskPresenter> {
    private final Provider<DayInvitePicTaskUsecase> dayInvitePicTaskUsecaseProvider;

    public DayInvitePicTaskPresenter_Factory(
            Provider<DayInvitePicTaskUsecase> dayInvitePicTaskUsecaseProvider) {
        this.dayInvitePicTaskUsecaseProvider = dayInvitePicTaskUsecaseProvider;
    }

    @Override
    public DayInvitePicTaskPresenter get() {
        return provideInstance(dayInvitePicTaskUsecaseProvider);
    }

    /**
     * Used by get; it calls the provider once for each presenter it builds.
     */
    public static DayInvitePicTaskPresenter provideInstance(
            Provider<DayInvitePicTaskUsecase> dayInvitePicTaskUsecaseProvider) {
        return new DayInvitePicTaskPresenter(dayInvitePicTaskUsecaseProvider.get());
    }

    /**
     * Wraps the provider without calling it, so no usecase is obtained until get runs.
     */
    public static DayInvitePicTaskPresenter_Factory create(
            Provider<DayInvitePicTaskUsecase> dayInvitePicTaskUsecaseProvider) {
        return new DayInvitePicTaskPresenter_Factory(dayInvitePicTaskUsecaseProvider);
    }

    /**
     * Builds a presenter from a usecase the caller already holds, skipping the provider entirely.
     */
    public static DayInvitePicTaskPresenter newDayInvitePicTaskPresenter(
            DayInvitePicTaskUsecase dayInvitePicTaskUsecase) {
        return new DayInvitePicTaskPresenter(dayInvitePicTaskUsecase);
    }
}
