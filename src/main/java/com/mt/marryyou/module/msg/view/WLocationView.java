/*
 * Receives the province and city that WindLocationPresenter reports from network location fixes.
 */
package com.mt.marryyou.module.msg.view;

public interface WLocationView {
    void returnLocation(String province, String city);

}
