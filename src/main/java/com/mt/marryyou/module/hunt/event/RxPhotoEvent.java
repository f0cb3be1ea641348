/*
 * Pairs a list of photo models with an int position, so a receiver gets both the whole list and
 * one chosen entry.
 */
package com.mt.marryyou.module.hunt.event;

import com.mt.marryyou.module.mine.bean.MYPhotoModel;

import java.util.ArrayList;

public class RxPhotoEvent {
    /**
     * The reference passed in is kept as is, so later changes to that list show through
     * getPhotoList.
     */
    private ArrayList<MYPhotoModel> photoList;
    /**
     * Stored without any check against the list size, so it may be negative or past the end.
     */
    private int position;

    public RxPhotoEvent(ArrayList<MYPhotoModel> photoList, int pos) {
        this.photoList = photoList;
        this.position = pos;
    }

    public ArrayList<MYPhotoModel> getPhotoList() {
        return photoList;
    }

    public int getPosition() {
        return position;
    }

}
