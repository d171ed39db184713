/*
 * Lazily created single access point for word searches. Each method passes its argument straight
 * to the WordSearchManager captured in the constructor and returns that manager's list as it
 * comes.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.QuranWordsModel;
import com.lanbevex.greattafsirs.controllers.WordSearchManager;

import java.util.ArrayList;

public class QuranWordsFacade {
    private static QuranWordsFacade instance = null;
    private WordSearchManager wordSearchManager;

    private QuranWordsFacade() {
        wordSearchManager = WordSearchManager.getInstance();
    }

    public static QuranWordsFacade getInstance() {
        if (instance == null) {
            instance = new QuranWordsFacade();
        }
        return instance;
    }

    /**
     * Only this search is limited to one page; the others take no page number.
     */
    public ArrayList<QuranWordsModel> findWordsInPage(String statement, int pageNumber) {
        return wordSearchManager.searchByStatement(statement, pageNumber);
    }

    public ArrayList<QuranWordsModel> findWordsByRoot(String subRoot) {
        return wordSearchManager.searchBySubRoot(subRoot);
    }

    /**
     * The word is passed on to searchByWord.
     */
    public ArrayList<QuranWordsModel> findWordsByLemma(String word) {
        return wordSearchManager.searchByWord(word);
    }

    /**
     * The text argument, named root here, is passed to searchByRoot.
     */
    public ArrayList<QuranWordsModel> findWordsByText(String root) {
        return wordSearchManager.searchByRoot(root);
    }

}
