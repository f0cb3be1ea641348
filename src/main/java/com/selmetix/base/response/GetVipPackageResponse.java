/*
 * Response whose nested Items bundles a list of VipPkgBean packages with a trial flag, two int
 * counters and two icon strings.
 */
package com.selmetix.base.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.bean.VipPkgBean;

import java.util.List;

public class GetVipPackageResponse extends BaseResponse {

  private Items items;

  public Items getItems() {
    return items;
  }

  public void setItems(Items items) {
    this.items = items;
  }

  /**
   * Static nested, so fastjson or any caller can instantiate it without an outer response object.
   */
  public static class Items {

    /**
     * The JSON key is package, a Java keyword that cannot be a field name, so fastjson maps that
     * key onto this items field instead.
     */
    @JSONField(name = "package")
    private List<VipPkgBean> items;
    /**
     * The is_ prefix in the field name makes the boolean getter come out as isIs_trial.
     */
    private boolean is_trial;
    /**
     * Both int fields, identity_count and u_coin, stay 0 when absent or unset.
     */
    private int identity_count;
    private int u_coin;
    private String vip_center_service_icon;
    private String svip_center_service_icon;

    public String getSvip_center_service_icon() {
      return svip_center_service_icon;
    }

    public void setSvip_center_service_icon(String svip_center_service_icon) {
      this.svip_center_service_icon = svip_center_service_icon;
    }

    public String getVip_center_service_icon() {
      return vip_center_service_icon;
    }

    public void setVip_center_service_icon(String vip_center_service_icon) {
      this.vip_center_service_icon = vip_center_service_icon;
    }

    /**
     * Returns the package list; this items belongs to Items and is distinct from the outer
     * response's items field.
     */
    public List<VipPkgBean> getItems() {
      return items;
    }

    public void setItems(List<VipPkgBean> items) {
      this.items = items;
    }

    public boolean isIs_trial() {
      return is_trial;
    }

    public void setIs_trial(boolean is_trial) {
      this.is_trial = is_trial;
    }

    public int getIdentity_count() {
      return identity_count;
    }

    public void setIdentity_count(int identity_count) {
      this.identity_count = identity_count;
    }

    public int getU_coin() {
      return u_coin;
    }

    public void setU_coin(int u_coin) {
      this.u_coin = u_coin;
    }
  }
}
