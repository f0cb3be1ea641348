/*
 * Picks the data store for the user's own data. The choice rests on the load_from parameter and
 * the state of a MineCacheImpl. Each call to create rebuilds that cache object.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.common.data.cache.ICache;
import com.mt.marryyou.module.main.data.cache.MineCacheImpl;
import com.selmetix.baselib.utils.LogUtils;

import java.util.Map;

public class MineDataStoreFactory {

    private ICache userCache;

    public MineDataStore create(Map<String, String> paramMap) {
        // TODO 如果使用缓存可以加上
        userCache = new MineCacheImpl();
        MineDataStore userDataStore;
        // Throws NumberFormatException if load_from is absent or not an integer.
        int loadFrom = Integer.parseInt(paramMap.get("load_from"));
        if (1 == loadFrom) {//从服务器
            userDataStore = createCloudDataStore();
        }
        else if (0 != loadFrom && (userCache.isExpired() || !userCache.isCached())) {
            LogUtils.e("createCloudDataStore", "use createCloudDataStore");
            userDataStore = createCloudDataStore();
        }
        //从缓存读取
        else {
            LogUtils.e("DiskMineDataStore", "use DiskMineDataStore");
            userDataStore = new DiskMineDataStore();
        }
        return userDataStore;
    }

    public CloudMineDataStore createCloudDataStore() {
        return new CloudMineDataStore();
    }
}
