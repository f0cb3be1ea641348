/*
 * Response whose items field holds one ConfigRepo.Config object, null until setItems assigns it.
 */
package com.selmetix.base.response;

import com.selmetix.base.repo.ConfigRepo;

public class GetConfigResponse extends BaseResponse {

  private ConfigRepo.Config items;

  public ConfigRepo.Config getItems() {
    return items;
  }

  public void setItems(ConfigRepo.Config items) {
    this.items = items;
  }
}
