/*
 * Turns the last highlighted touch point into a tafsir request. It reads the chosen tafsir id from
 * preferences and the highlight coordinates and current page from the main view. AyahXYModel
 * resolves these to a sora and ayah, which go to the one TafsirPresenter this object owns.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.controllers.TafsirPresenter;
import com.lanbevex.greattafsirs.support.GTPreferences;

public class AyahTouchHandler  {
    private static AyahTouchHandler instance = null;
    TafsirPresenter tafsirPresenter = new TafsirPresenter();

    private AyahTouchHandler() {}

    public static AyahTouchHandler getInstance() {
        if (instance == null) {
            instance = new AyahTouchHandler();
        }
        return instance;
    }

    public void handleTouch() {
        int tafsirId = GTPreferences.getInstance().getTafsirId();

        MainActivityView view = MainActivityView.getInstance();
        // The coordinates are truncated toward zero before the hit test, so 120.9 becomes 120.
        int x = (int) view.highlightX;
        int y = (int) view.highlightY;
        int pageNumber = view.getCurrentPage();

        AyahXYModel ayahModel = AyahXYModel.getInstance().getQuranAyatTouchedPoint(pageNumber, x, y);

        tafsirPresenter.fetchTafsir(ayahModel.getSoraNo(), ayahModel.getAyahNo(), tafsirId);
    }

    public void clearSelection() {
        // Clearing the selection only asks the same presenter to refresh its title.
        tafsirPresenter.updateTitle();
    }

}
