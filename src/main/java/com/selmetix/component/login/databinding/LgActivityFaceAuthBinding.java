/*
 * Typed holder for the views of layout lg_activity_face_auth, used by a face-authentication
 * screen. It holds a camera preview, a ticker, scan-line and overlay views, a title bar, two text
 * labels and a button. Each field is final and assigned once in the constructor, so callers reach
 * views directly instead of looking them up by id. The static inflate overloads build a new view
 * tree from the layout, while bind wraps a tree that already exists. All of them go through
 * ViewDataBinding, using the default binding component unless one is passed in. The concrete
 * subclass supplies the views.
 */
package com.selmetix.component.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.login.R;
import com.selmetix.component.login.widget.CameraTicker;
import com.selmetix.component.login.widget.ScanLineView;
import com.selmetix.view.TitleBar;

public abstract class LgActivityFaceAuthBinding extends ViewDataBinding {
    @NonNull
    public final PreviewView cameraPreview;

    @NonNull
    public final CameraTicker cameraTicker;

    @NonNull
    public final TextView mAuthButton;

    @NonNull
    public final FrameLayout mOverLayout;

    @NonNull
    public final ScanLineView mScanLineView;

    @NonNull
    public final View mTipView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. Subclasses pass
     * their own count and must supply the views in this exact parameter order.
     */
    protected LgActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PreviewView cameraPreview, CameraTicker cameraTicker, TextView mAuthButton,
        FrameLayout mOverLayout, ScanLineView mScanLineView, View mTipView, TitleBar titleBar,
        TextView tvTip, TextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cameraPreview = cameraPreview;
      this.cameraTicker = cameraTicker;
      this.mAuthButton = mAuthButton;
      this.mOverLayout = mOverLayout;
      this.mScanLineView = mScanLineView;
      this.mTipView = mTipView;
      this.titleBar = titleBar;
      this.tvTip = tvTip;
      this.tvTitle = tvTitle;
    }

    @NonNull
    public static LgActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, the returned tree is not yet added to root; root only provides
      // layout params, and the caller attaches the tree later.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<LgActivityFaceAuthBinding>inflateInternal(inflater, R.layout.lg_activity_face_auth, root, attachToRoot, component);
    }

    @NonNull
    public static LgActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LgActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      return ViewDataBinding.<LgActivityFaceAuthBinding>inflateInternal(inflater, R.layout.lg_activity_face_auth, null, false, component);
    }

    /**
     * Wraps an already inflated lg_activity_face_auth root, for example one set as the content
     * view, without inflating it again.
     */
    public static LgActivityFaceAuthBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LgActivityFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
      return (LgActivityFaceAuthBinding)bind(component, view, R.layout.lg_activity_face_auth);
    }
}
