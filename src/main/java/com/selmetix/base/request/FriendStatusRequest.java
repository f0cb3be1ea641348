/*
 * Request carrying a single string apply_id, null until setApply_id assigns it.
 */
package com.selmetix.base.request;

public class FriendStatusRequest extends BaseRequest {

  private String apply_id;

  public String getApply_id() {
    return apply_id;
  }

  public void setApply_id(String apply_id) {
    this.apply_id = apply_id;
  }
}
