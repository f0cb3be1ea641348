/*
 * An empty class: it has no fields, methods or data.
 */
package com.netease.nim.uikit.event;

public class UpdateCountEvent {
}
