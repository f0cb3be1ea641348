/*
 * Carries a single Pkg, fixed at construction, for whoever handles this event.
 */
package com.mt.marryyou.module.mine.event;

import com.mt.marryyou.module.mine.bean.Pkg;

/**
 * 购买Vip点击事件
 */
public class BuyVipClickEvent {
    private Pkg pkg;

    public BuyVipClickEvent(Pkg pkg) {
        this.pkg = pkg;
    }

    public Pkg getPkg() {
        return pkg;
    }
}
