/*
 * Request carrying two string fields, event_id and event_region, each set through its own setter
 * and left null until then.
 */
package com.selmetix.base.request;

public class BannerEventRequest extends BaseRequest {

  private String event_id;
  private String event_region;

  public String getEvent_id() {
    return event_id;
  }

  public void setEvent_id(String event_id) {
    this.event_id = event_id;
  }

  public String getEvent_region() {
    return event_region;
  }

  public void setEvent_region(String event_region) {
    this.event_region = event_region;
  }
}
