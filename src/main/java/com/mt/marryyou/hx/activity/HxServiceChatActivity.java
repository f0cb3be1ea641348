package com.mt.marryyou.hx.activity;

/**
 * The chat screen with customer service.
 */
public class HxServiceChatActivity extends HxBaseActivity {
}
