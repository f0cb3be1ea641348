/*
 * Response whose items field holds a single Mate object rather than a list, null until set.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.Mate;

public class BossMateResponse extends BaseResponse {

  private Mate items;

  public Mate getItems() {
    return items;
  }

  public void setItems(Mate items) {
    this.items = items;
  }
}
