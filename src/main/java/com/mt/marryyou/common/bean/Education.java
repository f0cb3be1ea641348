/*
 * Wraps one image record with no setter; getImg returns null unless the field is filled from
 * outside this class.
 */
package com.mt.marryyou.common.bean;

import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class Education implements Serializable {
    private Img img;

    public Img getImg() {
        return img;
    }
}
