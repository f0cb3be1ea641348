/*
 * Cache entry for one user's profile on top of BaseCacheImpl. The file name is the user id, the
 * model name is fixed, and the response type is TaResponse. Two instances with the same id
 * therefore address the same cached profile.
 */
package com.mt.marryyou.module.hunt.data.cache;

import com.mt.marryyou.common.data.cache.BaseCacheImpl;
import com.mt.marryyou.module.hunt.response.TaResponse;
import com.selmetix.base.response.BaseResponse;

/**
 * The cached profile of one user.
 */
public class UserCacheImpl extends BaseCacheImpl {
    private final String userId;

    public UserCacheImpl(String userId) {
        this.userId = userId;
    }

    @Override
    protected String getFileName() {
        // The user id is the file name, so each user gets a separate entry and a null id gives a
        // null name.
        return userId;
    }

    @Override
    protected String getModelName() {
        // Same model name for every user, and only the file name differs.
        return "ta_profile";
    }

    @Override
    protected Class<? extends BaseResponse> getResponseClass() {
        // Declares TaResponse as the response type this cache works with.
        return TaResponse.class;
    }
}
