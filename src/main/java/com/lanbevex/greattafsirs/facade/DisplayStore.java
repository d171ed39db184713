package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.controllers.WordMeaningPresenter;
import com.lanbevex.greattafsirs.views.MainActivityView;

/**
 * Shows the meanings of the words under the last touched point of the current page.
 */
public class DisplayStore {
    private static DisplayStore instance;

    public static DisplayStore getInstance() {
        if (instance == null) {
            instance = new DisplayStore();
        }
        return instance;
    }

    public void refresh() {
        MainActivityView view = MainActivityView.getInstance();
        new WordMeaningPresenter().fetchWordMeaning((int) view.highlightX, (int) view.highlightY, view.getCurrentPage());
    }
}
