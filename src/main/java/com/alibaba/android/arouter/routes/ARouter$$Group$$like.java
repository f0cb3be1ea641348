/*
 * Adds one fragment route to the caller's map: /like/fragment_likes_tab in group like resolves to
 * a LikeMeTabFragment instance rather than starting an activity, and declares no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peltaza.component.like.fragment.LikeMeTabFragment;

import java.util.Map;

public class ARouter$$Group$$like implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/like/fragment_likes_tab", RouteMeta.build(RouteType.FRAGMENT, LikeMeTabFragment.class, "/like/fragment_likes_tab", "like", null, -1, Integer.MIN_VALUE));
  }
}
