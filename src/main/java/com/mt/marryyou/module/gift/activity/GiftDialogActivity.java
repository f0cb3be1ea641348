/*
 * Dialog-styled screen for choosing a gift to send to the user whose id arrives in the intent.
 * onCreate shows a loading state and asks GiftPresenter for the gift catalogue; onLoadGiftsSuccess
 * fills a three-column grid, shows the coin balance and keeps the response. Pressing give takes
 * the first selected gift and asks the presenter to send it, after which onGiveGiftSuccess updates
 * the balance, sends a gift chat message to the recipient through HxMsgUtil and closes. A failed
 * catalogue load shows a no-network toast and closes the screen.
 */
package com.mt.marryyou.module.gift.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.easemob.chat.EMMessage;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.hx.util.HxMsgUtil;
import com.mt.marryyou.module.gift.adapter.GiftAdapter;
import com.mt.marryyou.module.gift.bean.Gift;
import com.mt.marryyou.module.gift.presenter.GiftPresenter;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.gift.response.GiveGiftResponse;
import com.mt.marryyou.module.gift.view.GiftView;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.SystemUtil;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.List;

public class GiftDialogActivity extends BaseMvpActivity<GiftView, GiftPresenter> implements GiftView {
    @Override
    public void setTitle() {

    }

    @NonNull
    @Override
    public GiftPresenter createPresenter() {
        return new GiftPresenter();
    }

    public static void start(Context context, String toUid) {
        Intent intent = new Intent(context, GiftDialogActivity.class);
        intent.putExtra(EXTRA_KEY_TOUID, toUid);
        context.startActivity(intent);
    }

    GiftAdapter mGiftAdapter;
    public static final String EXTRA_KEY_TOUID = "extra_key_touid";
    @BindView(R.id.layout_loading)
    LoadingLayout layoutLoading;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_remain_coin)
    TextView tv_remain_coin;
    private String mToUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_activity_giftdialog);
        ButterKnife.bind(this);
        ActivityUtil.setDialogParams(getActivity(), 0.9f, -2f);
        layoutLoading.showLoading();
        // Recipient id used both for the give request and, hashed, as the chat username.
        mToUid = getIntent().getStringExtra(EXTRA_KEY_TOUID);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rv.setLayoutManager(layoutManager);
        mGiftAdapter = new GiftAdapter(getActivity(), R.layout.gift_item_gift);
        rv.setAdapter(mGiftAdapter);
        loadGifts();
    }

    private void loadGifts() {
        presenter.loadGifts();
    }

    /**
     * Last catalogue response, kept so onGiveGiftSuccess can compute the new balance; null until
     * loading succeeds.
     */
    private GiftsResponse mGiftsResponse;

    @Override
    public void onLoadGiftsSuccess(GiftsResponse response) {
        List<Gift> giftList = response.getItems().getGifts();
        mGiftsResponse = response;
        mGiftAdapter.replace(giftList);
        setRemainCoin(response.getItems().getRemainCoins());
        // The loading view is replaced by the grid only after the catalogue and balance are in
        // place.
        layoutLoading.showContent();
    }

    public void setRemainCoin(int coins) {
        tv_remain_coin.setText("余额：" + coins + "U币");
    }

    @OnClick({R.id.tv_charge, R.id.tv_give, R.id.iv_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                UCoinPkgActivity.start(getActivity());
                ActivityUtil.finish(getActivity());
                break;
            case R.id.tv_give:
                int giftId = -1;
                // Scans the adapter in order and takes the first selected gift; -1 stays as the
                // marker for none selected.
                for (int i = 0; i < mGiftAdapter.getItemCount(); i++) {
                    Gift gift = mGiftAdapter.getItem(i);
                    if (gift.isSelected()) {
                        giftId = gift.getG_id();
                        break;
                    }
                }
                // Without a selection only a toast is shown and no request is sent.
                if (giftId == -1) {
                    ToastUtil.showToast(getActivity(), "请选择要赠送的礼物");
                    return;
                }
                // The waiting dialog stays up until onGiveGiftSuccess dismisses it.
                showWaitingDialog();
                presenter.giveGift(giftId, mToUid);
                break;
            case R.id.iv_close:
                ActivityUtil.finish(getActivity());
                break;
            default:
                break;
        }
    }


    @Override
    public void onGiveGiftSuccess(GiveGiftResponse giveGiftResponse) {
        dismissWaitingDialog();
        if (mGiftsResponse != null) {
            // New balance is the loaded balance minus this gift's value, e.g. 100 coins less a
            // 30-coin gift shows 70; skipped when no catalogue has loaded.
            int left = mGiftsResponse.getItems().getRemainCoins() - giveGiftResponse.getItems().getCoinValue();
            setRemainCoin(left);
        }
        String giftName = giveGiftResponse.getItems().getTitle();
        // The chat username is the lowercase MD5 hex of the recipient id.
        String toChatUsername = SystemUtil.md5Hex(mToUid).toLowerCase();
        // The text names the gift with a fixed count of one, e.g. a gift titled Rose gives "送你
        // Rosex1".
        String content = "送你 " + giftName + "x1";
        EMMessage emMessage = HxMsgUtil.createGiftEMMessage(toChatUsername, content, giveGiftResponse.getItems());
        HxMsgUtil.sendMessage(emMessage, toChatUsername);
        // Shows the server's message from the response just before the screen closes.
        ToastUtil.showToast(getActivity(), giveGiftResponse.getErrMsg());
        ActivityUtil.finish(getActivity());
    }

    @Override
    public void onLoadGiftsFaile() {
        ToastUtil.showToast(this, MYApplication.getInstance().getString(R.string.no_net_connect));
        finish();
    }
}
