/*
 * Carries one package object from mine.bean, set at construction.
 */
package com.mt.marryyou.module.mine.event;

/**
 * 会员包月问号按钮点击的事件
 */

public class WithHoldWenHaoEvent {


    /**
     * Written fully qualified because, without an import, the simple name Package resolves to
     * java.lang.Package.
     */
    private com.mt.marryyou.module.mine.bean.Package pkg;

    public WithHoldWenHaoEvent(com.mt.marryyou.module.mine.bean.Package pkg) {
        this.pkg = pkg;
    }

    public com.mt.marryyou.module.mine.bean.Package getPkg() {
        return pkg;
    }
}
