/*
 * Saves the spouse-search filter to app preferences, restores it, runs a server check before a
 * peer search, and loads hot-search data for the criteria screen. saveFilter and getFilter use the
 * same preference keys and string encoding, so a key or format changed in one must also change in
 * the other. Network results come back through listener callbacks. The success callbacks check
 * isViewAttached before calling view methods, and they treat an errCode of zero as success and
 * anything else as an error message.
 */
package com.mt.marryyou.module.hunt.presenter;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.UserApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.hunt.api.SearchApi;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.hunt.response.CheckResponse;
import com.mt.marryyou.module.hunt.response.HotSearchResponse;
import com.mt.marryyou.module.hunt.view.SpouseCriteriaView;
import com.selmetix.baselib.utils.LogUtils;

import java.util.Map;

public class SpouseCriteriaPresenter extends PermissionPersenter<SpouseCriteriaView> {

    /**
     * 保存筛选条件
     */
    public void saveFilter(Filter filter) {
        // Every value is stored as a string. The four int fields are turned into text with + "",
        // so getFilter can parse them back with change2Int: hasHouse 1 is stored as "1" and read
        // back as 1.
        MYApplication.getInstance().writePreference(
                "filter_abode", filter.getAbode());
        MYApplication.getInstance().writePreference(
                "filter_annual_income", filter.getAnnualIncomeRange());
        MYApplication.getInstance().writePreference(
                "filter_high_ranger", filter.getHighRange());
        MYApplication.getInstance().writePreference(
                "filter_age_ranger", filter.getAgeRange());
        MYApplication.getInstance().writePreference(
                "filter_native_place", filter.getNativePlace());
        MYApplication.getInstance().writePreference(
                "filter_house", filter.getHasHouse() + "");
        MYApplication.getInstance().writePreference(
                "filter_car", filter.getHasCar() + "");
        MYApplication.getInstance().writePreference(
                "filter_marryed", filter.getHasMarryed() + "");
        MYApplication.getInstance().writePreference(
                "filter_online", filter.getOnline() + "");

        MYApplication.getInstance().writePreference(
                "filter_degree", filter.getDegree());
        MYApplication.getInstance().writePreference(
                "filter_constellation", filter.getConstellation());
        MYApplication.getInstance().writePreference(
                "filter_zodiac", filter.getZodiac());
        MYApplication.getInstance().writePreference(
                "filter_nation", filter.getNation());
        MYApplication.getInstance().writePreference(
                "filter_extra", filter.getExtra());
    }

    /**
     * 获取筛选条件
     */
    public Filter getFilter() {
        // Missing keys fall back to "" for text fields and "-1" for the four int fields. A filter
        // that was never saved therefore reads back with those fields set to -1, the same value
        // the emptiness check below tests for.
        Filter filter = new Filter();
        filter.setAbode(MYApplication.getInstance().readPreference("filter_abode", ""));
        filter.setAnnualIncomeRange(MYApplication.getInstance().readPreference("filter_annual_income", ""));
        filter.setHighRange(MYApplication.getInstance().readPreference("filter_high_ranger", ""));
        filter.setAgeRange(MYApplication.getInstance().readPreference("filter_age_ranger", ""));
        filter.setNativePlace(MYApplication.getInstance().readPreference("filter_native_place", ""));
        // The stored text goes straight to Integer.parseInt. Values written by saveFilter are
        // always int decimals. Any other text stored under these keys throws here and escapes
        // getFilter.
        filter.setHasHouse(change2Int(MYApplication.getInstance().readPreference("filter_house", "-1")));
        filter.setHasCar(change2Int(MYApplication.getInstance().readPreference("filter_car", "-1")));
        filter.setHasMarryed(change2Int(MYApplication.getInstance().readPreference("filter_marryed", "-1")));
        filter.setOnline(change2Int(MYApplication.getInstance().readPreference("filter_online", "-1")));

        // The degree code is logged before it is set on the filter, and nothing else is done with
        // it.
        String degreeCode = MYApplication.getInstance().readPreference("filter_degree", "");
        LogUtils.e("degreeCode", degreeCode);
        filter.setDegree(degreeCode);
        filter.setConstellation(MYApplication.getInstance().readPreference("filter_constellation", ""));
        filter.setZodiac(MYApplication.getInstance().readPreference("filter_zodiac", ""));
        filter.setNation(MYApplication.getInstance().readPreference("filter_nation", ""));
        filter.setExtra(MYApplication.getInstance().readPreference("filter_extra", ""));

        //都为空
        if (TextUtils.isEmpty(filter.getAbode()) &&
                TextUtils.isEmpty(filter.getAnnualIncomeRange()) &&
                TextUtils.isEmpty(filter.getHighRange()) &&
                TextUtils.isEmpty(filter.getAgeRange()) &&
                filter.getHasHouse() == -1 &&
                TextUtils.isEmpty(filter.getNativePlace()) &&
                TextUtils.isEmpty(filter.getConstellation()) &&
                TextUtils.isEmpty(filter.getZodiac()) &&
                TextUtils.isEmpty(filter.getDegree()) &&
                TextUtils.isEmpty(filter.getNation()))

            filter = null;

        // The result is null when hasHouse is -1 and nine text fields are empty. Car, marriage,
        // online and extra are not part of that test, so a saved filter that sets only those still
        // comes back as null. Callers must handle a null return.
        return filter;
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text, including "". No fallback
     * is applied here.
     */
    private int change2Int(String value) {
        return Integer.parseInt(value);
    }

    /**
     * 搜索配偶 先触发一下闯关
     */
    public void searchPeer(final String peerType) {

        // The check runs before any search. The view only learns the result through onCheckReturn
        // or showError.
        UserApi.getInstance().checkNull(peerType, new UserApi.OnCheckListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onCheckReturn(CheckResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // The requested peerType is copied onto the response before it is handed
                        // to the view. This tells onCheckReturn which search the passed check
                        // belongs to.
                        response.setItem(peerType);
                        getView().onCheckReturn(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }
        });
    }

    public void loadHotSearchs(Map<String, String> params) {
        // The loading indicator is shown before the request is sent. Both a non-zero errCode and a
        // transport error replace it with the error view, and only the errCode path also shows the
        // server's message.
        getView().showPageLoadingIndicator();
        SearchApi.getInstance().loadHotSearchs(params, new SearchApi.LoadHotSearchListener() {
            @Override
            public void onLoadSuccess(HotSearchResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().showPage(response);
                    } else {
                        getView().showErrorView();
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showErrorView();
                }
            }
        });
    }
}
