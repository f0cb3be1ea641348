/*
 * Holds the integer is_praise value parsed from the items object of a club operation reply.
 */
package com.mt.marryyou.module.club.bean;

public class ClubOperResult {
    private int is_praise;

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }
}
