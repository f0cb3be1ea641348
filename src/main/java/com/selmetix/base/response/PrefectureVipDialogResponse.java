/*
 * Response built on BaseResponseT with nested Items holding three strings: prefecture_pop_title,
 * prefecture_pop_content and prefecture_pop_pic.
 */
package com.selmetix.base.response;

public class PrefectureVipDialogResponse extends BaseResponseT<PrefectureVipDialogResponse.Items> {

  /**
   * Static nested, so it can be created without an enclosing response; each string stays null
   * until set.
   */
  public static class Items {
    private String prefecture_pop_title;
    private String prefecture_pop_content;
    private String prefecture_pop_pic;

    /**
     * Accessors run in the order content, pic, title, unlike the field order; each one reads or
     * writes only its own field.
     */
    public String getPrefecture_pop_content() {
      return prefecture_pop_content;
    }

    public void setPrefecture_pop_content(String prefecture_pop_content) {
      this.prefecture_pop_content = prefecture_pop_content;
    }

    public String getPrefecture_pop_pic() {
      return prefecture_pop_pic;
    }

    public void setPrefecture_pop_pic(String prefecture_pop_pic) {
      this.prefecture_pop_pic = prefecture_pop_pic;
    }

    public String getPrefecture_pop_title() {
      return prefecture_pop_title;
    }

    public void setPrefecture_pop_title(String prefecture_pop_title) {
      this.prefecture_pop_title = prefecture_pop_title;
    }
  }
}
