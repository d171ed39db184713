/*
 * Handles the delete intent of the playback notification. When MainActivityView is alive and not
 * finishing, it stops the player, stops the play service, finishes the activity and ends the
 * process.
 */
package com.lanbevex.greattafsirs.playNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.views.MainActivityView;

public class PlayNotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Tag", "Dismiss");
        // If the activity is null or already finishing, nothing is stopped. System.exit(0) runs
        // last, after the player, the service and the activity have each been told to stop.
        if (MainActivityView.getInstance() != null && !MainActivityView.getInstance().isFinishing()) {
            AyahPlayer.getInstance().stop();
            MainActivityView.getInstance().stopPlayService();
            MainActivityView.getInstance().finish();
            System.exit(0);
        }
    }
}
