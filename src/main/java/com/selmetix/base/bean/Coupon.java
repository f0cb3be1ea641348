/*
 * Describes one coupon: its ids, package link, value, validity times, descriptions and picture,
 * plus flags for choosing and usability. Implements Serializable and DisplayItem. Setters store
 * values as given, and no method compares times or computes a price from coupon_val.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class Coupon implements Serializable, DisplayItem {

    private int id;
    private int uid;
    private int status;
    private String title;//标题
    private int package_type;//套餐类别
    private int package_id;//套餐id
    private int coupon_id;//优惠券id
    /**
     * Selects how coupon_val is read. With 0, a coupon_val of 500 is an amount; with 1, the same
     * 500 is a discount. The unit of each is not fixed here.
     */
    private int coupon_type;//优惠券价值（0表示金额优惠券，1表示折扣券)
    private int coupon_val;//优惠值（金额或折扣）
    /**
     * begin_time and exp_time bound the use period, but nothing in this class checks them against
     * each other or against the current time.
     */
    private long begin_time;//开始使用时间
    private long exp_time;//结束时间
    private long use_time;//使用时间
    /**
     * order_id and b_id are plain ints; no link to other objects is enforced here.
     */
    private int order_id;//优惠券订单Id
    private int b_id;//系统生成优惠券表关联
    /**
     * Stored as an int, unlike the long time fields above.
     */
    private int create_time;//领取时间
    private String desc;//描述
    private String package_desc;//套餐描述
    private String reduction_desc;//优惠描述

    /**
     * A separate field from the three descriptions above; no method here builds it from them.
     */
    private String promotion_desc;//合并优惠描述
    private String pic;//图片

    /**
     * Starts true, so a newly built coupon counts as chosen until setChoose(false) is called.
     */
    private boolean isChoose = true;//是否选择了领取优惠券
    /**
     * Also starts true; canUse and canIsFirstUse are independent, and no method derives one from
     * the other.
     */
    private boolean canUse = true;//是否可用
    /**
     * The only flag that starts false.
     */
    private boolean canIsFirstUse= false;//是否可用

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The parameter is named choose while the field keeps its is prefix, so the assignment needs
     * no this qualifier.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public boolean isCanIsFirstUse() {
        return canIsFirstUse;
    }

    public void setCanIsFirstUse(boolean canIsFirstUse) {
        this.canIsFirstUse = canIsFirstUse;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPackage_type() {
        return package_type;
    }

    public void setPackage_type(int package_type) {
        this.package_type = package_type;
    }

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public int getCoupon_val() {
        return coupon_val;
    }

    public void setCoupon_val(int coupon_val) {
        this.coupon_val = coupon_val;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getExp_time() {
        return exp_time;
    }

    public void setExp_time(long exp_time) {
        this.exp_time = exp_time;
    }

    public long getUse_time() {
        return use_time;
    }

    public void setUse_time(long use_time) {
        this.use_time = use_time;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getB_id() {
        return b_id;
    }

    public void setB_id(int b_id) {
        this.b_id = b_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public void setPackage_desc(String package_desc) {
        this.package_desc = package_desc;
    }

    public String getReduction_desc() {
        return reduction_desc;
    }

    public void setReduction_desc(String reduction_desc) {
        this.reduction_desc = reduction_desc;
    }

    public String getPromotion_desc() {
        return promotion_desc;
    }

    public void setPromotion_desc(String promotion_desc) {
        this.promotion_desc = promotion_desc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
