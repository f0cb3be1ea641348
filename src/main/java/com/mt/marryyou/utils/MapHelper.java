/*
 * Builds a map-app deep link for one point and opens it with a view intent; the title is
 * URI-encoded, while latitude and longitude are inserted exactly as given.
 */
package com.mt.marryyou.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Shows a place on a map app, marked with a title.
 */
public class MapHelper {

    public static void openBaiduMapMark(Context context, String title, String latitude, String longitude) {
        open(context, "baidumap://map/marker?location=" + latitude + "," + longitude
                + "&title=" + Uri.encode(title) + "&content=" + Uri.encode(title));
    }

    public static void openGaodeMapMark(Context context, String title, String latitude, String longitude) {
        open(context, "androidamap://viewMap?sourceApplication=" + Uri.encode(title) + "&poiname=" + Uri.encode(title)
                + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity;
        // startActivity throws when no installed app handles the link.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
