/*
 * Read-only reply: the error fields come from BaseResponse, and the user list sits one level down
 * in AppointmentUser.
 */
package com.mt.marryyou.module.square.response;

import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class AppointmentUserResponse extends BaseResponse {
    private AppointmentUser appointmentUser;

    public AppointmentUser getAppointmentUser() {
        return appointmentUser;
    }

    /**
     * Nothing here makes either getAppointmentUser() or getUsers() non-null.
     */
    public static class AppointmentUser implements java.io.Serializable {
        private List<UserInfo> users;

        public List<UserInfo> getUsers() {
            return users;
        }
    }
}
