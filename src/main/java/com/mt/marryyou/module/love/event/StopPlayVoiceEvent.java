/*
 * Event with no fields, so its class alone is the signal.
 */
package com.mt.marryyou.module.love.event;

public class StopPlayVoiceEvent {

}
