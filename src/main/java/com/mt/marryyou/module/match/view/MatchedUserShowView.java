/*
 * View that adds no methods beyond PermisionView's callbacks.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.PermisionView;

public interface MatchedUserShowView extends PermisionView {
}
