/*
 * Extends ActiveView with a single callback that receives the HasBoxResponse result.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.common.view.ActiveView;
import com.mt.marryyou.module.main.response.HasBoxResponse;

public interface MsgHeaderView extends ActiveView {

    void onHasBoxReturn(HasBoxResponse hasBoxResponse);
}
