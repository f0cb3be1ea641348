/*
 * Field-free marker event built by a no-argument constructor.
 */
package com.mt.marryyou.module.msg.event;

public class MissedCallLookedEvent {

    /**
     * 错过在线的用户已经查看完毕
     */

    public MissedCallLookedEvent() {
    }
}
