/*
 * Event with no fields, so its type alone is the signal.
 */
package com.selmetix.base.event

class LogoutEvent
