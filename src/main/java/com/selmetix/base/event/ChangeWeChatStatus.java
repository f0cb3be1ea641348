/*
 * Marker type with no fields; an instance carries no data beyond its class.
 */
package com.selmetix.base.event;

public class ChangeWeChatStatus {
}
