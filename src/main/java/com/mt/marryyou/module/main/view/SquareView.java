/*
 * Callbacks that SquarePresenter makes for the square feed, appointment changes and tip messages,
 * on top of PermisionView.
 */
package com.mt.marryyou.module.main.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.hunt.event.SquareAppointmentEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.response.SquareResponse;
import com.mt.marryyou.module.square.event.AppointmentEvent;
import com.mt.marryyou.module.square.event.HasVideoBoxEvent;
import com.mt.marryyou.module.square.response.MsgResponse;

public interface SquareView extends PermisionView {

    void showLoading();

    void loadData(boolean needShowLoading);

    /**
     * loadMore is the same flag the presenter's loadData received, and it tells a first page apart
     * from a further one.
     */
    void loadDataSuccess(SquareResponse squareResponse, boolean loadMore);

    void handleHasVideoBoxEvent(HasVideoBoxEvent event);

    void handleAppointmentEvent(AppointmentEvent event);

    void handleSquareAppointmentEvent(SquareAppointmentEvent event);

    /**
     * SquarePresenter has already set the UserInfo's appointment status to 1, and
     * deleteAppointmentSuccess receives it set to 0.
     */
    void onAppointmentSuccess(UserInfo userInfo);

    void deleteAppointmentSuccess(UserInfo userInfo);

    /**
     * The presenter shows this after a feed load fails at transport level, in addition to
     * showError.
     */
    void showErrorView();

    /**
     * Called only for replies with errCode 0.
     */
    void getAppointmentTipMsgSuccess(MsgResponse msgResponse);
}
