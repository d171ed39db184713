/*
 * Lazily created access to the private preferences file "GTPreferences", which holds reader,
 * tafsir, lock time, page, version and notification settings. One editor and one reader are opened
 * on that file in the constructor and reused, and every setter commits synchronously. Most numeric
 * getters read with a -1 default and return 0 for anything not above zero, so a missing key and a
 * stored zero or negative value look the same to callers. restoreDefaults and markReaderChanged
 * also ask the platform backup service to back up the changed data.
 */
package com.lanbevex.greattafsirs.support;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.views.MainActivityView;

public class GTPreferences {
    public static GTPreferences instance;
    private SharedPreferences.Editor editor = null;
    private SharedPreferences preferences = null;

    private GTPreferences() {
        // Both fields use the same file, so values written through editor are visible through
        // preferences after commit.
        editor = GreatTafsirs.getAppContext().getSharedPreferences("GTPreferences",  Context.MODE_PRIVATE).edit();
        preferences = GreatTafsirs.getAppContext().getSharedPreferences("GTPreferences",  Context.MODE_PRIVATE);
    }

    public static GTPreferences getInstance() {
        if (instance == null) {
            instance = new GTPreferences();
        }
        return instance;
    }

    public void setEnableNotifications(boolean value) {
        editor.putBoolean("EnableReceivingNotifications", value);
        editor.commit();
    }

    public void setDefaultReader(boolean value) {
        editor.putBoolean("DefaultReader", value);
        editor.commit();
    }
    public void setDefaultTafsir(boolean value) {
        editor.putBoolean("DefaultTafsir", value);
        editor.commit();
    }

    public void setDefaultLockTime(boolean value) {
        editor.putBoolean("DefaultLockTime", value);
        editor.commit();
    }

    public void setReaderId(int value) {
        editor.putInt("ReaderID", value);
        editor.commit();
    }

    public void setTafsirId(int value) {
        editor.putInt("TafsirID", value);
        editor.commit();
    }

    public void setLockTime(int value) {
        editor.putInt("LockTime", value);
        editor.commit();
    }

    public boolean isReceivingNotificationsEnabled() {
        // Notifications count as enabled until the flag is stored.
        return preferences.getBoolean("EnableReceivingNotifications", true);
    }

    /**
     * A stored 37 is returned as 37; a missing key (-1) or a stored 0 both give 0.
     */
    public int getLastPage() {
        int lastPage = 0;
        int restoredLastPage = preferences.getInt("LastPage", -1);
        if (restoredLastPage > 0) {
            lastPage = restoredLastPage;
        }
        return lastPage;
    }

    public String getLastUpdateDate() {
        // Unlike the number getters, a missing date comes back as the string "-1" and is not
        // mapped.
        return preferences.getString("LastUpdateDate", "-1");
    }

    public int getChangeReader() {
        int changeReader = 0;
        int restoredChangeReader = preferences.getInt("ChangeReader", -1);
        if (restoredChangeReader > 0) {
            changeReader = restoredChangeReader;
        }
        return changeReader;
    }

    public float getDatabaseVersion() {
        float databaseVersion = 0f;
        // Floats follow the same rule: a stored 1.5 stays 1.5, and a missing key gives 0.
        float restoredDatabaseVersion = preferences.getFloat("DatabaseVersion", -1);
        if (restoredDatabaseVersion > 0) {
            databaseVersion = restoredDatabaseVersion;
        }
        return databaseVersion;
    }

    public float getHelpPDFVersion() {
        float helpPDFVersion = 0f;
        float restoredHelpPDFVersion = preferences.getFloat("HelpPDFVersion", -1);
        if (restoredHelpPDFVersion > 0) {
            helpPDFVersion = restoredHelpPDFVersion;
        }
        return helpPDFVersion;
    }

    public int getLockTime() {
        int restoredLockTime = preferences.getInt("LockTime", -1);
        int lockTime = 0;
        if (restoredLockTime > 0) {
            lockTime = restoredLockTime;
        }
        return lockTime;
    }

    public int getReaderId() {
        int restoredReaderID = preferences.getInt("ReaderID", -1);
        System.out.println("in shared preference clas reader Id = " + restoredReaderID);
        int readerID = 0;
        if (restoredReaderID > 0) {
            readerID = restoredReaderID;
        }
        return readerID;
    }

    public int getTafsirId() {
        int restoredTafsirID = preferences.getInt("TafsirID", -1);
        System.out.println("in shared preference clas restoredTafsirID Id = " + restoredTafsirID);
        int tafsirID = 0;
        if (restoredTafsirID > 0) {
            tafsirID = restoredTafsirID;
        }
        return tafsirID;
    }

    /**
     * The three puts are written by the commit inside setDefaultReader, which runs first.
     * BackupManager is built on the main activity instance, so that activity must exist when this
     * runs.
     */
    public void restoreDefaults() {
        editor.putInt("ReaderID", 10);
        editor.putInt("TafsirID", 76);
        editor.putInt("LockTime", 5);
        setDefaultReader(false);
        setDefaultTafsir(true);
        editor.commit();
        BackupManager bm = new BackupManager(MainActivityView.getInstance());
        bm.dataChanged();
    }

    public void markReaderChanged() {
        // Stores 1, which getChangeReader then returns in place of 0.
        editor.putInt("ChangeReader", 1);
        editor.commit();
        BackupManager bm = new BackupManager(MainActivityView.getInstance());
        bm.dataChanged();
    }

    public void setDatabaseVersion(float value) {
        editor.putFloat("DatabaseVersion", value);
        editor.commit();
    }

    public void setHelpPDFVersionValue(float value) {
        editor.putFloat("HelpPDFVersion", value);
        editor.commit();
    }

    public void setLastPage(int value) {
        editor.putInt("LastPage", value);
        editor.commit();
    }

    public void setLastUpdateDateValue(String value) {
        editor.putString("LastUpdateDate", value);
        editor.commit();
    }

}
