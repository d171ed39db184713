/*
 * Fetches the meaning text of one ayah for a given reader and shows it in a dialog.
 * requestMeaningBySora builds the URL from the sora, ayah and reader numbers and passes it to
 * WebServiceClient with the tag "GetMeaningBySora" and this object as the listener. onSuccess
 * parses the first array element into an AyahMeaningModel with Gson, formats it and hands the text
 * to AyahMeaningDialog through its arguments Bundle. Errors, empty responses and null models all
 * end in the web_service_error_down toast, and onFinish closes the progress dialog when one is
 * set.
 */
package com.lanbevex.greattafsirs.controllers;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.AyahMeaningModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.webservice.ResponseListener;
import com.lanbevex.greattafsirs.support.webservice.WebServiceClient;
import com.lanbevex.greattafsirs.views.AyahMeaningDialog;
import com.lanbevex.greattafsirs.views.MainActivityView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import c.a.a.a.h_2;
import com.google.gson.Gson;

public class MeaningPresenter implements ResponseListener {

    /**
     * onFinish dismisses this dialog only when it is non-null.
     */
    private ProgressDialog progressDialog;

    public void requestMeaningBySora(int soraNo, int ayahNo, int readerId) {

        String url = ApiUrls.meaningBySoraUrl(soraNo, ayahNo, readerId);
        WebServiceClient.getInstance().sendRequest(this, url, "GetMeaningBySora");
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
            // JSONException, which is caught below and reported with the error toast.
            String data = response.get(0).toString();
            AyahMeaningModel model = new Gson().fromJson(data, AyahMeaningModel.class);
            // Gson returns null when the element's text is JSON null, so that case shows the error
            // toast instead of failing on getTitle below.
            if (model == null) {
                Utils.showToast(MainActivityView.getInstance(), MainActivityView.getInstance().getString(R.string.web_service_error_down));
                return;
            }
            // Two labelled lines, the ayah title and then the meaning text, each followed by a
            // newline; the labels come from string resources.
            StringBuffer buffer = new StringBuffer().
                    append(MainActivityView.getInstance().getString(R.string.ayah) + model.getTitle()).
                    append("\n").
                    append(MainActivityView.getInstance().getString(R.string.meaning) + model.getMeaningText()).
                    append("\n");
            AyahMeaningDialog dialog = AyahMeaningDialog.getInstance();
            Bundle bundle = new Bundle();
            // The text is stored under the dialog class's fully qualified name, so
            // AyahMeaningDialog must read its argument with that same key.
            bundle.putString(AyahMeaningDialog.class.getName(), buffer.toString());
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
