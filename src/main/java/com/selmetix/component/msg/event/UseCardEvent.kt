/*
 * Carries an integer type value as an event.
 */
package com.selmetix.component.msg.event

class UseCardEvent(val type:Int)
