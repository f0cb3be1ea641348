/*
 * Takes a VIP package reply parsed by fastjson: an avatar Photo, a list of Pkg, a list of PkgDesc
 * images, a two-level rights list, and membership fields for fee status, grade, grade badge
 * picture and end times. Three JSON keys differ from the field names and are mapped by annotation;
 * the rest match their field names. No method checks or converts values.
 */
package com.mt.marryyou.module.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.mt.marryyou.module.main.bean.Photo;

import java.util.List;

public class VipPackageReturn {


    private Photo avatar;
    @JSONField(name = "package_service")
    private List<Pkg> pkgs;
    @JSONField(name = "model_image_list")
    private List<PkgDesc> pkgDescs;
    /**
     * The VIP end time is kept as a string, while member_fees_endtime below is an int; both are
     * stored as received.
     */
    private String vip_end_time;
    private int member_fees_status;
    private int member_grade;
    private String member_grade_pic;//用户等级角标
    private int member_fees_endtime;

    public List<Pkg> getPkgs() {
        return pkgs;
    }

    public void setPkgs(List<Pkg> pkgs) {
        this.pkgs = pkgs;
    }

    public List<PkgDesc> getPkgDescs() {
        return pkgDescs;
    }

    public void setPkgDescs(List<PkgDesc> pkgDescs) {
        this.pkgDescs = pkgDescs;
    }

    public int getMember_fees_endtime() {
        return member_fees_endtime;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public void setMember_fees_endtime(int member_fees_endtime) {
        this.member_fees_endtime = member_fees_endtime;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    /**
     * Two levels deep: the outer list holds inner lists of VipRights, all read from the JSON array
     * center_service_list. It is declared among the methods but is still an ordinary field.
     */
    @JSONField(name = "center_service_list")
    private List<List<VipRights>> vipRightsList;


    public List<List<VipRights>> getVipRightsList() {
        return vipRightsList;
    }

    public void setVipRightsList(List<List<VipRights>> vipRightsList) {
        this.vipRightsList = vipRightsList;
    }

    public int getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(int member_grade) {
        this.member_grade = member_grade;
    }

    public String getMember_grade_pic() {
        return member_grade_pic;
    }

    public void setMember_grade_pic(String member_grade_pic) {
        this.member_grade_pic = member_grade_pic;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
