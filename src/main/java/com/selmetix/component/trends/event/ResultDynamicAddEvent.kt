/*
 * Wraps one DynamicsInfo item; a plain class, so equality is identity.
 */
package com.selmetix.component.trends.event

import com.selmetix.base.bean.DynamicsInfo

class ResultDynamicAddEvent(val item: DynamicsInfo)
