/*
 * Serializable wrapper around a list of Gift objects, exposed through a single getter with no
 * setter.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.mt.marryyou.module.gift.bean.Gift;

import java.io.Serializable;
import java.util.List;

public class GiftList implements Serializable {
    private List<Gift> giftList;

    public List<Gift> getGiftList() {
        return giftList;
    }
}
