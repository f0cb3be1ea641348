/*
 * Resolves an Android Context from whatever object a request is bound to. It first unwraps an
 * HttpTask's bound and then a RequestBoundWrapper's bound. It then matches a Context, both
 * Fragment types, a View and a Dialog in that order. Anything else, including null, falls back to
 * Performance's top activity.
 */
package com.peltaza.lib.https.utils;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import cn.zhxu.okhttps.HttpTask;

import com.peltaza.lib.https.RequestBoundWrapper;
import com.peltaza.libs.performance.Performance;

public class BoundUtil {

  public static Context getContext(Object bound) {
    if (bound != null && bound instanceof HttpTask) {
      // Unwrapping runs in sequence, so a task bound to a wrapper that holds a View still resolves
      // to that View's context.
      bound = ((HttpTask) bound).getBound();
    }
    if (bound != null && bound instanceof RequestBoundWrapper) {
      bound = ((RequestBoundWrapper) bound).getBound();
    }
    if (bound != null && bound instanceof Context) {
      return (Context) bound;
    }
    if (bound != null && bound instanceof Fragment) {
      // A detached platform Fragment yields a null Activity, and that null is returned as is
      // rather than falling through to the top-activity fallback.
      return ((Fragment) bound).getActivity();
    }
    if (bound != null && bound instanceof androidx.fragment.app.Fragment) {
      return ((androidx.fragment.app.Fragment) bound).getContext();
    }
    if (bound != null && bound instanceof View) {
      return ((View) bound).getContext();
    }
    if (bound != null && bound instanceof Dialog) {
      Context context = ((Dialog) bound).getContext();
      // A Dialog's themed wrapper context is unwrapped one level to its base context; any other
      // context type is returned unchanged.
      if (context instanceof ContextThemeWrapper) {
        return ((ContextThemeWrapper) context).getBaseContext();
      }
      return context;
    }
    return Performance.Companion.get().getTopActivity();
  }

}
