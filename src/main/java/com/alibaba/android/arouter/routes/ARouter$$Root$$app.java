package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table: maps each route group (the first path segment) to its group table. ARouter loads a
 * group table the first time a path of that group is used.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("like", ARouter$$Group$$like.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("msg", ARouter$$Group$$msg.class);
    routes.put("prefecture", ARouter$$Group$$prefecture.class);
    routes.put("settings", ARouter$$Group$$settings.class);
    routes.put("trends", ARouter$$Group$$trends.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
