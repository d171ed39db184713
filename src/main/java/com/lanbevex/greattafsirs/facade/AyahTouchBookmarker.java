/*
 * Looks up the ayah under the last touch point on the current page and asks a new MeaningPresenter
 * for its meaning, using the tafsir id from GTPreferences. The touch coordinates come from
 * MainActivityView's highlightX and highlightY. Despite the class name, no bookmark is stored
 * here.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.controllers.MeaningPresenter;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.views.MainActivityView;

public class AyahTouchBookmarker {

    //region variable declarations
    private static AyahTouchBookmarker instance;
    //endregion variable declarations

    //region constructors
    private AyahTouchBookmarker() {
    }

    public static AyahTouchBookmarker getInstance() {
        if (instance == null) {
            instance = new AyahTouchBookmarker();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public void bookmarkTouchedAyah() {
        MeaningPresenter aMeaningPresenter = new MeaningPresenter();
	    // The (int) cast truncates a fractional coordinate toward zero.
	    int touchedX = (int) MainActivityView.getInstance().highlightX;
	    int touchedY = (int) MainActivityView.getInstance().highlightY;
	    int defaultTafsirId = GTPreferences.getInstance().getTafsirId();
	    int currentPage = MainActivityView.getInstance().getCurrentPage();
	    // The returned record is used without a null check, so the touch must have hit an ayah.
	    AyahXYModel anAyahXYModel = AyahXYModel.getInstance().getQuranAyatTouchedPoint(currentPage, touchedX, touchedY);
	    aMeaningPresenter.requestMeaningBySora(anAyahXYModel.getSoraNo(), anAyahXYModel.getAyahNo(), defaultTafsirId);
    }
    //endregion member functions

}
