/*
 * Contract between the box screen and its presenter, on top of the loading and error view. It
 * covers load requests, the loading callback, success callbacks for loading the box and removing a
 * user, handlers for four event types, and handleNoBox.
 */
package com.mt.marryyou.module.square.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.square.event.DeleteAppointmentEvent;
import com.mt.marryyou.module.square.event.RefreshBoxEvent;
import com.mt.marryyou.module.square.event.RenewBoxEvent;
import com.mt.marryyou.module.square.event.VideoEvent;
import com.mt.marryyou.module.square.response.BoxResponse;

public interface MyBoxView extends LoadingErrorView {
  void loadBoxInfo(boolean pullToRefresh);
  void showLoading();
  void loadBoxInfoSuccess(BoxResponse response);
  /**
   * The position is the adapter index that was passed along with the delete request.
   */
  void deleteAppointmentUserSuccess(int position);
  void handleStartVideoEvent(VideoEvent event);
  void handleDeleteAppointmentEvent(DeleteAppointmentEvent event);
  void handleRefreshEvent(RefreshBoxEvent event);
  void handleRenewBoxEvent(RenewBoxEvent event);
  void handleNoBox();
}
