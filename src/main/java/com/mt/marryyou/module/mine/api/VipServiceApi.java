/*
 * Groups the membership requests: the service summary, package listings, member-centre data and
 * the un_page_sign cancellation. Each method assembles parameters, adds the common ones, posts
 * them and parses the reply into a typed response before calling the listener, so no raw strings
 * reach callers. Three methods report through the generic OnLoadListener, used here through
 * onSuccess and onError. The others use the two interfaces declared at the end.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.response.VipHomeResponse;
import com.mt.marryyou.module.mine.response.VipPackageResponse;
import com.mt.marryyou.module.mine.response.VipServiceResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class VipServiceApi extends MYApi {
    private static final String URL_VIP_SERVICE = "/user/member_service";
    private static final String URL_VIP_PACKAGE = "/user/get_member_package";
    private static final String URL_NEW_VIP_PACKAGE = "/user/get_member_center";
    private static final String URL_UNSIGN = "/user/un_page_sign";

    private VipServiceApi() {

    }

    public static VipServiceApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadData(String token, final OnLoadDataListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_VIP_SERVICE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                VipServiceResponse response = JsonParser.parserObject(resp, VipServiceResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }

    public void loadVipPackage(int packageType, String errorCode, final OnLoadListener<VipPackageResponse> listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        // packageType + "" turns the int into its decimal text, so 3 is sent as "3". errorCode is
        // put as given, so a null is stored in the map unchanged, unlike in loadNewPkg.
        paramMap.put("package_type", packageType + "");
        paramMap.put("error_code", errorCode);
        HttpUtil.post(getUrl(URL_VIP_PACKAGE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                VipPackageResponse response = JsonParser.parserObject(resp, VipPackageResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Sends the same path and parameters as loadVipPackage; only the parse target differs,
     * VipHomeResponse instead of VipPackageResponse.
     */
    public void loadVipHome(int packageType, String errorCode, final OnLoadListener<VipHomeResponse> listener) {
        Map<String, String> paramMap = new HashMap<>();
        addCommonParams(paramMap);
        paramMap.put("package_type", packageType + "");
        paramMap.put("error_code", errorCode);
        HttpUtil.post(getUrl(URL_VIP_PACKAGE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                VipHomeResponse response = JsonParser.parserObject(resp, VipHomeResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    public void loadNewPkg(String errorCode, final OnLoadListener<VipHomeResponse> listener) {
        // Starts from the map returned by the base class's getParamsMap instead of a new HashMap,
        // then adds the common parameters to it.
        Map<String, String> paramMap = getParamsMap();
        addCommonParams(paramMap);
        // A null errorCode becomes an empty string, so the map holds a non-null error_code value
        // here.
        paramMap.put("error_code", errorCode == null ? "" : errorCode);
        HttpUtil.post(getUrl(URL_NEW_VIP_PACKAGE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                VipHomeResponse response = JsonParser.parserObject(resp, VipHomeResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * The caller's map is used directly, and the common parameters are added into it. After this
     * call the caller's map contains them too, and they carry over if the map is reused. The map
     * must be mutable and non-null.
     */
    public void cancelWithhold(Map<String, String> paramsMap, final OnCancelWithholdListener listener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_UNSIGN), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Each reply that arrives is parsed into a BaseResponse and delivered through
                // onCancelSuccess; this code does not inspect it.
                listener.onCancelSuccess(JsonParser.parserObject(resp, BaseResponse.class));
            }
        });
    }

    /**
     * The instance is created when LazyHolder is first loaded, which happens on the first
     * getInstance call.
     */
    private static class LazyHolder {
        private static VipServiceApi instance = new VipServiceApi();
    }

    public interface OnLoadDataListener {
        void onLoadSuccess(VipServiceResponse response);

        void onError(Exception e);
    }

    public interface OnCancelWithholdListener {
        void onCancelSuccess(BaseResponse response);

        void onError(Exception e);
    }


}
