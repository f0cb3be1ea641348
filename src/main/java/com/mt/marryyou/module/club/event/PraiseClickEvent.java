/*
 * Carries a club id, fixed at construction and read through getClubId.
 */
package com.mt.marryyou.module.club.event;

public class PraiseClickEvent {

    private String clubId;

    public PraiseClickEvent(String cId){
        clubId = cId;
    }

    public String getClubId() {
        return clubId;
    }
}
