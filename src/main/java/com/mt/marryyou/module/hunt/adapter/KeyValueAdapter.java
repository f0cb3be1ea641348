/*
 * QuickAdapter over Entry label/value pairs, created with a caller-chosen row layout.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.content.Context;

import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.adapter.BaseAdapterHelper;

/**
 * Two-column rows (label and value) of a profile section.
 */
public class KeyValueAdapter extends QuickAdapter<KeyValueAdapter.Entry> {

    /**
     * The layout id comes from the caller, so the same adapter can serve different row layouts.
     */
    public KeyValueAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Entry item) {
    }

    /**
     * Immutable pair. Both fields are final and set only in the constructor.
     */
    public static class Entry {
        private final String key;
        private final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
