/*
 * Plain event with one isHide flag and no value equality.
 */
package com.selmetix.base.event

class HideMessageTagEvent(val isHide:Boolean)
