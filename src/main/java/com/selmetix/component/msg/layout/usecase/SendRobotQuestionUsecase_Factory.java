/*
 * Provides SendRobotQuestionUsecase objects to Dagger from a stored Retrofit provider; get calls
 * the static provideInstance, create returns a factory for a provider, and
 * newSendRobotQuestionUsecase builds the usecase from an explicit Retrofit without a provider.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendRobotQuestionUsecase_Factory implements Factory<SendRobotQuestionUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public SendRobotQuestionUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is memoized, so every call fetches a Retrofit from the provider and constructs a
     * separate SendRobotQuestionUsecase.
     */
    @Override
    public SendRobotQuestionUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static SendRobotQuestionUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new SendRobotQuestionUsecase(retrofitProvider.get());
    }

    public static SendRobotQuestionUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new SendRobotQuestionUsecase_Factory(retrofitProvider);
    }

    public static SendRobotQuestionUsecase newSendRobotQuestionUsecase(
            Retrofit retrofit) {
        return new SendRobotQuestionUsecase(retrofit);
    }
}
