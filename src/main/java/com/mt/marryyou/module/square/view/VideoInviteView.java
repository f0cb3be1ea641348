/*
 * Loading and error view contract plus one call to move into video chat.
 */
package com.mt.marryyou.module.square.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface VideoInviteView extends LoadingErrorView {
  void toVideoChat();
}
