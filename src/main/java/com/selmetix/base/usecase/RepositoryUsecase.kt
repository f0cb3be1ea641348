/*
 * Base use case that builds its Observable by passing each request straight to the repository
 * given at construction, without changing the request or the result.
 */
package com.selmetix.base.usecase

import com.selmetix.base.repository.Repository
import com.selmetix.base.request.BaseRequest
import com.selmetix.base.response.BaseResponse

import rx.Observable

/**
 * base class for perform repository case.
 */
abstract class RepositoryUsecase<Q : BaseRequest, R : BaseResponse>
(val mRepository: Repository<Q, R>) : Usecase<Q, R>() {

    override fun buildUsecaseObservable(request: Q): Observable<R>? {
        return mRepository.load(request)
    }
}
