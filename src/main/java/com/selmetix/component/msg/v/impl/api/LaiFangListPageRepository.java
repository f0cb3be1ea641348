/*
 * Makes the /user/visited list pageable by passing LaiFangListApiProxy up to PsPage; no behaviour
 * is added here.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.LaiFangListRequest;
import com.selmetix.component.msg.response.LaiFangListResponse;

import javax.inject.Inject;

/**
 * 我的临访
 */
public class LaiFangListPageRepository extends PsPage<LaiFangListRequest, LaiFangListResponse> implements PageRepository<LaiFangListRequest, LaiFangListResponse> {


  private LaiFangListApiProxy mLaiFangListApiProxy;

  /**
   * Package-private, so it is built through injection or its factory.
   */
  @Inject LaiFangListPageRepository(LaiFangListApiProxy laiFangListApiProxy) {
    super(laiFangListApiProxy);
  }

}
