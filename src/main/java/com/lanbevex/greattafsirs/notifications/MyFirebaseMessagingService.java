/*
 * Receives push messages and token refreshes for the app. A refreshed token is stored along with
 * the value from Utils.getMacAddress2, and both are sent to the notifications web service. The
 * reply comes back through the ResponseListener callbacks under the tag "InsertKey". An incoming
 * message is handled only when the receiving-notifications preference is on. It is then copied
 * field by field into a NotificationModel, saved, and shown as a system notification that opens
 * MainActivityView. It is also posted on the default EventBus when that activity has an instance.
 */
package com.lanbevex.greattafsirs.notifications;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import c.a.a.a.h_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.b_2;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService implements ResponseListener {

    /**
     * Errors, array responses and missing connectivity are all ignored, so a failed registration
     * is neither retried nor reported.
     */
    @Override
    public void onError(h_2 error, String tag) {

    }

    @Override
    public void onJsonObjectResponse(JSONObject response, String tag) {
        // compareTo returning 0 means the two tags are equal. Only the InsertKey request sent by
        // registerToken is handled here.
        if (tag.compareTo("InsertKey") == 0) {
            String message = "";
            try {
                // If the reply has no Message string, the JSONException is caught and message
                // stays empty, so the second log call still runs.
                message = response.getString("Message");
                Log.d("messageeeee", message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("InsertKeyMessage", message);
        }
    }

    @Override
    public void onJsonArrayResponse(JSONArray response, String tag) {

    }

    @Override
    public void onNoConnection(String tag) {

    }

    @Override
    public void o(String s) {
        // super.o runs first. The token is then read through FirebaseInstanceId rather than taken
        // from the parameter s.
        super.o(s);
        String token = FirebaseInstanceId.b().d();
        Log.d("FIREBASE", "Refreshed token received");
        registerToken(token);
    }

    @Override
    public void m(b_2 remoteMessage) {
        Log.d("Message Receives", remoteMessage.h().toString());
        // When the preference is off, the message is only logged: nothing is saved or shown.
        if (GTPreferences.getInstance().isReceivingNotificationsEnabled()) {
            NotificationModel notif = new NotificationModel();
            notif.setSerial(remoteMessage.h().get("Serial"));
            notif.setNotificationDescription(remoteMessage.h().get("NotificationDescription"));
            notif.setNotification_Text(remoteMessage.h().get("NotificationText"));
            notif.setNotificationDate(remoteMessage.h().get("NotificationDate"));
            notif.setNotification_Type(remoteMessage.h().get("NotificationType"));
            notif.setNotificationTypeId(remoteMessage.h().get("NotificationTypeId"));
            // The payload key read here is AyahNo, not Ayah. The NotificationText and
            // NotificationType values go to the underscore setters.
            notif.setAyah(remoteMessage.h().get("AyahNo"));
            // Every new notification starts out unseen, with isSeen set to 0.
            notif.setIsSeen(0);
            notif.setSora(remoteMessage.h().get("Sora"));
            // Saving happens before display, so the stored copy exists even if showNotification
            // throws on a bad Serial.
            NotificationModel.saveANotification(notif);
            showNotification(notif);
        }
    }

    private void showNotification(NotificationModel notif) {
        Intent intent = new Intent(this, MainActivityView.class);
        intent.putExtra("Notification", notif);
        // Serial is parsed as an int and used both as the PendingIntent request code and as the
        // notification id. For example, Serial "42" gives id 42, so a later message with the same
        // Serial replaces the one on screen. A missing or non-numeric Serial throws
        // NumberFormatException. FLAG_ONE_SHOT lets the tap intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(notif.getSerial()), intent, PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // createChannel runs before the builder is made, so on Android O and later the channel
        // already exists when the notification is posted.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, createChannel())
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getResources().getString(R.string.NotificationTitle))
                .setContentText(getResources().getString(R.string.YouReceivedANotification))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(Integer.parseInt(notif.getSerial()), notificationBuilder.build());
        // The EventBus post happens only while MainActivityView has an instance. Otherwise the
        // notification is only stored and shown.
        if (MainActivityView.getInstance() != null)
            EventBus.getDefault().post(notif);
    }

    /**
     * The channel the push notifications are posted on, needed from Android O on.
     */
    private String createChannel() {
        // On Android O and later the channel is registered on every call, and registering an
        // existing id again does not add a second channel. Older versions just get the id string
        // for the builder.
        String channelId = "NOTIFICATIONS";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new android.app.NotificationChannel(channelId,
                    getString(R.string.NotificationTitle), NotificationManager.IMPORTANCE_DEFAULT));
        }
        return channelId;
    }

    private void registerToken(String token) {
        // The token and the value from Utils.getMacAddress2 are stored under DeviceToken and
        // MAC_Address before the request is sent, so they are kept even if the request fails.
        Utils.saveString(this, "DeviceToken", token);
        String Mac = Utils.getMacAddress2(this);
        Utils.saveString(this, "MAC_Address", Mac);
        // The stored value goes into the URL as Key and the token as DeviceId.
        String url = "https://www.quran-notes.example/NotificationsAPI/Update/InsertKeyGet?Key=" + Mac + "&PlatForm=Android&DeviceId=" + token;
        Log.d("Token :", "received");
        Log.d("MAC_Address :", Mac);
        FirebaseMessaging.a().c("Great_Tafsirs_Notifications_Topic_Android");
        // Passing this service as the listener routes the reply to onJsonObjectResponse with the
        // InsertKey tag.
        WebServiceClient.getInstance().requestJsonObject(this, url, "InsertKey");
    }
}
