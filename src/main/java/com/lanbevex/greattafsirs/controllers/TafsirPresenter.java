/*
 * Requests the tafsir text of one ayah from the web service and shows it in the shared
 * TafsirAyahDialog. fetchTafsir starts a JSON-array request with this object as listener.
 * onSuccess parses the first array element with Gson and shows either its text or a not-found
 * message, while onError and a parse failure both show the service-down toast. updateTitle sets
 * the dialog's subtitle from the tafsir chosen in preferences.
 */
package com.lanbevex.greattafsirs.controllers;

import android.app.ProgressDialog;

import c.a.a.a.h_2;
import com.google.gson.Gson;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.database.TafsirModel;
import com.lanbevex.greattafsirs.models.webservice.AyahTafsirModel;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.TafsirAyahDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TafsirPresenter implements ResponseListener {

    private ProgressDialog progressDialog;

    /**
     * The tafsir text and its share title both come from the model; the dialog is shown on the
     * main activity's fragment manager.
     */
    private void showTafsir(AyahTafsirModel tafsirModel) {
        TafsirAyahDialog dialog = TafsirAyahDialog.getInstance();
        dialog.setTafsirText(tafsirModel.getTafsir());
        dialog.setShareTitle(tafsirModel.getShareTxT());
        dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
    }

    public void fetchTafsir(int tafsirId, int soraNo, int ayahNo) {
        String url = ApiUrls.tafsirTextUrl(tafsirId, soraNo, ayahNo);
        WebServiceClient.getInstance().requestJsonArray(this, url, "GetTafsirText");
    }

    @Override
    public void onError(h_2 error, String tag) {

        Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
    }

    @Override
    public void onComplete(String tag) {

        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Looks the name up from the tafsir id in preferences and shows it in brackets in the
     * subtitle.
     */
    public void updateTitle() {

        int tafId = GTPreferences.getInstance().getTafsirId();
        // Tafsir 53 takes its title from tafsir 76
        if(tafId==53){
            tafId = 76;
        }
        // Any id other than 53 is looked up as stored.
        TafsirModel tafsirModel = TafsirModel.getInstance().get(tafId);
        TafsirAyahDialog dialog = TafsirAyahDialog.getInstance();
        dialog.setShareText(tafsirModel.getTafsirName());
        // The subtitle is built from the share text just set, so a tafsir named Alpha shows as
        // (Alpha).
        dialog.getSubTitleView().setText("(" + dialog.getShareText() + ")");
    }

    @Override
    public void onSuccess(JSONArray jsonArray, String tag) {

        try {
            // Only the first element is used; an empty array makes get(0) throw JSONException and
            // lands in the catch below.
            String jsonText = jsonArray.get(0).toString();

            AyahTafsirModel tafsirModel = new Gson().fromJson(jsonText, AyahTafsirModel.class);

            // Text counts as missing when the model or its text is null, when the text is the
            // literal word null, or when it is empty.
            if (tafsirModel == null || tafsirModel.getTafsir() == null || tafsirModel.getTafsir().equals("null") || tafsirModel.getTafsir().isEmpty()) {
                // The fallback model carries the not-found message and an empty share title, so
                // the dialog still opens.
                tafsirModel = new AyahTafsirModel();
                tafsirModel.setTafsir(MainActivityView.getInstance().getString(R.string.no_tafsir_notfound));
                tafsirModel.setShareTxT("");
                showTafsir(tafsirModel);
            } else {
                StringBuffer strBuffer = new StringBuffer();
                strBuffer.append(tafsirModel.getTafsir());
                showTafsir(tafsirModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
        }

    }

    @Override
    public void onJsonSuccess(JSONObject jsonObject, String tag) {

    }

}
