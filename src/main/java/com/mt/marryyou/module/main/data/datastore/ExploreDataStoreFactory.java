/*
 * Supplies the data store for explore data. create() always returns a fresh CloudExploreDataStore,
 * and createCloudDataStore does the same on its own.
 */
package com.mt.marryyou.module.main.data.datastore;

import com.mt.marryyou.common.data.cache.ICache;
import com.mt.marryyou.module.main.data.cache.ExploreCacheImpl;

public class ExploreDataStoreFactory {

    public ExploreDataStoreFactory() {

    }

    private ICache userCache;

    public ExploreDataStore create() {
        // TODO 如果使用缓存可以加上
        userCache = new ExploreCacheImpl();
        return createCloudDataStore();
    }

    public CloudExploreDataStore createCloudDataStore() {
        return new CloudExploreDataStore();
    }
}
