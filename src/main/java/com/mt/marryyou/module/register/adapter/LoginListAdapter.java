package com.mt.marryyou.module.register.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Phone numbers of earlier logins, offered by the phone field's drop-down.
 */
public class LoginListAdapter extends ArrayAdapter<String> {

    public LoginListAdapter(Context context, int layoutResId, List<String> phones) {
        super(context, layoutResId, phones);
    }
}
