package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * A package on sale (VIP, heart VIP, U coins, 牵线, exposure ...). Prices are yuan as text (price,
 * huawei_price for the Huawei channel, market_price the crossed-out one). defaultPkg 1 = chosen first; subscribe = paid
 * by contract (auto renew). type 42 is a package that can't be paid with U coins. u_coin_package is the same package
 * priced in U coins (with the coupon chosen for it) and u_coin the U coins the user has. selected/coupon are set on the
 * client while the user chooses
 */
public class VipPkgBean implements Serializable, DisplayItem {
    private String id;
    private int type;
    private String title;
    private String price;
    private String huawei_price;
    private String market_price;
    private String desc;
    private String discount_desc;
    private String reduction_desc;
    private String package_explain;
    private int defaultPkg;
    private boolean subscribe;
    private boolean freeTakePkg;
    /**
     * Public so Kotlin code can write bean.selected (the accessors isSelected/setSelected stay).
     */
    public boolean selected;
    /**
     * How often the package may be bought, as shown ("限购1次").
     */
    private String operation_times;
    private Coupon coupon;
    private UBVipPkgBean u_coin_package;
    private int u_coin;
    private Ext ext;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHuawei_price() {
        return huawei_price;
    }

    public void setHuawei_price(String huawei_price) {
        this.huawei_price = huawei_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }

    public void setDiscount_desc(String discount_desc) {
        this.discount_desc = discount_desc;
    }

    public String getReduction_desc() {
        return reduction_desc;
    }

    public void setReduction_desc(String reduction_desc) {
        this.reduction_desc = reduction_desc;
    }

    public String getPackage_explain() {
        return package_explain;
    }

    public void setPackage_explain(String package_explain) {
        this.package_explain = package_explain;
    }

    public int getDefaultPkg() {
        return defaultPkg;
    }

    public void setDefaultPkg(int defaultPkg) {
        this.defaultPkg = defaultPkg;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public boolean isFreeTakePkg() {
        return freeTakePkg;
    }

    public void setFreeTakePkg(boolean freeTakePkg) {
        this.freeTakePkg = freeTakePkg;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public UBVipPkgBean getU_coin_package() {
        return u_coin_package;
    }

    public void setU_coin_package(UBVipPkgBean u_coin_package) {
        this.u_coin_package = u_coin_package;
    }

    public int getU_coin() {
        return u_coin;
    }

    public void setU_coin(int u_coin) {
        this.u_coin = u_coin;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }


    /**
     * Texts about a discount running on the package, and when it ends (seconds).
     */
    public static class Ext implements Serializable {
        private String preferential_content;
        private String preferential_desc;
        private long end_time;

        public String getPreferential_content() {
            return preferential_content;
        }

        public void setPreferential_content(String preferential_content) {
            this.preferential_content = preferential_content;
        }

        public String getPreferential_desc() {
            return preferential_desc;
        }

        public void setPreferential_desc(String preferential_desc) {
            this.preferential_desc = preferential_desc;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }

    public String getOperation_times() {
        return operation_times;
    }

    public void setOperation_times(String operation_times) {
        this.operation_times = operation_times;
    }
}
