/*
 * Lazily created key-value store over the private preferences file "SharedValues". Each write
 * opens a new editor and commits synchronously.
 */
package com.lanbevex.greattafsirs.support;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedValues {
    private static SharedValues instance = null;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Only the context of the first getInstance call is used; later contexts are ignored.
     */
    private SharedValues(Context context) {
        preferences = context.getSharedPreferences("SharedValues", Context.MODE_PRIVATE);
    }

    public static SharedValues getInstance(Context context) {
        if (instance == null) {
            instance = new SharedValues(context);
        }
        return instance;
    }

    /**
     * A missing key gives -1 here, null from getString and 0 from getIntOrZero, so choose the
     * getter by the default the caller needs.
     */
    public int getInt(String key) {
        return preferences.getInt(key, -1);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public int getIntOrZero(String key) {
        return preferences.getInt(key, 0);
    }

    public void putString2(String key, String value) {
        editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * putInt2 and storeInt write the same way.
     */
    public void putInt2(String key, int value) {
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }
    public void storeInt(String key, int value) {
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }
}
