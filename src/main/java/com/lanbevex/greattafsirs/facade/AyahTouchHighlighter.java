/*
 * Finds the ayah under the last touch point on the current page and passes its sura and ayah
 * numbers to a new AsbabAlNuzoolPresenter. Coordinates come from MainActivityView's highlightX and
 * highlightY. The method draws no highlight itself.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.controllers.AsbabAlNuzoolPresenter;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

public class AyahTouchHighlighter {

    //region variable declarations
    private static AyahTouchHighlighter instance;
    //endregion variable declarations

    //region constructors
    private AyahTouchHighlighter() {
    }

    public static AyahTouchHighlighter getInstance() {
        if (instance == null) {
            instance = new AyahTouchHighlighter();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public void highlightTouchedAyah() {
        AsbabAlNuzoolPresenter anAsbabAlNuzoolPresenter = new AsbabAlNuzoolPresenter();
        int touchedX = (int) MainActivityView.getInstance().highlightX;
        int touchedY = (int) MainActivityView.getInstance().highlightY;
        int currentPage = MainActivityView.getInstance().getCurrentPage();
	    // The returned record is dereferenced directly, so the touch point must resolve to an
	    // ayah.
	    AyahXYModel anAyahXYModel = AyahXYModel.getInstance().getQuranAyatTouchedPoint(currentPage, touchedX, touchedY);
	    anAsbabAlNuzoolPresenter.requestAsbabAlNuzool(anAyahXYModel.getSoraNo(), anAyahXYModel.getAyahNo());
    }
    //endregion member functions

}
