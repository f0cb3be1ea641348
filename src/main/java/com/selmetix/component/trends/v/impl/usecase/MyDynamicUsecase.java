/*
 * Pages MyDynamicRequest into MyDynamicResponse by passing its injected MyDynamicPageRepository to
 * PageUsecase; the rest comes from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.MyDynamicRequest;
import com.selmetix.component.trends.response.MyDynamicResponse;
import com.selmetix.component.trends.v.impl.api.MyDynamicPageRepository;

import javax.inject.Inject;

public class MyDynamicUsecase extends PageUsecase<MyDynamicRequest, MyDynamicResponse> {

	@Inject
	public MyDynamicUsecase(MyDynamicPageRepository pageRepository) {
		super(pageRepository);
	}
}
