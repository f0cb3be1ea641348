/*
 * Response whose nested Items carries two booleans, each_like and is_matched, and an int
 * like_match_num.
 */
package com.selmetix.base.response;

public class LikeUserResponse extends BaseResponse {

  private Items items;

  public Items getItems() {
    return items;
  }

  public void setItems(Items items) {
    this.items = items;
  }

  /**
   * All three fields default to false or 0 when unset, so a missing flag reads as false.
   */
  public static class Items {
    private boolean each_like;
    /**
     * The is_ prefix in the field name makes the getter isIs_matched.
     */
    private boolean is_matched;
    private int like_match_num;

    public boolean isEach_like() {
      return each_like;
    }

    public void setEach_like(boolean each_like) {
      this.each_like = each_like;
    }

    public boolean isIs_matched() {
      return is_matched;
    }

    public void setIs_matched(boolean is_matched) {
      this.is_matched = is_matched;
    }

    public int getLike_match_num() {
      return like_match_num;
    }

    public void setLike_match_num(int like_match_num) {
      this.like_match_num = like_match_num;
    }
  }
}
