package com.mt.marryyou.hx.db;

import android.content.Context;

/**
 * Stores the chat invitations received, in the app's database.
 */
public class InviteMessgeDao {
    private final Context context;

    public InviteMessgeDao(Context context) {
        this.context = context.getApplicationContext();
    }
}
