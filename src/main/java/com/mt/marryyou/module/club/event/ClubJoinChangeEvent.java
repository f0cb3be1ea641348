/*
 * Carries a club id together with a join flag; both are set once in the constructor and only read
 * afterwards.
 */
package com.mt.marryyou.module.club.event;

public class ClubJoinChangeEvent {

    private String clubId;
    private boolean join;

    public ClubJoinChangeEvent(String clubId, boolean join) {
        this.join = join;
        this.clubId = clubId;
    }

    public String getClubId() {
        return clubId;
    }

    public boolean isJoin() {
        return join;
    }
}
