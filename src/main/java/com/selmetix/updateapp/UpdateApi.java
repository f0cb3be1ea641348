package com.selmetix.updateapp;

/**
 * The update check's callback: status 1 = an update exists, 0 = none, 2 = timed out.
 */
public class UpdateApi {
    public interface UpdateListener {
        void onUpdateReturned(int updateStatus, UpdateInfo updateInfo);
    }
}
