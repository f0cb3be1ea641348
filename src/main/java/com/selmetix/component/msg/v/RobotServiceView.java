/*
 * View contract extending PureMvpView as a raw type, with no response type given.
 */
package com.selmetix.component.msg.v;

import com.selmetix.base.mvp.view.PureMvpView;

public interface RobotServiceView extends PureMvpView {

}
