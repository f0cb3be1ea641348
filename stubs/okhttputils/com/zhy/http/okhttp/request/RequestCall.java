// Stand-in for okhttputils' RequestCall: runs a built request, at once or in the background with a callback.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Response execute() throws IOException {
        return OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute();
    }

    /** The callback runs on the main thread: upload progress, then the body of a 2xx answer or the error. */
    public void execute(final StringCallback callback) {
        // A null callback is not replaced by a default here as okhttputils does, and every
        // callback gets id 0 rather than an id set on the builder.
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        Request sent = request;
        if (request.body() != null) {
            sent = request.newBuilder().method(request.method(), new Counting(request.body(), callback, utils)).build();
        }
        utils.getOkHttpClient().newCall(sent).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                utils.runOnMain(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final IOException e = new IOException("request failed, response's code is : " + response.code());
                        utils.runOnMain(() -> callback.onError(call, e, 0));
                        return;
                    }
                    final String body = response.body().string();
                    utils.runOnMain(() -> callback.onResponse(body, 0));
                } catch (final IOException e) {
                    utils.runOnMain(() -> callback.onError(call, e, 0));
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Reports how much of the body has been written. */
    private static final class Counting extends RequestBody {
        private final RequestBody body;
        private final StringCallback callback;
        private final OkHttpUtils utils;

        Counting(RequestBody body, StringCallback callback, OkHttpUtils utils) {
            this.body = body;
            this.callback = callback;
            this.utils = utils;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final float progress = total > 0 ? written * 1f / total : 1f;
                    utils.runOnMain(() -> callback.inProgress(progress, total, 0));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
