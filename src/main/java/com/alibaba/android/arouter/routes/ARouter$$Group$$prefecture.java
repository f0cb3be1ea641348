/*
 * Adds the single "prefecture" group route to the router's map, resolving its path to the
 * PrefectureListFragment class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmetix.component.home.fragment.PrefectureListFragment;

import java.util.Map;

public class ARouter$$Group$$prefecture implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Typed FRAGMENT, so navigation yields a fragment instance; -2147483648 is Integer.MIN_VALUE
    // as the extra value.
    atlas.put("/prefecture/fragment_prefecture_tab", RouteMeta.build(RouteType.FRAGMENT, PrefectureListFragment.class, "/prefecture/fragment_prefecture_tab", "prefecture", null, -1, -2147483648));
  }
}
