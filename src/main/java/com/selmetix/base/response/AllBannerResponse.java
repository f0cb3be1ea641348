/*
 * Response whose items field holds a list of HuoDongInfo entries, null until setItems runs.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.HuoDongInfo;

import java.util.List;

public class AllBannerResponse extends BaseResponse {

  private List<HuoDongInfo> items;

  public List<HuoDongInfo> getItems() {
    return items;
  }

  public void setItems(List<HuoDongInfo> items) {
    this.items = items;
  }

}
