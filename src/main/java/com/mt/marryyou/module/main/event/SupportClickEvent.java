/*
 * Carries an int type that is fixed at construction; no meaning for its values is set here.
 */
package com.mt.marryyou.module.main.event;

/**
 * 点赞事件
 */
public class SupportClickEvent {

   private int type;

   public SupportClickEvent(int type) {
      this.type = type;
   }

   public int getType() {
      return type;
   }
}
