/*
 * Reads a token through FirebaseInstanceId on an IntentService worker thread and registers it with
 * the notifications web service. Before the request, it stores the token and the value from
 * Utils.getMacAddress2 locally. The service is its own ResponseListener: only the InsertKey reply
 * is read, and its Message is logged.
 */
package com.lanbevex.greattafsirs.notifications;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import c.a.a.a.h_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationIntentService extends IntentService implements ResponseListener {

    public RegistrationIntentService() {
        // The name passed to super labels the worker thread that runs onHandleIntent.
        super("RegIntentService");
    }

    @Override
    public void onError(h_2 error, String tag) {

    }

    @Override
    public void onJsonObjectResponse(JSONObject response, String tag) {
        // Replies under other tags are ignored. A reply without a Message string leaves message
        // empty, and the empty value is still logged.
        if (tag.compareTo("InsertKey") == 0) {
            String message = "";
            try {
                message = response.getString("Message");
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
    protected void onHandleIntent(Intent intent) {
        // The incoming intent's contents are never read, so any start of this service just
        // triggers a registration.
        String token = FirebaseInstanceId.b().d();
        Log.i("RegIntentService", "FCM Registration Token received");
        registerToken(token);
    }

    /**
     * This makes the same request as MyFirebaseMessagingService.registerToken, without its extra
     * logging and its FirebaseMessaging call. Both paths store values under the same keys.
     */
    private void registerToken(String token) {
        Utils.saveString(this, "DeviceToken", token);
        String Mac = Utils.getMacAddress2(this);
        Utils.saveString(this, "MAC_Address", Mac);
        String url = "https://www.quran-notes.example/NotificationsAPI/Update/InsertKeyGet?Key=" + Mac + "&PlatForm=Android&DeviceId=" + token;
        WebServiceClient.getInstance().requestJsonObject(this, url, "InsertKey");
    }
}
