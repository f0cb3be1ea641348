/*
 * Adds no methods to LoadingErrorView, so it exposes only what that interface declares.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface HiSettingsView extends LoadingErrorView {

}
