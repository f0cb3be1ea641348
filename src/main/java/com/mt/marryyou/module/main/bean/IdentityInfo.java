/*
 * Serializable, getter-only holder of name, card, an Auth and a list of Photo. Each is null until
 * filled by means other than its methods.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.common.bean.Auth;

import java.io.Serializable;
import java.util.List;

public class IdentityInfo implements Serializable {
    private String name;
    private String card;
    private Auth auth;
    private List<Photo> identityPhotos;

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public Auth getAuth() {
        return auth;
    }

    public List<Photo> getIdentityPhotos() {
        return identityPhotos;
    }
}
