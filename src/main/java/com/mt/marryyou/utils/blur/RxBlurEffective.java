package com.mt.marryyou.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;

import com.peltaza.libs.blur.FastBlur;

import rx.Observable;
import rx.Subscriber;

/**
 * Blurs a bitmap as an Observable, so the work can run on a background scheduler.
 */
public class RxBlurEffective {

    /**
     * The bitmap shrunk by sampling (0 or 1 keep its size), then blurred with the radius.
     */
    public static Observable<Bitmap> bestBlur(final Context context, final Bitmap source, final int radius, final int sampling) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap input = source;
                if (sampling > 1) {
                    input = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / sampling),
                            Math.max(1, source.getHeight() / sampling), true);
                }
                subscriber.onNext(FastBlur.doBlur(input, radius, false));
                subscriber.onCompleted();
            }
        });
    }
}
