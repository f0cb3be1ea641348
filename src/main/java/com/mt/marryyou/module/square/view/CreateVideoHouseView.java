/*
 * The contract CreateVideoHouseFragment fulfils: a hook for hour-range wheel events plus success
 * and error callbacks for box creation, added to what PermisionView requires.
 */
package com.mt.marryyou.module.square.view;

import com.mt.marryyou.common.event.WheelViewEvent;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.square.response.CreateBoxResponse;

public interface CreateVideoHouseView extends PermisionView {
    void handleAppointmentEvent(WheelViewEvent event);

    void createVideoHouseSuccess(CreateBoxResponse response);

    void createVideoHouseError(int code,String msg);
}
