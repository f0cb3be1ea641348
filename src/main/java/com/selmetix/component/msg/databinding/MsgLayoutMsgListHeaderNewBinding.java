/*
 * Gives typed access to four views of the msg_layout_msg_list_header_new layout: the btToset and
 * tvDes TextViews, the ivNotifyIcon ImageView and the llNotify LinearLayout. It declares no
 * bindable variables, so callers inflate or bind the layout and then set text, images and
 * listeners on these fields directly. Each factory reaches the data binding base class with this
 * layout id, and the shorter overloads supply the default binding component.
 */
package com.selmetix.component.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetix.component.msg.R;

public abstract class MsgLayoutMsgListHeaderNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btToset;

    @NonNull
    public final ImageView ivNotifyIcon;

    @NonNull
    public final LinearLayout llNotify;

    @NonNull
    public final TextView tvDes;

    /**
     * Views arrive already found and are stored unchanged; _localFieldCount is the number of
     * observable fields the concrete subclass tracks.
     */
    protected MsgLayoutMsgListHeaderNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btToset, ImageView ivNotifyIcon, LinearLayout llNotify,
            TextView tvDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btToset = btToset;
        this.ivNotifyIcon = ivNotifyIcon;
        this.llNotify = llNotify;
        this.tvDes = tvDes;
    }

    @NonNull
    public static MsgLayoutMsgListHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgLayoutMsgListHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the view tree and its binding in one step; the class returned is the one mapped
        // to this layout id.
        return ViewDataBinding.<MsgLayoutMsgListHeaderNewBinding>inflateInternal(inflater, R.layout.msg_layout_msg_list_header_new, root, attachToRoot, component);
    }

    @NonNull
    public static MsgLayoutMsgListHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MsgLayoutMsgListHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MsgLayoutMsgListHeaderNewBinding>inflateInternal(inflater, R.layout.msg_layout_msg_list_header_new, null, false, component);
    }

    public static MsgLayoutMsgListHeaderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgLayoutMsgListHeaderNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for this layout id on an existing view, and the cast narrows the
        // ViewDataBinding result.
        return (MsgLayoutMsgListHeaderNewBinding)bind(component, view, R.layout.msg_layout_msg_list_header_new);
    }
}
