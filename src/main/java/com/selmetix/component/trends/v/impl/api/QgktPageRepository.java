/*
 * Paged repository for the Qgkt list that hands its proxy to PsPage and inherits all paging
 * behavior.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.QgktRequest;
import com.selmetix.component.trends.response.QgktResponse;

import javax.inject.Inject;

public class QgktPageRepository extends PsPage<QgktRequest,QgktResponse> implements PageRepository<QgktRequest,QgktResponse>{
  private QgktApiProxy mQgktApiProxy;

  /**
   * Package-private; other packages obtain it through injection or the factory.
   */
  @Inject
  QgktPageRepository(QgktApiProxy proxy){
    super(proxy);
  }
}
