package com.mt.marryyou.hx.activity;

/**
 * The chat screen with one user, opened with the user under "extra_key_user". The photo preview
 * it opens reports the photos read when it passes NEED_FEEDBACK.
 */
public class ChatActivity extends HxBaseActivity {
    public static final int NEED_FEEDBACK = 1;
}
