/*
 * Pairs a picture with the RouteBean it leads to, where the picture is either a URL string or an
 * int pic; each two-argument constructor fills only one of them, leaving image null or pic 0.
 */
package com.selmetix.component.home.bean;

import com.selmetix.base.bean.RouteBean;

public class PanelItem {
    private String image;//图片URL
    private int pic ;//图片
    private RouteBean route;//图片对应的资源路由

    /**
     * Leaves all fields unset for setter-based filling.
     */
    public PanelItem() {
    }

    public PanelItem(String image, RouteBean route) {
        this.image = image;
        this.route = route;
    }
    public PanelItem(int pic, RouteBean route) {
        this.pic = pic;
        this.route = route;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public RouteBean getRoute() {
        return route;
    }

    public void setRoute(RouteBean route) {
        this.route = route;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
