// Stand-in for okhttputils' GetBuilder: a GET with its parameters in the query.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("Bad url: " + url);
        HttpUrl.Builder target = parsed.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) target.addQueryParameter(p.getKey(), p.getValue());
        Request.Builder request = new Request.Builder().url(target.build()).get();
        for (Map.Entry<String, String> h : headers.entrySet()) request.addHeader(h.getKey(), h.getValue());
        return new RequestCall(request.build());
    }
}
