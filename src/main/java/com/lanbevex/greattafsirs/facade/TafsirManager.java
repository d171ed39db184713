/*
 * Wraps the controllers package's TafsirManager. Selecting a tafsir sets its id, listing loads all
 * tafsirs, and the enable flag is forwarded to setTafsirOption.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.TafsirModel;

import java.util.ArrayList;

public class TafsirManager {

    //region variable declarations
    private static TafsirManager instance;
    /**
     * Fully qualified because this class shares its simple name.
     */
    private com.lanbevex.greattafsirs.controllers.TafsirManager tafsirManager;
    //endregion variable declarations

    //region constructors
    private TafsirManager() {
        tafsirManager = com.lanbevex.greattafsirs.controllers.TafsirManager.getInstance();
    }

    public static TafsirManager getInstance() {
        if (instance == null) {
            instance = new TafsirManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public void selectTafsir(int anTafsirId) {
	    // Stores the chosen id through setTafsirId.
	    tafsirManager.setTafsirId(anTafsirId);
    }
    public ArrayList<TafsirModel> getTafsirs() {
        return tafsirManager.loadTafsirs();
    }
    public void setTafsirEnabled(boolean aTafsirFlag) {
	    tafsirManager.setTafsirOption(aTafsirFlag);
    }
    //endregion member functions

}
