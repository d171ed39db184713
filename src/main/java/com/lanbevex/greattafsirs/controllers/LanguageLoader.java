/*
 * Fetches the list of languages from the web service and turns each JSON entry into a Language.
 * loadLanguages stores the caller's callback and starts a JSON-array request with this object as
 * listener. onSuccess then rebuilds the languages list and calls the callback, after which
 * getLanguages returns the result. On error a progress indicator is dismissed and a toast is
 * shown, and the callback is not called.
 */
package com.lanbevex.greattafsirs.controllers;

import android.content.Context;
import android.util.Log;

import c.a.a.a.h_2;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.listeners.LoadCallback;
import com.lanbevex.greattafsirs.models.Language;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageLoader implements ResponseListener {

    public static LanguageLoader instance;
    private LoadCallback callback;
    private ArrayList<Language> languages;

    private LanguageLoader(Context context) {

    }

    /**
     * The context is used only when the first instance is created; later calls return that same
     * instance and ignore the argument.
     */
    public static LanguageLoader getInstance(Context context) {

        if (instance == null) {

            instance = new LanguageLoader(context);
        }
        return instance;
    }


    @Override
    public void onError(h_2 error, String tag) {
        // the progress shown while the languages load must not stay up
        Utils.dismissProgress();
        Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
    }

    @Override
    public void onComplete(String tag) {

    }

    /**
     * The callback must be stored before the request goes out, because onSuccess calls it
     * unconditionally once the response arrives.
     */
    public void loadLanguages(LoadCallback callback) {

        this.callback = callback;
        WebServiceClient.getInstance().requestJsonArray(this, "https://ws.tafsir.example/iPad_JSON.aspx?Action=GetLanguages", "GetLanguages");
    }

    /**
     * Returns null until the first successful response, and afterwards only the entries from the
     * most recent one.
     */
    public ArrayList<Language> getLanguages() {
        return languages;
    }

    @Override
    public void onSuccess(JSONArray jsonArray, String tag) {

        Log.d("language", jsonArray.toString());
        // A fresh list is built for each response, so results never pile up across repeated loads.
        languages = new ArrayList<>();

        for (int index = 0; index < jsonArray.length(); index++) {

            // Each entry is parsed on its own, so one malformed entry is logged and skipped while
            // the rest are still added; an entry lacking any of the four keys is dropped whole.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                Language language = new Language();
                language.setId(jsonObject.getInt("LanguageID"));
                language.setName(jsonObject.getString("Language"));
                language.setChartSet(jsonObject.getString("CharSet"));
                language.setSoraName(jsonObject.getString("SoraNames"));
                languages.add(language);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached even when every entry was skipped, so the callback may see an empty list.
        callback.onLoaded();
    }

    @Override
    public void onJsonSuccess(JSONObject jsonObject, String tag) {
        Log.d("language_JSON", jsonObject.toString());
    }
}
