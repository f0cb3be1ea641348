/*
 * Empty marker type with no state; only its class carries meaning.
 */
package com.selmetix.base.event;

public class StopPlayVoiceEvent {
}
