package com.netease.nim.uikit.business.recent.contact;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近联系人--送花相关扩展
 */
public interface IFlowerRecent extends RecentContact{

    /**
     * 是否发送过送花
     */
    boolean isSendFlower();

}
