/*
 * Chooses between a disk-backed and a cloud-backed UserDataStore for one user, using the caller's
 * flag and the state of that user's cache.
 */
package com.mt.marryyou.module.hunt.data.datasource;

import com.mt.marryyou.common.data.cache.ICache;
import com.mt.marryyou.module.hunt.data.cache.UserCacheImpl;
import com.selmetix.baselib.utils.LogUtils;

public class UserDataStoreFactory {

    private ICache userCache;

    // flag: 1 = always cloud, 0 = always disk, otherwise disk only while the cache is valid
    public UserDataStore create(String userID, int flag) {
        UserDataStore userDataStore;
        // A new cache for the given user replaces the field on every call, so the field always
        // reflects the latest userID passed in.
        userCache = new UserCacheImpl(userID);

        if (1 == flag) {
            userDataStore = createCloudDataStore();
        } else {
            // Flag 0 forces disk; any flag other than 0 or 1 uses disk only when the cache is both
            // unexpired and present.
            if (0 == flag || (!userCache.isExpired() && userCache.isCached())) {
                LogUtils.e("DiskHuntUserDataStore","use DiskHuntUserDataStore");
                userDataStore = new DiskUserDataStore();
            } else {
                LogUtils.e("CloudDataStore","use CloudDataStore");
                userDataStore = createCloudDataStore();
            }
        }

        return userDataStore;
    }

    public UserDataStore createCloudDataStore() {
        return new CloudUserDataStore();
    }
}
