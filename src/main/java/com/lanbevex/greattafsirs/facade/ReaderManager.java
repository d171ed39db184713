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
    public void setReaderId(int aCurrentIndex) {
        readerManager.setReaderId(aCurrentIndex);
    }
    public ArrayList<ReaderModel> getReaders() {
        return readerManager.loadReaders();
    }
    public int getChangeReader() {
	    return readerManager.getChangeReader();
    }
    /**
     * Returns the controller's getReaderId value.
     */
    public int getReaderId() {
        return readerManager.getReaderId();
    }
    /**
     * Returns the controller's getTafsirId value.
     */
    public int getTafsirId() {
	    return readerManager.getTafsirId();
    }
    /**
     * Calls restoreDefaults on the controller.
     */
    public void restoreDefaults() {
	    readerManager.restoreDefaults();
    }
    /**
     * Calls markReaderChanged on the controller.
     */
    public void markReaderChanged() {
	    readerManager.markReaderChanged();
    }
    public void setDefaultReader(boolean state) {
	    readerManager.setDefaultReader(state);
    }
    //endregion member functions

}
