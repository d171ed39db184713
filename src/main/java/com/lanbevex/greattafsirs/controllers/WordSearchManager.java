/*
 * Shared entry point for word searches by root, sub-root, statement or plain word. It holds no
 * state, and each method forwards its arguments unchanged to the shared QuranWordsModel and
 * returns the list it produces.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.models.database.QuranWordsModel;

import java.util.ArrayList;

public class WordSearchManager {

    private static WordSearchManager instance;

    private WordSearchManager() {

        ArrayList<QuranWordsModel> list = new ArrayList<>();
    }

    public static WordSearchManager getInstance() {

        if(instance == null) {

            instance = new WordSearchManager();
        }

        return instance;
    }

    public ArrayList<QuranWordsModel> searchByRoot(String rootKoot) {

        return QuranWordsModel.getInstance().getSearchWordsByRoot(rootKoot);
    }

    /**
     * Both arguments are passed on in the same order to the model's statement search.
     */
    public ArrayList<QuranWordsModel> searchByStatement(String ayatNo,int ayahNo) {

        return QuranWordsModel.getInstance().getSearchWordsByStatment(ayatNo,ayahNo);
    }

    public ArrayList<QuranWordsModel> searchBySubRoot(String wordKoot) {

        return QuranWordsModel.getInstance().getSearchWordsBySubRoot(wordKoot);
    }

    public ArrayList<QuranWordsModel> searchByWord(String word) {

        return QuranWordsModel.getInstance().getSearchWordsByWord(word);
    }
}
