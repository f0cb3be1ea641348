/*
 * Response carrying a list of GroupInfo in items, structurally identical to GroupListResponse.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.GroupInfo;

import java.util.List;

public class GroupMatchListResponse extends BaseResponse {
  private List<GroupInfo> items;
  
  public List<GroupInfo> getItems() {
    return items;
  }
  
  public void setItems(List<GroupInfo> items) {
    this.items = items;
  }
}
