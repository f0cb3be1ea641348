/*
 * Pages HappinessDynamicListRequest into HappinessDynamicListResponse by passing its injected
 * HappinessDynamicListPageRepository to PageUsecase; everything else is inherited from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.HappinessDynamicListRequest;
import com.selmetix.component.trends.response.HappinessDynamicListResponse;
import com.selmetix.component.trends.v.impl.api.HappinessDynamicListPageRepository;

import javax.inject.Inject;

public class HappinessDynamicListUsecase extends PageUsecase<HappinessDynamicListRequest,HappinessDynamicListResponse>{
	@Inject
	public HappinessDynamicListUsecase(HappinessDynamicListPageRepository repository){
		super(repository);
	}
}
