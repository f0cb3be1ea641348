/*
 * Loads and edits personal info for MineView and reacts to profile-related events. Data arrives by
 * two paths: loadPersonalInfo2 uses a callback API, while loadPersonalInfo runs the repository's
 * Rx stream on the job executor. That stream is delivered through MineSubscribe on the UI
 * scheduler and carries the caller's from value through to the view. Four event handlers ask the
 * view to reload with isFull true and from 1, and the other five hand their event to a view
 * method. Several error callbacks check connectivity to choose between a no-network and a
 * server-error message.
 */
package com.mt.marryyou.module.main.prsenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.main.api.HuntApi;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.main.data.repository.MineRepository;
import com.mt.marryyou.module.main.data.repository.MineRepositoryImpl;
import com.mt.marryyou.module.main.event.EditTagEvent;
import com.mt.marryyou.module.main.response.MineResponse;
import com.mt.marryyou.module.main.view.MineView;
import com.mt.marryyou.module.mine.UploadPhotoEvent;
import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.event.AuthTipEvent;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.DeletePhotoEvent;
import com.mt.marryyou.module.mine.event.ExchangeMemberEvent;
import com.mt.marryyou.module.mine.event.UpdateUserInfoEvent;
import com.mt.marryyou.module.mine.event.VideoChangeEvent;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.mine.response.VipServiceResponse;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.response.FileResponse;
import com.selmetix.baselib.utils.NetUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MinePresenter extends PermissionPersenter<MineView> {

    /**
     * 获取个人资料
     */
    public void loadPersonalInfo2(boolean isFull, String token) {

        // When isFull is true, no loading indicator is shown.
        if (!isFull)
            getView().showLoading();
        MineApi.getInstance().loadPersonalInfo(token, new MineApi.OnLoadPersonalInfoListener() {
            @Override
            public void onLoadSuccess(MineResponse content) {
                if (!isViewAttached()) {
                    return;
                }
                if (content.getErrCode() != 0) {
                    getView().showError(content.getErrMsg());
                    return;
                }
                // This path always reports from as 1, unlike loadPersonalInfo, which passes the
                // caller's value.
                getView().loadPersonalInfoSuccess(content.getMine(), 1);

            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached()) {
                    return;
                }
                // Connectivity is checked only after the failure, to pick the message: no network
                // shows no_net_connect, otherwise server_error is shown.
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                } else {
                    getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                }
            }
        });

    }


    /**
     * Requests personal info through MineRepositoryImpl and sends from as the load_from parameter,
     * so from 0 becomes "0". The request runs on the job executor, and MineSubscribe receives the
     * result on the UI thread scheduler, keeping from for its own routing.
     */
    public void loadPersonalInfo(boolean isFull, int from) {

        if (!isFull)
            getView().showLoading();
        MineRepository repository = new MineRepositoryImpl();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("load_from", from + "");
        repository.user(paramMap).subscribeOn(Schedulers.from(JobExecutor.getInstance())).observeOn(UIThread.getInstance().getScheduler()).subscribe(new MineSubscribe(from));

    }

    /**
     * Forwards the rocket check reply to the view whatever its err code and leaves code handling
     * to onCheckRocketReturn.
     */
    public void checkRocket() {
        getView().showLoading(false);
        HuntApi.getInstance().checkRocket(new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse content) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onCheckRocketReturn(content);
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Uploads the image at uri. The path is not sent; it is handed back to the view together with
     * the server's URL on success.
     */
    public void uploadAvatar(String uri, final String path) {
        getView().showLoading();

        PersonalProfileApi.getInstance().uploadAvatar(uri, new PersonalProfileApi.OnUploadAvatarListener() {
            @Override
            public void onUploadAvatarSuccess(FileResponse content) {
                if (!isViewAttached()) {
                    return;
                }
                if (content.getErrCode() == 0) {
                    getView().onUploadAvatarSuccess(content.getUrl(), path);
                } else {
                    getView().showError(content.getErrMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached()) {
                    return;
                }

                if (NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                } else {
                    getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                }
            }
        });
    }


    /**
     * Sends the given url and color through the profile edit API and, on err 0, returns the same
     * url to the view. A body that is not valid JSON, or that lacks err, shows server_error; a
     * nonzero err shows the body's msg, or server_error if msg is missing.
     */
    public void relativeToPerson(final String url, String color) {
        BaseProfileApi.getInstance().editAvatar(url, color, new BaseProfileApi.OnEidtProfileListener() {
            @Override
            public void onEditSuccess(String body) {
                if (!isViewAttached()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int errCode = jsonObject.getInt("err");
                    if (errCode == 0) {
                        getView().commitUrlDataSuccess(url);
                    } else {
                        String tips = jsonObject.getString("msg");
                        getView().showError(tips);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached()) {
                    return;
                }

                if (NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                } else {
                    getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                }
            }
        });
    }

    /**
     * Loads VIP service data for the token and, when err is 0, shows its package list in a dialog;
     * otherwise the server's message is shown.
     */
    public void getVipPackage(String token){
        VipServiceApi.getInstance().loadData(token, new VipServiceApi.OnLoadDataListener() {
            @Override
            public void onLoadSuccess(VipServiceResponse response) {
                if (!isViewAttached()) {
                    return;
                }
                if (response.getErrCode() != 0) {
                    getView().showError(response.getErrMsg());
                } else {

                    getView().showVipPackageDialog(response.getVipService().getPackageList());
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * After a photo upload, asks the view to reload fully with from 1. VipPayEvent,
     * UpdateUserInfoEvent and DeletePhotoEvent do the same.
     */
    public void onEventMainThread(UploadPhotoEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().loadPersonalInfo(true, 1);
    }

    public void onEventMainThread(VipPayEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().loadPersonalInfo(true, 1);
    }

    public void onEventMainThread(UpdateUserInfoEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().loadPersonalInfo(true, 1);
    }

    /**
     * This handler and the ones after it, apart from DeletePhotoEvent, pass their event straight
     * to a matching view method instead of reloading.
     */
    public void onEventMainThread(EditTagEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().updateTag(event);
    }

    public void onEventMainThread(AuthTipEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().updateAuthTip();
    }

    public void onEventMainThread(AuthPassEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleAuthPass(event);
    }

    public void onEventMainThread(CoverChangeEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleCoverChange(event);
    }

    public void onEventMainThread(VideoChangeEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleVideoChangeEvent(event);
    }

    public void onEventMainThread(ExchangeMemberEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().handleExchangeMemberEvent(event);
    }

    public void onEventMainThread(DeletePhotoEvent event) {
        if (!isViewAttached()) {
            return;
        }
        getView().loadPersonalInfo(true, 1);
    }

    /**
     * Receives the profile reply from the repository stream and keeps the caller's from value for
     * routing.
     */
    private class MineSubscribe extends Subscriber<BaseResponse> {
        private int from;

        public MineSubscribe(int from) {
            super();
            this.from = from;
        }

        /**
         * There is nothing to do on completion, since onNext has already updated the view.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached())
                return;
            // With from 0, a failure is reported as a success with null data, which leaves the
            // view to handle the missing profile. Any other from shows the no-network message,
            // whatever the actual error was.
            if (from == 0) {
                getView().loadPersonalInfoSuccess(null, from);
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            }
        }

        @Override
        public void onNext(BaseResponse mineSuccess) {
            if (!isViewAttached())
                return;
            // The stream's items are typed BaseResponse, so a non-null item is cast to
            // MineResponse; a null item is passed on as null data with the same from.
            if (mineSuccess != null) {
                MineResponse mineResponse = (MineResponse) mineSuccess;
                // A nonzero err shows the message and skips loadPersonalInfoSuccess.
                if (mineSuccess.getErrCode() != 0) {
                    getView().showError(mineResponse.getErrMsg());
                    return;
                }
                getView().loadPersonalInfoSuccess(mineResponse.getMine(), from);
            } else {
                getView().loadPersonalInfoSuccess(null, from);
            }
        }
    }
}
