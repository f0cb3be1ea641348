/*
 * Carries the id of a clicked club, fixed at construction.
 */
package com.mt.marryyou.module.club.event;

public class ClubItemClickEvent {
    private String clubId;

    public ClubItemClickEvent(String clubId) {
        this.clubId = clubId;
    }

    public String getClubId() {
        return clubId;
    }
}
