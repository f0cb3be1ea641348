/*
 * Fixes the paging use case base to QgktRequest and QgktResponse, with the QgktPageRepository
 * passed in through an injected constructor.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.QgktRequest;
import com.selmetix.component.trends.response.QgktResponse;
import com.selmetix.component.trends.v.impl.api.QgktPageRepository;

import javax.inject.Inject;

public class QgktUsecase extends PageUsecase<QgktRequest, QgktResponse> {
    @Inject
    public QgktUsecase(QgktPageRepository pageRepository) {
        super(pageRepository);
    }
}
