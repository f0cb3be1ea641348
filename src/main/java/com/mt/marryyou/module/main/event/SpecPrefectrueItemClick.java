/*
 * Carries the list position of a clicked SpecPrefectrue item; it is fixed at construction.
 */
package com.mt.marryyou.module.main.event;

public class SpecPrefectrueItemClick {

    private int position;


    public SpecPrefectrueItemClick(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
