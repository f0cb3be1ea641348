package com.netease.nim.uikit.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.selmetix.base.response.MessageRelationResponse;

/**
 * "在线" for a peer whose last relation query found them online, else nothing.
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    @Override
    public String getSimpleDisplay(String account) {
        MessageRelationResponse.Item relation = UserInfoHelper.getRelation(account);
        return relation != null && relation.getOnline() == 1 ? "在线" : "";
    }
}
