/*
 * Response whose items field holds a list of Rights entries, null until setItems runs.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.Rights;

import java.util.List;

public class GetVipRightsResponse extends BaseResponse {

  private List<Rights> items;

  public List<Rights> getItems() {
    return items;
  }

  public void setItems(List<Rights> items) {
    this.items = items;
  }
}
