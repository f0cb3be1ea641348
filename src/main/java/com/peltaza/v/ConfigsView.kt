/*
 * The view type through which the configs presenter delivers a ConfigsResponse.
 */
package com.peltaza.v

import com.peltaza.response.ConfigsResponse
import com.selmetix.base.mvp.view.PureMvpView

interface ConfigsView : PureMvpView<ConfigsResponse>
