/*
 * Pages OfflineListRequest into OfflineListResponse by passing its injected
 * OfflineListPageRepository to PageUsecase; all other behaviour comes from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.OfflineListRequest;
import com.selmetix.component.trends.response.OfflineListResponse;
import com.selmetix.component.trends.v.impl.api.OfflineListPageRepository;

import javax.inject.Inject;

public class OfflineListUsecase extends PageUsecase<OfflineListRequest,OfflineListResponse>{
	@Inject
	public OfflineListUsecase(OfflineListPageRepository repository){
		super(repository);
	}
}
