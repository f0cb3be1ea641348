/*
 * Request carrying two strings, key and registration_id, each null until its setter runs.
 */
package com.selmetix.base.request;

public class MuNotificationLoginRequest extends BaseRequest {

  private String key;
  /**
   * Set independently of key; nothing here requires both values to be present.
   */
  private String registration_id;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getRegistration_id() {
    return registration_id;
  }

  public void setRegistration_id(String registration_id) {
    this.registration_id = registration_id;
  }
}
