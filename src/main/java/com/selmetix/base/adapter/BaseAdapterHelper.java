/*
 * Wraps one inflated row for an AdapterView-style adapter: get either reuses the helper stored in
 * a recycled row's tag or inflates a fresh row, and the setters find child views through a per-row
 * cache. Each setter returns the helper so calls can be chained.
 */
package com.selmetix.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one list row of a QuickAdapter and caches the views found in it.
 */
public class BaseAdapterHelper {
    /**
     * Keyed by view id; an id not found in the row caches null, so it is searched again on each
     * call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    protected final Context context;
    protected final View convertView;
    protected int position;
    protected int layoutId;

    protected BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.layoutId = layoutId;
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag links the row view back to this helper, which is how get recognizes a recycled
        // row.
        convertView.setTag(this);
    }

    /**
     * Reuses the row's helper when convertView was made from the same layout, else inflates anew.
     */
    public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // The layoutId check matters when one list mixes layouts: a row from layout A offered for
        // layout B would lack B's children, so a new row is inflated instead.
        if (convertView != null && convertView.getTag() instanceof BaseAdapterHelper
                && ((BaseAdapterHelper) convertView.getTag()).layoutId == layoutId) {
            BaseAdapterHelper helper = (BaseAdapterHelper) convertView.getTag();
            // Only the position changes on reuse; the cached child views remain valid because the
            // row view is the same.
            helper.position = position;
            return helper;
        }
        return new BaseAdapterHelper(context, parent, layoutId, position);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseAdapterHelper setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setTextColor(int viewId, int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseAdapterHelper setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden child gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseAdapterHelper setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public View getView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }
}
