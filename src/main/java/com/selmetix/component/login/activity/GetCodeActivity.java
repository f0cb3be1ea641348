/*
 * Hosts the verification-code request screen and uploads the device's OAID once the id prefetch
 * delivers it. The page finishes on a CloseActivityEvent from the RxBus. A back press opens a
 * confirmation dialog, and only confirming it closes the page.
 */
package com.selmetix.component.login.activity;

import android.os.Bundle;

import com.peltaza.base.custom.https.presenter.UpPresenter;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.event.CloseActivityEvent;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.component.login.R;
import com.selmetix.component.login.fragment.GetCodeFragment;

import java.util.Map;

import rx.Subscription;

public class GetCodeActivity extends BaseActivity {

    private Subscription mCloseSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        SystemUiUtil.enableStatusBarTranslucent(getActivity());
        replaceFragment(new GetCodeFragment());
        // The prefetch callback can arrive after the page has finished, so the upload is skipped
        // in that case.
        AppUtil.prefetchDeviceId(getApplicationContext(), idMap -> {
            if (!ActivityUtil.isFinish(getActivity())) {
                safeUploadId(idMap);
            }
        });
        mCloseSubscription = RxBus.getInstance().toObservable(CloseActivityEvent.class).subscribe(closeActivityEvent -> {
            ActivityUtil.finish(getActivity());
        });
    }

    /**
     * A missing "OAID" entry passes null to upAds. Any exception, including one from a null idMap,
     * is printed and swallowed, so the upload cannot crash the callback.
     */
    private static void safeUploadId(Map<String, String> idMap) {
        try {
            String oaid = idMap.get("OAID");
            UpPresenter.INSTANCE.upAds(oaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCloseSubscription != null && !mCloseSubscription.isUnsubscribed()) {
            mCloseSubscription.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the page; only the
        // dialog's confirm listener finishes it.
        new AlertDialog.Builder(getActivity())
                .setContent("您确定要放弃登录吗?")
                .setConfirmClickListener(v -> ActivityUtil.finish(getActivity()))
                .create()
                .show();
    }
}
