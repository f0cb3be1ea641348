package com.selmetix.component.home.response;

import com.selmetix.base.response.BaseResponseT;
import com.selmetix.component.home.bean.PanelItem;

import java.util.List;

/**
 * The entries of the home panel.
 */
public class HomePanelResponse extends BaseResponseT<List<PanelItem>> {
}
