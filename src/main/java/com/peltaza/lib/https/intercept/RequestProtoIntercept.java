/*
 * Wraps requests for a protobuf-based API and turns its replies back into JSON. It adds a "proto:
 * true" header, parses the response body as RespProto.Resp, and optionally throws a business or
 * logout exception when the error code is nonzero. Otherwise it rebuilds a JSON body with err,
 * msg, timestamp and items fields, so later stages can read the reply as JSON.
 */
package com.peltaza.lib.https.intercept;

import android.text.TextUtils;

import com.peltaza.lib.https.exception.RequestBusinessException;
import com.peltaza.lib.https.exception.RequestLogoutException;
import com.peltaza.lib.https.proto.RespProto;
import com.peltaza.libs.log.MLog;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 1、add proto header to request
 * 2、parse response body to RespProto.Resp object
 * 3、if error and throwBusinessError is set, throw business exception
 * 4、change response body to origin json format
 */
public class RequestProtoIntercept implements Interceptor {

    /**
     * When false, error responses are not thrown but passed on as JSON with a nonzero err.
     */
    private boolean throwBusinessError = false;
    public RequestProtoIntercept(boolean throwBusinessError) {
        this.throwBusinessError = throwBusinessError;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        String logStr = "";
        // Any failure while sending, including IOException, is replaced by a
        // RequestBusinessException with code -1.
        try {
            Request request = chain.request();
            logStr = String.format("--> %s %s", request.method(), request.url());
            Request convertRequest = request.newBuilder().addHeader("proto", "true").build();
            response = chain.proceed(convertRequest);
        } catch (Exception e) {
            throw new RequestBusinessException(-1, "请求失败");
        }

        RespProto.Resp resp;
        // try-with-resources closes the original body once the protobuf message is read from its
        // stream.
        try (ResponseBody body = response.body()) {
            resp = RespProto.Resp.parseFrom(body.byteStream());
        }
        if (resp.getErr() != 0 && throwBusinessError) {
            int code = (int)resp.getErr();
            String msg = resp.getMsg();
            if(!TextUtils.isEmpty(logStr)){
                // log收集请求失败日志
                MLog.t("HttpRequest").i("%s，请求失败 code=%d，message=%s",logStr,code,msg);
            }
            // Code 403 is treated as an expired session and raised as a logout exception; every
            // other nonzero code is a business error.
            if (code == 403) {
                throw new RequestLogoutException(code, msg);
            } else {
                throw new RequestBusinessException(code, msg);
            }

        }
        //change response body to origin json format
        String itemStr = resp.getItems();
        // items is inserted as raw JSON text, so an empty value is turned into the JSON string ""
        // to keep the object valid.
        if ("".equals(itemStr)) {
            itemStr = "\"\"";
        }
        StringBuilder json = new StringBuilder();
        // E.g. err 0, msg "ok", timestamp 5 and items "[1]" give
        // {"err":0,"msg":"ok","timestamp":5,"items":[1]}; only msg is quoted and escaped.
        json.append("{")
                .append("\"err\"").append(":").append(resp.getErr()).append(",")
                .append("\"msg\"").append(":").append(JSONObject.quote(resp.getMsg())).append(",")
                .append("\"timestamp\"").append(":").append(resp.getTimestamp()).append(",")
                .append("\"items\"").append(":").append(itemStr)
                .append("}");

        // The new body keeps the original content type while carrying the JSON text, and replaces
        // the consumed body in the returned response.
        ResponseBody newBody = ResponseBody.create(response.body().contentType(),json.toString());
        return response.newBuilder().body(newBody).build();
    }
}
