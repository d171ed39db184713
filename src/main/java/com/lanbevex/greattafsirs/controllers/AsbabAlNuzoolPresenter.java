/*
 * Fetches the occasion-of-revelation entry for one ayah and shows it in a dialog.
 * requestAsbabAlNuzool builds the URL from the sora and ayah numbers and passes it to
 * WebServiceClient with the tag "GetAsbabAlNuzool" and this object as the listener. The client
 * later calls onSuccess or onError, and then onFinish. onSuccess turns the first array element
 * into an AsbabAlNuzoolModel with Gson and hands the formatted text to AsbabAlNozoolDialog through
 * its arguments Bundle. Each failure path ends in the same web_service_error_down toast.
 */
package com.lanbevex.greattafsirs.controllers;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.AsbabAlNuzoolModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.webservice.ResponseListener;
import com.lanbevex.greattafsirs.support.webservice.WebServiceClient;
import com.lanbevex.greattafsirs.views.AsbabAlNozoolDialog;
import com.lanbevex.greattafsirs.views.MainActivityView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import c.a.a.a.h_2;
import com.google.gson.Gson;

public class AsbabAlNuzoolPresenter implements ResponseListener {

    /**
     * onFinish dismisses this dialog only when it is non-null.
     */
    private ProgressDialog progressDialog;

    public void requestAsbabAlNuzool(int soraNo, int ayahNo) {

        String url = ApiUrls.asbabUrl(soraNo, ayahNo);
        WebServiceClient.getInstance().sendRequest(this, url, "GetAsbabAlNuzool");
    }

    @Override
    public void onError(h_2 anError, String tag) {
        Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
    }

    @Override
    public void onFinish(String tag) {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onSuccess(JSONArray response, String tag) {
        try {
            // Only the first element of the response is read. An empty array makes get(0) throw
            // JSONException, which is caught below and reported with the same toast as a request error.
            String data =response.get(0).toString();
            AsbabAlNuzoolModel model = new Gson().fromJson(data, AsbabAlNuzoolModel.class);
            // Gson returns null when the element's text is JSON null, so that case gets the error
            // toast instead of failing on getTitle below.
            if (model == null) {
                Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
                return;
            }
            // Builds two lines: the ayah label followed by the title, then the asbab_alnozool2
            // label followed by the text, with both labels taken from string resources.
            StringBuffer buffer = new StringBuffer().
                    append(MainActivityView.getInstance().getString(R.string.ayah) + model.getTitle()).
                    append("\n").
                    append(MainActivityView.getInstance().getString(R.string.asbab_alnozool2) + model.getSabab_AlNozool());
            AsbabAlNozoolDialog dialog = AsbabAlNozoolDialog.getInstance();
            Bundle bundle = new Bundle();
            // The text is stored under the dialog class's fully qualified name, so the dialog must
            // read it back with that same key.
            bundle.putString(AsbabAlNozoolDialog.class.getName(), buffer.toString());
            dialog.setArguments(bundle);
            dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
        } catch (JSONException e) {
            e.printStackTrace();
            Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
        }

    }

    @Override
    public void onJsonResult(JSONObject result, String tag) {

    }
}
