/*
 * Carries no fields, so only its type conveys any meaning to receivers.
 */
package com.selmetix.component.home.event

class VipMonthGiftGetEvent
