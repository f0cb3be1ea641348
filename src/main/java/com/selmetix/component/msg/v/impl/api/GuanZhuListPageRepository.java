/*
 * Builds a paged GuanZhuList repository by passing its GuanZhuListApiProxy up to PsPage; all
 * paging behaviour comes from that base class.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.GuanZhuListRequest;
import com.selmetix.component.msg.response.GuanZhuListResponse;

import javax.inject.Inject;

public class GuanZhuListPageRepository extends PsPage<GuanZhuListRequest, GuanZhuListResponse>
    implements PageRepository<GuanZhuListRequest, GuanZhuListResponse> {

  private GuanZhuListApiProxy mGuanZhuListApiProxy;

  /**
   * Package-private, so outside this package it is only reached through injection or the factory.
   */
  @Inject GuanZhuListPageRepository(GuanZhuListApiProxy guanZhuListApiProxy) {
    super(guanZhuListApiProxy);
  }

}
