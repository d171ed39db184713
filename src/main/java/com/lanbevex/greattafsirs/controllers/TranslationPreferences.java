/*
 * Stores and reads the chosen translation book id and translation language id through
 * SharedValues, under fixed keys. The context given on first access is kept and reused for every
 * later read and write.
 */
package com.lanbevex.greattafsirs.controllers;

import android.content.Context;

import com.lanbevex.greattafsirs.support.SharedValues;

public class TranslationPreferences {

    public static TranslationPreferences instance;
    private Context context;

    private TranslationPreferences(Context context) {

        this.context = context;
    }

    /**
     * Only the first call's context is stored; later contexts are ignored.
     */
    public static TranslationPreferences getInstance(Context context) {

        if(instance == null) {

            instance = new TranslationPreferences(context);
        }
        return instance;
    }

    /**
     * The book id and the language id use different keys, so each can be set on its own.
     */
    public int getBookId() {
        return SharedValues.getInstance(context).getInt("TranslationBookId");
    }

    public int getLanguageId() {
        return SharedValues.getInstance(context).getInt("translationLanguage");
    }

    public void setBookId(int bookId) {
        SharedValues.getInstance(context).storeInt("TranslationBookId", bookId);
    }

    public void setLanguageId(int langId) {
        SharedValues.getInstance(context).storeInt("translationLanguage", langId);
    }
}
