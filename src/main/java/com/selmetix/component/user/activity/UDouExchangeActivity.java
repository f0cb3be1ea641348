/*
 * Lists exchange packages in a three-column grid, shows the current U-bean balance and exchanges
 * the chosen package through a server task. onCreate sets up the three API tasks, the views and
 * the adapter, then loads the balance and the package list. The package load marks its first item
 * as chosen, and the buy button later searches the adapter for a chosen item. A successful
 * exchange shows a toast and reloads the balance so the label follows the server.
 */
package com.selmetix.component.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.UDouAdapter;
import com.selmetix.component.user.bean.UdouPkg;
import com.selmetix.component.user.response.UbeanExchangeResponse;
import com.selmetix.component.user.response.UbeanNumResponse;
import com.selmetix.component.user.response.UbeanPackageResponse;
import com.selmetix.component.user.task.UbeanExchangeTask;
import com.selmetix.component.user.task.UbeanNumTask;
import com.selmetix.component.user.task.UbeanPackageTask;

/**
 * u豆兑换
 */
public class UDouExchangeActivity extends LifecycleActivity {

    /**
     * Created in onCreate through createApiTask; one task each for the package list, the exchange
     * call and the balance.
     */
    private UbeanPackageTask ubeanPackageTask;
    private UbeanExchangeTask ubeanExchangeTask;
    private UbeanNumTask ubeanNumTask;

    private RecyclerView rv_pkg;
    private UDouAdapter mUCoinAdapter;
    private TextView tv_buy, tv_remain_coin;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("U币兑换");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_dou_exchange);

        ubeanPackageTask = createApiTask(UbeanPackageTask.class);
        ubeanExchangeTask = createApiTask(UbeanExchangeTask.class);
        ubeanNumTask = createApiTask(UbeanNumTask.class);

        rv_pkg = (RecyclerView) findViewById(R.id.rv_pkg);
        tv_buy = (TextView) findViewById(R.id.tv_buy);
        tv_remain_coin = (TextView) findViewById(R.id.tv_remain_coin);

        // Buying uses the first adapter item whose isChoose is 1; if none is chosen, as before the
        // package list has loaded, the click does nothing.
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查找选中的套餐, 没有选中则为 null
                UdouPkg pkg = null;
                for (int i = 0; i < mUCoinAdapter.getItemCount(); ++i) {
                    UdouPkg item = mUCoinAdapter.getItem(i);
                    if (item.getIsChoose() == 1) {
                        pkg = item;
                        break;
                    }
                }
                if (pkg != null) {
                    // The toast text is built before the request from the package's coin count;
                    // e.g. a package with 60 coins gives "60U币兑换成功".
                    final String msg = pkg.getCoin() + "U币兑换成功";
                    ubeanExchangeTask.doUbeanExchange(pkg.getBean(), new BaseLayout.OnLoadListener<UbeanExchangeResponse>() {
                        @Override
                        public void onSuccess(final UbeanExchangeResponse response) {
                            ToastUtil2.showToast(getActivity(),msg);
                            // Reloads the balance so the remaining-bean label reflects the
                            // exchange just made.
                            doGetNum();
                        }

                        @Override
                        public void onError(final ErrorBean bean) {
                            // A failure shows the server message and leaves the balance label as
                            // it was.
                            ToastUtil2.showToast(getActivity(),bean.getMsg());
                        }
                    });
                }
            }
        });

        // The adapter has to exist before doGetNum and getPKG run, because the package callback
        // fills it.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_pkg.setLayoutManager(layoutManager);
        mUCoinAdapter = new UDouAdapter(getActivity(), R.layout.item_ucoin_pkg);
        rv_pkg.setAdapter(mUCoinAdapter);

        //1. 获取U豆数量
        doGetNum();
        //2. 获取U币套餐
        getPKG();
    }

    /**
     * Fetches the bean balance and writes total_bean into the remaining label; errors are ignored,
     * so the label keeps its earlier text.
     */
    private void doGetNum(){
        ubeanNumTask.getUbeanNum(new BaseLayout.OnLoadListener<UbeanNumResponse>() {
            @Override
            public void onSuccess(final UbeanNumResponse response) {
                tv_remain_coin.setText(response.getItems().getTotal_bean());
            }

            @Override
            public void onError(final ErrorBean bean) {

            }
        });
    }

    private void getPKG(){
        ubeanPackageTask.getUbeanPackage(new BaseLayout.OnLoadListener<UbeanPackageResponse>() {
            @Override
            public void onSuccess(final UbeanPackageResponse response) {
                // A null response or an empty item list leaves the adapter unchanged.
                if(null!=response&&response.getItems().size()>0){
                    // Marking the first package chosen gives the buy button a default target; e.g.
                    // with three packages, the first is exchanged unless another one is chosen.
                    response.getItems().get(0).setIsChoose(1);              // 默认选中第一个
                    mUCoinAdapter.replace(response.getItems());
                }
            }

            @Override
            public void onError(final ErrorBean bean) {
                ToastUtil2.showToast(getActivity(),bean.getMsg());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the package task when it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null!=ubeanPackageTask){
            ubeanPackageTask.onDestroy();
        }
    }
}
