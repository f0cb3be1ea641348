/*
 * Empty marker event; its type alone is the signal, with no data.
 */
package com.mt.marryyou.module.msg.event;

public class CloseChatEvent {
}
