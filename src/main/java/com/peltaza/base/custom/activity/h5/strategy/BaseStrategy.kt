/*
 * Common base that holds the host activity and the H5 parameters each strategy reads; subclasses
 * supply handle(url).
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.activity.h5.IH5EventStrategy

abstract class BaseStrategy(val activity: Activity, val h5Param: H5Param) : IH5EventStrategy
