/*
 * Needs a Context that can start an activity; the app name is both the subject and the chooser
 * title.
 */
package com.lanbevex.greattafsirs.support.share;

import android.content.Context;
import android.content.Intent;

import com.lanbevex.greattafsirs.R;

/**
 * Shares the app's store link through the system's ACTION_SEND chooser.
 */
public class ShareUtil {
    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // String.format fills the URL resource's placeholder with the installed package name.
        send.putExtra(Intent.EXTRA_TEXT, String.format(context.getString(R.string.appirator_market_url), context.getPackageName()));
        context.startActivity(Intent.createChooser(send, context.getString(R.string.app_name)));
    }
}
