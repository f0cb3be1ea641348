/*
 * Request carrying one int pop_type, which stays 0 if setPop_type is never called.
 */
package com.selmetix.base.request;

public class MatchmakerMatchPopRequest extends BaseRequest {

  private int pop_type;

  public int getPop_type() {
    return pop_type;
  }

  public void setPop_type(int pop_type) {
    this.pop_type = pop_type;
  }
}
