package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.LoadingErrorView;

/**
 * FileName: HappinessShowView
 */

public interface HappinessShowView extends LoadingErrorView {

}
