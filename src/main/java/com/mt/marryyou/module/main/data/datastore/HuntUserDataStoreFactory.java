/*
 * Picks where hunt-user data is read from, the server or disk, using the load_from value and the
 * state of a HuntUserCacheImpl. That cache object is built from the request's order_rand and page
 * values. Each call to create replaces the userCache field.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.common.data.cache.ICache;
import com.mt.marryyou.module.main.data.cache.HuntUserCacheImpl;
import com.selmetix.baselib.utils.LogUtils;

import java.util.Map;

public class HuntUserDataStoreFactory {
    public HuntUserDataStoreFactory() {
    }

    private ICache userCache;

    public HuntUserDataStore create(Map<String, String> paramMap) {
        String page = paramMap.get("page");
        String order_rand = paramMap.get("order_rand");
        userCache = new HuntUserCacheImpl(order_rand, page);
        boolean forceRefresh = Boolean.parseBoolean(paramMap.get("forceRefresh"));
        // Integer.parseInt throws NumberFormatException when load_from is missing or not numeric,
        // so callers must always supply it.
        int loadFrom = Integer.parseInt(paramMap.get("load_from"));
        HuntUserDataStore userDataStore;
        // load_from 1 always uses the server and 0 always uses disk. Any other value, for example
        // 2, uses the server only when the cache is expired or empty, and disk otherwise.
        if (1 == loadFrom) {//从服务器

            userDataStore = createCloudDataStore();
        } else if (0 != loadFrom && (userCache.isExpired() || !userCache.isCached())) {
            LogUtils.e("CloudDataStore", "use CloudDataStore");
            userDataStore = createCloudDataStore();

        } else {
            LogUtils.e("DiskHuntUserDataStore", "use DiskHuntUserDataStore");
            userDataStore = new DiskHuntUserDataStore();
        }
        return userDataStore;
    }

    public HuntUserDataStore createCloudDataStore() {
        return new CloudHuntUserDataStore();
    }
}
