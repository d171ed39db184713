package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.ReaderModel;

import java.util.ArrayList;

/**
 * Facade over the controllers ReaderManager. Several methods forward to controller calls with
 * different names, and the controller call decides the behaviour.
 */
public class ReaderManager {

    //region variable declarations
    private static ReaderManager instance;
    private com.lanbevex.greattafsirs.controllers.ReaderManager readerManager;
    //endregion variable declarations

    //region constructors
    private ReaderManager() {
        readerManager = com.lanbevex.greattafsirs.controllers.ReaderManager.getInstance();
    }

    public static ReaderManager getInstance() {
        if (instance == null) {
            instance = new ReaderManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public void setReaderPosition(int aCurrentIndex) {
        readerManager.setReaderPage(aCurrentIndex);
    }
    public ArrayList<ReaderModel> getReaders() {
        return readerManager.loadReaders();
    }
    public int getCurrentIndex() {
	    return readerManager.getReaderPage();
    }
    /**
     * Returns the controller's getReaderStyle value.
     */
    public int getReaderCount() {
        return readerManager.getReaderStyle();
    }
    /**
     * Returns the controller's getReaderMode value.
     */
    public int getLastPosition() {
	    return readerManager.getReaderMode();
    }
    /**
     * Calls resetReader on the controller.
     */
    public void nextReader() {
	    readerManager.resetReader();
    }
    /**
     * Calls toggleReader on the controller.
     */
    public void previousReader() {
	    readerManager.toggleReader();
    }
    public void setAutoPlay(boolean state) {
	    readerManager.setReaderFlag(state);
    }
    //endregion member functions

}
