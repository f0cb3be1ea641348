/*
 * Pages NewTrendsVideoListRequest into NewTrendsVideoListResponse by passing its injected
 * NewTrendsVideoListPageRepository to PageUsecase; all other behaviour comes from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.NewTrendsVideoListRequest;
import com.selmetix.component.trends.response.NewTrendsVideoListResponse;
import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListPageRepository;

import javax.inject.Inject;

public class NewTrendsVideoListUsecase extends PageUsecase<NewTrendsVideoListRequest, NewTrendsVideoListResponse> {

	@Inject
	public NewTrendsVideoListUsecase(NewTrendsVideoListPageRepository repository) {
		super(repository);
	}
}
