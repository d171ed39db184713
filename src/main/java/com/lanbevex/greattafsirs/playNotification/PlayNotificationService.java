/*
 * Runs the service behind the playback notification, whose custom RemoteViews show the current
 * sora, the part image, the ayah number and a play/pause button. The first start with a current
 * ayah builds the notification and calls startForeground. Later starts come from the
 * notification's own PendingIntents, and handleIntent dispatches them by action either to
 * AyahPlayer or to reopening MainActivityView. mBuilder is shared between showNotification and
 * refreshNotification, and every post, cancel and foreground call uses the single NOTIFICATION_ID.
 * Whenever MainActivityView exists, the service registers itself on that activity's playService
 * field.
 */
package com.lanbevex.greattafsirs.playNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.ApplicationFacade;
import com.lanbevex.greattafsirs.playback.ReadMode;
import com.lanbevex.greattafsirs.playback.RecitationScope;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

public class PlayNotificationService extends Service {

    /**
     * True only until the first onStartCommand finishes, whether or not a notification was shown
     * then. A recreated instance starts at true again.
     */
    boolean firstStart = true;

    /**
     * Channel id used by every builder here; createNotificationChannel registers it once.
     */
    String channelId = "TAFSIR";
    /**
     * Null until showNotification runs. refreshNotification builds it on demand and reuses it
     * afterwards.
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * Create a new Notification
     */
    public void showNotification(Context context, int surahNo,
                                 int ayahNo) {
        // Ensures the channel exists before building. The builder is replaced on each call and
        // only stored, never posted here, so the caller has to build and post it, as
        // onStartCommand does with startForeground.
        createNotificationChannel();
        mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setDeleteIntent(createDismissIntent(context, NOTIFICATION_ID));
        // The content view is built from AyahPlayer's state at this moment, so the button icon
        // matches the current play state.
        RemoteViews contentView = createRemoteViews();
        updateViewContent(contentView, surahNo, ayahNo);
        mBuilder.setContent(contentView);
        mBuilder.setTicker("تلاوة القرأن الكريم");
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
            // The null check skips registration when the channel already exists, because a
            // channel's importance and sound stay fixed once it is created.
            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                CharSequence name = getString(R.string.app_name);
                String description = "تلاوة القرآن الكريم";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
                mChannel.setDescription(description);
                // With no sound set, the channel stays silent despite IMPORTANCE_HIGH.
                mChannel.setSound(null, null);
                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                mNotificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private PendingIntent createDismissIntent(Context context, int notificationId) {
        Intent intent = new Intent(context, PlayNotificationDismissedReceiver.class);
        intent.putExtra("com.lanbevex.greattafsirs.NotificationID", notificationId);
        // The notification id, -1, doubles as the request code, and it also travels to the
        // receiver as an extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, 0);
        return pendingIntent;
    }

    private static final int NOTIFICATION_ID = -1;

    private RemoteViews createRemoteViews() {
        Log.d(PlayNotificationService.class.getSimpleName() + ">ExpandedView:", AyahPlayer.getInstance().getPlayState().name());
        final RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.play_notification);
        // PLAYING shows the stop icon in TOUCHED_AYAH or AYAT_LIST mode and the pause icon in any
        // other mode. PAUSED, STOPPED, RESET and FINISHED all show the play icon.
        switch (AyahPlayer.getInstance().getPlayState()) {
            case PLAYING:
                expandedView.setImageViewResource(R.id.ib_play_pause, ((AyahPlayer.getInstance().isPlayModeIn(RecitationScope.TOUCHED_AYAH, RecitationScope.AYAT_LIST)) ? R.drawable.stop_all_selector : R.drawable.pause_all_icon));
                break;
            case PAUSED:
            case STOPPED:
            case RESET:
            case FINISHED:
                expandedView.setImageViewResource(R.id.ib_play_pause, R.drawable.play_all_icon);
                break;
        }
        Intent activityIntent = new Intent(getApplicationContext(), PlayNotificationService.class);
        activityIntent.setAction("action_notification_play_pause");
        // Flags 0 reuse any existing matching PendingIntent as it is.
        PendingIntent pendingPlayPause = PendingIntent.getService(getApplicationContext(),
                1, activityIntent, 0);
        expandedView.setOnClickPendingIntent(R.id.ib_play_pause, pendingPlayPause);
        // The same Intent object is reused here. PendingIntent.getService keeps its own copy, so
        // changing the action afterwards leaves the play/pause intent unchanged, and the different
        // actions keep the two request-code-1 intents distinct.
        activityIntent.setAction("action_notification_display_app");
        PendingIntent displayIntent = PendingIntent.getService(getApplicationContext(),
                1, activityIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        expandedView.setOnClickPendingIntent(R.id.notification_layout, displayIntent);
        return expandedView;
    }

    private void handleIntent(Intent intent) {
        Log.d(PlayNotificationService.class.getSimpleName(), "yoka1");
        // A null intent or action is ignored; this covers a START_STICKY restart, which may
        // deliver a null intent.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        if (action.equalsIgnoreCase("action_notification_play_pause")) {
            Log.d(PlayNotificationService.class.getSimpleName() + ">Switch:", AyahPlayer.getInstance().getPlayState().name());
            Log.d(PlayNotificationService.class.getSimpleName() + ">Case:", AyahPlayer.getInstance().getPlayMode().name());
            Log.d(PlayNotificationService.class.getSimpleName(), "\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640");
            // The toggle rules depend on state and mode. PLAYING pauses, except in AYAT_LIST,
            // where it stops. PAUSED resumes. STOPPED replays a touched ayah, leaves an ayat list
            // alone, and otherwise plays from AyahPlayer.playlistIndex. RESET and FINISHED replay,
            // or restart an ayat list from playlistIndex. A mode not listed in a branch, such as
            // SORA after RESET, does nothing.
            switch (AyahPlayer.getInstance().getPlayState()) {
                case PLAYING:
                    switch (AyahPlayer.getInstance().getPlayMode()) {
                        case TOUCHED_AYAH:
                        case ONE_SORA:
                        case ALL_SORAS:
                        case HEZB:
                        case GOZA:
                        case FULL_QURAN:
                        case SORA:
                            AyahPlayer.getInstance().pause();
                            break;
                        case AYAT_LIST:
                            AyahPlayer.getInstance().stop();
                            break;
                    }
                    break;
                case PAUSED:
                    AyahPlayer.getInstance().resume();
                    break;
                case STOPPED:
                    switch (AyahPlayer.getInstance().getPlayMode()) {
                        case TOUCHED_AYAH:
                            AyahPlayer.getInstance().replay();
                            break;
                        case AYAT_LIST:
                            break;
                        default:
                            // Nothing restarts while MainActivityView.getInstance() is null.
                            if (MainActivityView.getInstance() != null
                                    && MainActivityView.getInstance().hasPlayMode(ReadMode.PLAY))
                                AyahPlayer.getInstance().playAyahFromList(AyahPlayer.playlistIndex);
                    }
                    break;
                case RESET:
                case FINISHED:
                    switch (AyahPlayer.getInstance().getPlayMode()) {
                        case TOUCHED_AYAH:
                        case ONE_SORA:
                        case ALL_SORAS:
                        case HEZB:
                        case GOZA:
                        case FULL_QURAN:
                            AyahPlayer.getInstance().replay();
                            break;
                        case AYAT_LIST:
                            AyahPlayer.getInstance().playAyahFromList(AyahPlayer.playlistIndex);
                    }
                    break;
            }
        } else if (action.equalsIgnoreCase("action_notification_display_app")) {
            Intent displayIntent = new Intent(getApplicationContext(), MainActivityView.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, which belongs to no task.
            displayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            displayIntent.putExtra(PlayNotificationService.class.getName(), PlayNotificationService.class.getName());
            getApplicationContext().startActivity(displayIntent);
            // The notification is cancelled and the service stopped only after the activity
            // launch, so opening the app from the notification ends the playback notification.
            cancelNotification();
            stopSelf();
        }
    }


    private void updateViewContent(RemoteViews expandedView, int soraNo, int ayahNo) {
        // currentAyah is read before the zero checks, so it has to be non-null even when both
        // numbers are passed in.
        int pageNo = 0;
        pageNo = AyahPlayer.getInstance().currentAyah.getPageNo();
        String resName = "";
        // A zero sora or ayah falls back to the current ayah's value. For example, with soraNo 0
        // and a current sora of 2, the drawable name becomes sora2.
        soraNo = (soraNo == 0) ? AyahPlayer.getInstance().currentAyah.getSoraNo() : soraNo;
        ayahNo = (ayahNo == 0) ? AyahPlayer.getInstance().currentAyah.getAyahNo() : ayahNo;
        resName = "sora" + soraNo;
        int drawableId = 0;
        // getIdentifier looks up the drawable by name at run time and returns 0 when no such
        // drawable exists.
        drawableId = getResources().getIdentifier(resName, "drawable", getPackageName());
        expandedView.setImageViewResource(R.id.ivSoraName, drawableId);
        // The part number comes from the page of the current ayah, not from the sora and ayah
        // passed in. Its drawable is found the same way, as joza followed by that number.
        resName = "joza" + ApplicationFacade.getInstance().getPart(pageNo).getPartNo();
        drawableId = getResources().getIdentifier(resName, "drawable", getPackageName());
        expandedView.setImageViewResource(R.id.ivGozaName, drawableId);
        // The ayah label puts a fixed word before the number as converted by Utils.toArabicDigits.
        expandedView.setTextViewText(R.id.tvAyahNo, "آية " + Utils.toArabicDigits(ayahNo));
        Log.d("aeaeae", "ads");
    }

    void refreshNotification(int soraNo, int ayahNo) {
        // The builder is created on first use. After that, the content view is rebuilt on every
        // call so the button icon follows the latest play state.
        if (mBuilder == null) {
            showNotification(this, soraNo, ayahNo);
        }
        RemoteViews updatedView = createRemoteViews();
        updateViewContent(updatedView, soraNo, ayahNo);
        mBuilder.setContent(updatedView);
        // Posting under NOTIFICATION_ID replaces the foreground notification instead of adding a
        // second one.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, mBuilder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only by start
        // intents.
        return null;
    }


    @Override
    public void onDestroy() {
        Log.d(PlayNotificationService.class.getSimpleName(), "yoka4");
        super.onDestroy();
    }

    public void updateNotification(int soraNo, int ayahNo) {
        // Public entry point that delegates to the package-private refreshNotification.
        refreshNotification(soraNo, ayahNo);
    }

    /**
     * Gets the system service through the application context, so it works with no activity.
     */
    public static void cancelNotification() {
        Log.d(PlayNotificationService.class.getSimpleName(), "yoka2");
        NotificationManager notificationManager =
                (NotificationManager) GreatTafsirs.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels -1, the single id that startForeground and refreshNotification post under.
        // Because the method is static, no service instance is needed.
        notificationManager.cancel(NOTIFICATION_ID);
    }


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        Log.d(PlayNotificationService.class.getSimpleName(), "yoka3");
        // On every start, the service registers itself with the activity if one exists.
        if (MainActivityView.getInstance() != null) {
            MainActivityView.getInstance().playService = this;
        }
        AyahXYModel xy = AyahPlayer.getInstance().currentAyah;
        // Only the first start with a current ayah builds the notification and goes foreground,
        // and that start's intent action is not handled. Every other start goes to handleIntent,
        // including a first start with no current ayah.
        if (firstStart && xy != null) {
            showNotification(this, xy.getSoraNo(), xy.getAyahNo());
            startForeground(NOTIFICATION_ID, mBuilder.build());
        } else {
            handleIntent(intent);
        }
        firstStart = false;

        // START_STICKY asks the system to recreate the service after it is killed. The new
        // instance has firstStart set to true again.
        return START_STICKY;
    }
}
