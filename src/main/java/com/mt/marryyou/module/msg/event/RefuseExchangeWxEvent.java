/*
 * Empty marker event; posting it carries no data beyond its type.
 */
package com.mt.marryyou.module.msg.event;

public class RefuseExchangeWxEvent {
}
