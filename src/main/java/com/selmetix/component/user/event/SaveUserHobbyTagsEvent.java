/*
 * Carries no data; the type alone acts as the signal.
 */
package com.selmetix.component.user.event;

public class SaveUserHobbyTagsEvent {
}
