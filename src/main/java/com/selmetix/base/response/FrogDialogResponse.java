/*
 * Response built on BaseResponseT with the nested Items type, which holds an easter_egg flag, its
 * URL and a FrogBenefit.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.FrogBenefit;

public class FrogDialogResponse extends BaseResponseT<FrogDialogResponse.Items> {

  /**
   * Static nested, so it can be instantiated on its own without an enclosing response.
   */
  public static class Items {
    /**
     * Stays false when unset; easter_egg_url is a separate field and is not checked against this
     * flag.
     */
    private boolean easter_egg;
    /**
     * easter_egg_url
     */
    private String easter_egg_url;
    private FrogBenefit benefit;

    public boolean isEaster_egg() {
      return easter_egg;
    }

    public void setEaster_egg(boolean easter_egg) {
      this.easter_egg = easter_egg;
    }

    public String getEaster_egg_url() {
      return easter_egg_url;
    }

    public void setEaster_egg_url(String easter_egg_url) {
      this.easter_egg_url = easter_egg_url;
    }

    public FrogBenefit getBenefit() {
      return benefit;
    }

    public void setBenefit(FrogBenefit benefit) {
      this.benefit = benefit;
    }
  }
}
