/*
 * Carries a club id and a join flag, both fixed at construction; the id is read back through
 * getcId.
 */
package com.mt.marryyou.module.club.event;

public class JoinClickEvent {

    private boolean join;
    private String cId;

    public JoinClickEvent(String cid, boolean join){
        this.join = join;
        cId = cid;
    }

    public boolean isJoin() {
        return join;
    }

    public String getcId() {
        return cId;
    }
}
