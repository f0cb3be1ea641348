/*
 * Event carrying a photo model and its position, both fixed at construction. It also has a type
 * string, which stays null unless setType is called afterwards.
 */
package com.mt.marryyou.module.mine.event;

import com.mt.marryyou.module.mine.bean.MYPhotoModel;

public class AddPreviewDeleteEvent {
    private MYPhotoModel photoModel;
    private int position;
    private String type;

    public AddPreviewDeleteEvent(MYPhotoModel photoModel, int position) {
        this.photoModel = photoModel;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
