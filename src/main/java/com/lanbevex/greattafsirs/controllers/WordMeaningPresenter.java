/*
 * Requests the meanings of a word at a sora, ayah and word position and shows them in the shared
 * WordMeaningDialog. fetchWordMeaning starts a JSON-array request with this object as listener.
 * onSuccess maps the whole array to WordMeaningModel entries with Gson, builds the display text
 * and passes it to the dialog through its arguments. onError only shows a toast.
 */
package com.lanbevex.greattafsirs.controllers;

import android.app.ProgressDialog;
import android.os.Bundle;

import c.a.a.a.h_2;
import com.google.gson.Gson;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.webservice.WordMeaningModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.WordMeaningDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public class WordMeaningPresenter implements ResponseListener {

    private ProgressDialog progressDialog;

    /**
     * The text travels in the dialog's arguments, under the dialog class name as key.
     */
    private void showMeaning(String meaning) {

        WordMeaningDialog dialog = WordMeaningDialog.getInstance();
        Bundle args = new Bundle();
        args.putString(WordMeaningDialog.class.getName(), meaning.toString());
        dialog.setArguments(args);
        dialog.show(MainActivityView.getInstance().getSupportFragmentManager(), "");
    }

    public void fetchWordMeaning(int sora, int ayah, int word) {
        String url = ApiUrls.meaningByXyUrl(sora, ayah, word);
        WebServiceClient.getInstance().requestJsonArray(this, url, "GetMeaningByXY");
    }

    @Override
    public void onError(h_2 error, String tag) {

        Utils.showToast(MainActivityView.getInstance(),
                MainActivityView.getInstance().getString(R.string.web_service_error_down));
    }

    @Override
    public void onComplete(String tag) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(JSONArray jsonArray, String tag) {

        Gson gson = new Gson();
        // An empty reply array gives a zero-length result, which takes the not-found branch.
        WordMeaningModel[] meaningModels = gson.fromJson(jsonArray.toString(), WordMeaningModel[].class);

        String meaning;

        if (meaningModels == null || meaningModels.length == 0) {
            meaning = MainActivityView.getInstance().getString(R.string.word_notfound);
        } else {

            ArrayList<WordMeaningModel> meaningModelArrayList = new ArrayList<>(Arrays.asList(meaningModels));
            StringBuffer meaningbuffer = new StringBuffer();
            for (WordMeaningModel modelWord : meaningModelArrayList) {

                // Entries with an empty meaning are left out, so if every entry is empty the
                // dialog shows an empty text rather than the not-found message.
                if (modelWord.getWordMeaning().isEmpty()) {
                    continue;
                }
                // Each kept entry adds two lines, the word label with the original word and then
                // the meaning label with the meaning; two entries of which one is empty give two
                // lines in all.
                String word = MainActivityView.getInstance().getString(R.string.word) + modelWord.getOrigWord();
                meaningbuffer.append(word);
                meaningbuffer.append("\n");

                String meaningWord = MainActivityView.getInstance().getString(R.string.meaning) + modelWord.getWordMeaning();
                meaningbuffer.append(meaningWord);
                meaningbuffer.append("\n");
            }
            meaning = meaningbuffer.toString();
        }
        showMeaning(meaning);
    }

    @Override
    public void onJsonSuccess(JSONObject jsonObject, String tag) {

    }
}
