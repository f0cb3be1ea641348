/*
 * Receives the return URL of an Alipay withholding authorization, posts the outcome over EventBus
 * as a WithholdEvent and closes at once. Success requires the URL to carry both is_success=T and
 * trade_status=TRADE_SUCCESS. A missing URI, or any other value for either parameter, posts
 * failure.
 */
package com.mt.marryyou.module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.peltaza.R;
import com.mt.marryyou.module.mine.event.WithholdEvent;

import de.greenrobot.event.EventBus;

/**
 * the return url of withhold of alipay(支付宝委托代扣页面);
 */
public class AlipayWithholdReturnActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipaywithholdreturn);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null && "T".equals(uri.getQueryParameter("is_success")) && "TRADE_SUCCESS".equals(uri.getQueryParameter("trade_status"))) {
            EventBus.getDefault().post(new WithholdEvent(true));
        } else {
            EventBus.getDefault().post(new WithholdEvent(false));
        }
        finish();
    }

}
