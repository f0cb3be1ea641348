/*
 * Fieldless event class, so receivers react to its type alone.
 */
package com.mt.marryyou.module.love.event;

public class VideoChangedEvent {
}
