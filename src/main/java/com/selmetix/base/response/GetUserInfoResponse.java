/*
 * Response whose items field holds one UserInfo object, null until setItems assigns it.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.UserInfo;

public class GetUserInfoResponse extends BaseResponse {

  private UserInfo items;

  public UserInfo getItems() {
    return items;
  }

  public void setItems(UserInfo items) {
    this.items = items;
  }
}
