/*
 * Response carrying one UserInfo in items, the same shape as GetUserInfoResponse, null until set.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.UserInfo;

public class TokenLoginResponse extends BaseResponse {

  private UserInfo items;

  public UserInfo getItems() {
    return items;
  }

  public void setItems(UserInfo items) {
    this.items = items;
  }

}
