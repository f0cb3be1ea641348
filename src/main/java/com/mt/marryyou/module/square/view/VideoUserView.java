/*
 * Contract that adds nothing to the loading and error view.
 */
package com.mt.marryyou.module.square.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface VideoUserView extends LoadingErrorView {
}
