/*
 * Serializable holder that fastjson fills from the keys real_auth and real: an Auth, and a nested
 * Real that wraps one Img.
 */
package com.mt.marryyou.module.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.common.bean.Auth;
import com.mt.marryyou.module.register.bean.Img;

import java.io.Serializable;

public class RealInfo implements Serializable{
    @JSONField(name = "real_auth")
    private Auth auth;
    @JSONField(name = "real")
    private Real real;

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public Real getReal() {
        return real;
    }

    public void setReal(Real real) {
        this.real = real;
    }

    /**
     * Static, so it needs no outer instance; it must be Serializable itself for a RealInfo that
     * holds it to serialize.
     */
    public static class Real implements Serializable{

        private Img img;

        public Img getImg() {
            return img;
        }

        public void setImg(Img img) {
            this.img = img;
        }
    }
}
