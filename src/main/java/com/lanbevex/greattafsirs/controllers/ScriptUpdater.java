/*
 * Asks the web service for update scripts for today's date and runs each returned SQL statement on
 * the Quran2 database. requestScripts builds the dated request with this object as listener; the
 * reply arrives in onJsonSuccess, where Gson maps it to an UpdateScriptModel. A reply with no
 * files changes nothing, and a request error only shows a toast.
 */
package com.lanbevex.greattafsirs.controllers;

import c.a.a.a.h_2;
import com.google.gson.Gson;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.ScriptModel;
import com.lanbevex.greattafsirs.models.webservice.UpdateScriptModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScriptUpdater implements ResponseListener {

    public void requestScripts() {

        Date dt = Calendar.getInstance().getTime();
        // Day and month are zero-padded to two digits and the year has four, so the fifth day of
        // the third month becomes 05/03 followed by the year.
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String dtStr = format.format(dt);
        String url = "https://ws.tafsir.example/iPad_JSON.aspx?Action=GetScripts&Date="+dtStr;
        // The response is expected as a single JSON object, so onJsonSuccess handles it and
        // onSuccess is left empty.
        WebServiceClient.getInstance().requestJsonObject(this, url, "http://ws.tafsir.example/iPad_JSON.aspx?Action=GetScripts&Date=");
    }

    @Override
    public void onError(h_2 error, String tag) {

        Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
    }

    @Override
    public void onComplete(String tag) {

    }

    @Override
    public void onSuccess(JSONArray jsonArray, String tag) {

    }

    @Override
    public void onJsonSuccess(org.json.JSONObject jsonObject, String tag) {

        String json = jsonObject.toString();
        UpdateScriptModel scriptModel = (new Gson()).fromJson(json, UpdateScriptModel.class);

        // A null or empty files array ends here with no database work.
        if(scriptModel.getFiles() == null || scriptModel.getFiles().length == 0) {

            return;
        }

        // Run every received SQL statement on the Quran2 database
        ScriptModel[] sqls = scriptModel.getFiles();
        for (ScriptModel files : sqls) {

            String[] scripts = files.getData();
            // Statements run in array order, file after file, so a later statement can depend on
            // one run before it.
            for (String query : scripts) {

                FlowManager.d("Quran2").r().c(query);
            }
        }
    }
}
