/*
 * Holds no data; receiving an instance is the whole signal.
 */
package com.selmetix.component.home.event;

public class LikeUserEvent {
}
