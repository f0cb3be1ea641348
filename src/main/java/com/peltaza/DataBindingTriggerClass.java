/*
 * An empty class with only a no-argument constructor.
 */
package com.peltaza;

public class DataBindingTriggerClass {
  public DataBindingTriggerClass() {
  }
}
