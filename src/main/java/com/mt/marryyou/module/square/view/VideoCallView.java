/*
 * Callbacks the video call screen exposes to its presenter, extending the permission view
 * contract. They cover loading appointed users, Ucoin count loads and refresh events, new call and
 * leave-word events, the outcome of a video call request and whether sending is allowed, a renewal
 * result, and headset plug changes.
 */
package com.mt.marryyou.module.square.view;

import com.mt.marryyou.common.event.HeadsetPlugEvent;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.mine.event.RefeshUcoinEvent;
import com.mt.marryyou.module.mine.response.UResponse;
import com.mt.marryyou.module.square.event.LeaveWordsEvent;
import com.mt.marryyou.module.square.event.NewVideoCallEvent;
import com.mt.marryyou.module.square.response.AppointmentUserResponse;
import com.mt.marryyou.module.square.response.EditBoxResponse;
import com.mt.marryyou.module.square.response.RequestVideoCallResponse;

public interface VideoCallView extends PermisionView{
  void loadAppointmentUsers();
  void loadAppointmentUsersSuccess(AppointmentUserResponse response);
  void handleNewVideoCallEvent(NewVideoCallEvent event);
  void handleLeaveWordsEvent(LeaveWordsEvent event);
  void handleRefreshUcoinEvent(RefeshUcoinEvent event);
  void loadUcoinCountSuccess(UResponse response);
  void requestVideoCallReturn(RequestVideoCallResponse response);
  void canSendVideo(NewVideoCallEvent event);
  void showUcoinNotEnoughDialog(String canLeaveWord);
  void noPermissionSendVideo(String text);
  void onRenewSuccess(EditBoxResponse mEditBoxResponse);

  void handleHeadsetPlugEvent(HeadsetPlugEvent event);
}
