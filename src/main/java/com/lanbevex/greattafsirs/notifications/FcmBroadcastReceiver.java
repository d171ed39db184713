/*
 * Redirects an incoming broadcast intent to MyFirebaseMessagingService by setting its component,
 * then hands the intent to a_2.c and reports a result.
 */
package com.lanbevex.greattafsirs.notifications;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import b.j.a.a_2;

public class FcmBroadcastReceiver extends a_2 {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Explicitly specify that MyFirebaseMessagingService will handle the intent.
        ComponentName comp = new ComponentName(context.getPackageName(),
                MyFirebaseMessagingService.class.getName());
        // Start the service.
        a_2.c(context, (intent.setComponent(comp)));
        // The result code is set after the hand-off, and it is RESULT_OK regardless of what a_2.c
        // did.
        setResultCode(Activity.RESULT_OK);
    }
}
