/*
 * Wraps the controllers package's PartManager to look up parts by page, by number or by name, and
 * to list all parts.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.PartModel;

import java.util.ArrayList;

public class PartManager {

    //region variable declarations
    private static volatile PartManager instance;
    /**
     * Fully qualified because this class shares its simple name.
     */
    private com.lanbevex.greattafsirs.controllers.PartManager store;
    //endregion variable declarations

    //region constructors
    private PartManager() {
        this.store = com.lanbevex.greattafsirs.controllers.PartManager.getInstance();
    }

    public static PartManager getInstance() {
        if (instance == null) {
            instance = new PartManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public ArrayList<PartModel> getParts() {
        // The cast throws ClassCastException if loadParts returns a List that is not an ArrayList.
        return (ArrayList<PartModel>) store.loadParts();
    }
    public PartModel getPart(int pageNo) {
        return store.getPartByPage(pageNo);
    }
    public PartModel getPartByIndex(int index) {
        return store.getPartByNo(index);
    }
    public ArrayList<PartModel> findParts(String partName) {
        return store.getPartsByName(partName);
    }
    //endregion member functions

}
