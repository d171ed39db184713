/*
 * Gives the rest of the code one shared object for reading and writing stored values: last page
 * index, last update date, database version, help PDF version and reader id. Every method forwards
 * to the GTPreferences object taken when the singleton is built, so this class keeps no values of
 * its own and a getter reflects whatever GTPreferences returns.
 */
package com.lanbevex.greattafsirs.models;

import com.lanbevex.greattafsirs.support.GTPreferences;

public class SharedDataModel
{

    /**
     * Created by the first getInstance call and then reused by every later call.
     */
    private static SharedDataModel instance = null;
    private GTPreferences sharedValues;

    private SharedDataModel()
    {
        this.sharedValues = GTPreferences.getInstance();
    }

    public static SharedDataModel getInstance()
    {
        if (instance == null)
        {
            instance = new SharedDataModel();
        }
        return instance;
    }

    public int getLastPageIndex()
    {
        return sharedValues.getLastPage();
    }

    public String getLastUpdateDate()
    {
        return sharedValues.getLastUpdateDate();
    }

    public float restoreDatabaseVersion()
    {
        return sharedValues.getDatabaseVersion();
    }

    public float restoreHelpPDFVersion()
    {
        return sharedValues.getHelpPDFVersion();
    }

    public int restoreReaderID()
    {
        return sharedValues.getReaderId();
    }

    public void setDatabaseVersion(float version)
    {
        this.sharedValues.setDatabaseVersion(version);
    }

    public void setHelpPDFVersion(float version)
    {
        sharedValues.setHelpPDFVersionValue(version);
    }

    public void setLastPageIndex(int index)
    {
        sharedValues.setLastPage(index);
    }

    public void setLastUpdateDate(String date)
    {
        sharedValues.setLastUpdateDateValue(date);
    }
}
