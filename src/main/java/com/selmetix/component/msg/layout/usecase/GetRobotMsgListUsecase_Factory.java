/*
 * Dagger Factory for GetRobotMsgListUsecase that keeps only a Retrofit provider; get routes
 * through the static provideInstance, create returns a factory around a provider, and
 * newGetRobotMsgListUsecase constructs the usecase from a Retrofit without any provider.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetRobotMsgListUsecase_Factory implements Factory<GetRobotMsgListUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public GetRobotMsgListUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Because retrofitProvider.get is called each time and nothing is stored, every call produces
     * a new GetRobotMsgListUsecase.
     */
    @Override
    public GetRobotMsgListUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static GetRobotMsgListUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new GetRobotMsgListUsecase(retrofitProvider.get());
    }

    public static GetRobotMsgListUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new GetRobotMsgListUsecase_Factory(retrofitProvider);
    }

    public static GetRobotMsgListUsecase newGetRobotMsgListUsecase(Retrofit retrofit) {
        return new GetRobotMsgListUsecase(retrofit);
    }
}
