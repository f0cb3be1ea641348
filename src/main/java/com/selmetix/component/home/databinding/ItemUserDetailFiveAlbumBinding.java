/*
 * Gives typed access to the single image view of the item_user_detail_five_album layout and ways
 * to create or attach a binding for it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource, and the
 * subclass supplies the image view to the protected constructor.
 */
package com.selmetix.component.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selmetix.component.home.R;

public abstract class ItemUserDetailFiveAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mAlbumItem;

  /**
   * mAlbumItem is stored once; the subclass resolves it from the tree before this runs.
   */
  protected ItemUserDetailFiveAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mAlbumItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAlbumItem = mAlbumItem;
  }

  @NonNull
  public static ItemUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemUserDetailFiveAlbumBinding>inflateInternal(inflater, R.layout.item_user_detail_five_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserDetailFiveAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree comes back detached.
    return ViewDataBinding.<ItemUserDetailFiveAlbumBinding>inflateInternal(inflater, R.layout.item_user_detail_five_album, null, false, component);
  }

  public static ItemUserDetailFiveAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserDetailFiveAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that roots an item_user_detail_five_album tree satisfies the cast.
    return (ItemUserDetailFiveAlbumBinding)bind(component, view, R.layout.item_user_detail_five_album);
  }
}
