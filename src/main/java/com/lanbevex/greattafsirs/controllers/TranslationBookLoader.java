/*
 * Fetches the translation books for one language from the web service and maps each JSON entry to
 * a TranslationBook. loadBooks stores the callback and starts a JSON-array request with this
 * object as listener, and onSuccess or onError then sets the books list and calls the callback.
 * The callback therefore runs after either outcome, and getBooks returns the books of the latest
 * reply.
 */
package com.lanbevex.greattafsirs.controllers;

import android.content.Context;
import android.util.Log;

import c.a.a.a.h_2;

import com.lanbevex.greattafsirs.listeners.LoadCallback;
import com.lanbevex.greattafsirs.models.TranslationBook;
import com.lanbevex.greattafsirs.support.network.ResponseListener;
import com.lanbevex.greattafsirs.support.network.WebServiceClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslationBookLoader implements ResponseListener {

    private LoadCallback callback;
    private ArrayList<TranslationBook> books;

    /**
     * Not a shared instance; each loader keeps its own callback and book list.
     */
    public TranslationBookLoader(Context context) {

    }

    /**
     * The language id is added to the query, so only that language's books are returned.
     */
    public void loadBooks(int languageId, LoadCallback callback) {

        this.callback = callback;
        String link = "https://ws.tafsir.example/iPad_JSON.aspx?Action=GetTranslationBooks&LanguageID=" + languageId;
        WebServiceClient.getInstance().requestJsonArray(this, link, "GetTranslationBooks");
    }

    @Override
    public void onError(h_2 error, String tag) {

        Log.e("language", "Failed to load translation books: " + error);
        // On failure the list is set empty instead of null, so a caller reading getBooks after the
        // callback gets an empty list.
        books = new ArrayList<>();
        callback.onLoaded();
    }

    @Override
    public void onComplete(String tag) {

    }

    public ArrayList<TranslationBook> getBooks() {
        return books;
    }

    @Override
    public void onSuccess(JSONArray jsonArray, String tag) {

        // A new list per reply keeps earlier results from mixing in.
        books = new ArrayList<>();
        Log.d("language", jsonArray.toString());

        for (int index = 0; index < jsonArray.length(); index++) {

            // An entry missing any of the four keys is logged and skipped, and the rest still
            // load.
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                TranslationBook book = new TranslationBook();
                book.setId(jsonObject.getInt("BookID"));
                book.setName(jsonObject.getString("BookName"));
                book.setLangId(jsonObject.getInt("LanguageID"));
                book.setCopyRight(jsonObject.getString("CopyRight"));
                books.add(book);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Called even if every entry was skipped, in which case the list is empty.
        callback.onLoaded();
    }

    @Override
    public void onJsonSuccess(JSONObject jsonObject, String tag) {

        Log.d("language_json", jsonObject.toString());
    }
}
