/*
 * Imports user data from Quran2.db in the app's databases folder into the model classes, the way
 * AyahDatabaseLoader does for its database folder, but leaves the file in place. initialize opens
 * the file read-write only when it exists. It runs the imports in order: bookmarks, ayah list
 * profiles with their lists, search list profiles with their ayat, and sora download status. It
 * closes the handle in finally, so a failed import still releases it. When the file is absent,
 * nothing is imported.
 */
package com.lanbevex.greattafsirs.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class QuranDatabaseLoader {
    // Does nothing here: the databases directory is left in place.
    static void deleteRecursively(File file) {
      
    }
    /**
     * Set by initialize before any import reads them; database is the one handle that every import
     * queries.
     */
    private static String databasePath;
    private static String databaseName;
    private static SQLiteDatabase database;

    public static void initialize(Context applicationContext) {
        // MainActivityView's instance must exist here, because the data directory comes from it
        // rather than from applicationContext.
        databasePath = MainActivityView.getInstance().getApplicationInfo().dataDir + "/databases/";
        databaseName = "Quran2.db";

        boolean externalDbExists = databaseExists();
        if (externalDbExists) {
            database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READWRITE);

            try {
                // An exception from any of the first three imports skips the imports after it, and
                // the finally still closes database. importSoraDownloadStatus catches its own
                // errors.
                importBookmarks();
                importAyahListProfiles();
                importSearchListProfiles();
                importSoraDownloadStatus();
            } finally {
                database.close();
            }
        }
    }

    private static boolean databaseExists() {
        File file = new File(databasePath + databaseName);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The columns are not read in order: column 0 is the sora number, 1 the reader and 2 the
     * status. For example, a row (2, 5, 1) saves sora 2 for reader 5 with status 1. Errors are
     * printed and not rethrown.
     */
    private static void importSoraDownloadStatus() {
        try {
            String query = "Select * From SoraDownloadStatus";
            Cursor cursor = database.rawQuery(query, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int id = cursor.getInt(0);
                        int status = cursor.getInt(2);
                        int readerID = cursor.getInt(1);
                        SoraDownloadStatusModel soraDownloadStatusModel =
                                new SoraDownloadStatusModel();

                        soraDownloadStatusModel.setSoraNo(id);
                        soraDownloadStatusModel.setStatus(status);
                        soraDownloadStatusModel.setReaderId(readerID);

                        soraDownloadStatusModel.save();
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File dataPath = new File(databasePath);
        deleteRecursively(dataPath);
    }

    /**
     * Links rows the same way as in AyahDatabaseLoader. Column 0 of each AyaList row is the
     * profile key, and a missing key associates null. All rows go to addAyaModels in one call, and
     * only when the table has rows.
     */
    private static void importAyahList(HashMap<Integer, AyahListProfileModel> hashMap) {
        String query = "Select * From AyaList";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ArrayList<AyahListModel> ayaListProfileModels = new ArrayList<>();

                do {
                    int id = cursor.getInt(0);
                    int pageNo = cursor.getInt(1);
                    int soraNo = cursor.getInt(2);
                    int ayaNo = cursor.getInt(3);
                    int ayaOrder = cursor.getInt(4);
                    AyahListProfileModel ayahListProfileModel = hashMap.get(id);
                    AyahListModel ayaListModel = new AyahListModel();

                    ayaListModel.associateProfile(ayahListProfileModel);
                    ayaListModel.setPageNo(pageNo);
                    ayaListModel.setSoraNo(soraNo);
                    ayaListModel.setAyahNo(ayaNo);
                    ayaListModel.setAyahOrder(ayaOrder);

                    ayaListProfileModels.add(ayaListModel);
                } while (cursor.moveToNext());
                AyahListModel.getInstance().addAyaModels(ayaListProfileModels);
            }
            cursor.close();
        }
    }

    /**
     * Profiles are saved one by one and kept in a map by id; when the table is empty, AyaList is
     * never queried.
     */
    private static void importAyahListProfiles() {
        String query = "Select * From AyaListProfile";
        Cursor cursor = database.rawQuery(query, null);

        HashMap<Integer, AyahListProfileModel> ayahListProfileModelHashMap = new HashMap<>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(0);
                    String listName = cursor.getString(1);
                    AyahListProfileModel ayahListProfileModel = new AyahListProfileModel();

                    ayahListProfileModel.setId(id);
                    ayahListProfileModel.setProfileName(listName);

                    ayahListProfileModel.save();

                    ayahListProfileModelHashMap.put(id, ayahListProfileModel);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        if (!ayahListProfileModelHashMap.isEmpty()) {
            importAyahList(ayahListProfileModelHashMap);
        }
    }

    /**
     * Each Bookmarks row contributes only column 0, which is saved as the page number of a new
     * BookmarkModel.
     */
    private static void importBookmarks() {
        String query = "Select * From Bookmarks";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int pageNo = cursor.getInt(0);
                    BookmarkModel bookmarkModel = new BookmarkModel();

                    bookmarkModel.setPageNo(pageNo);

                    bookmarkModel.save();
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
    }

    /**
     * SearchListProfile rows are saved and mapped by id. SearchListProfileAyah is read only when
     * at least one profile was found.
     */
    private static void importSearchListProfiles() {
        HashMap<Integer, SearchListProfileModel> searchListProfileModelHashMap = new HashMap<>();

        String query = "Select * From SearchListProfile";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    int id = cursor.getInt(0);
                    String listName = cursor.getString(1);
                    SearchListProfileModel searchListProfileModel = new SearchListProfileModel();

                    searchListProfileModel.setId(id);
                    searchListProfileModel.setProfileName(listName);

                    searchListProfileModel.save();

                    searchListProfileModelHashMap.put(id, searchListProfileModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        if (!searchListProfileModelHashMap.isEmpty()) {
            importSearchListProfileAyat(searchListProfileModelHashMap);
        }
    }

    /**
     * Column 1 is the profile key, so a row naming profile 4 is linked to map entry 4, or to null
     * if that profile was not imported. Column 0 becomes the model's own id. All models go to
     * SearchListModel's instance in one addSearchListProfileAyat call.
     */
    private static void importSearchListProfileAyat(HashMap<Integer, SearchListProfileModel> searchListProfileModelHashMap) {
        String query = "Select * From SearchListProfileAyah";
        Cursor cursor = database.rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ArrayList<SearchListModel> searchListProfileModels = new ArrayList<>();

                do {
                    int id = cursor.getInt(0);
                    int profileId = cursor.getInt(1);
                    int pageNo = cursor.getInt(2);
                    int soraNo = cursor.getInt(3);
                    int ayaNo = cursor.getInt(4);

                    SearchListProfileModel searchListProfileModel = searchListProfileModelHashMap.get(profileId);

                    SearchListModel searchListModel = new SearchListModel();

                    searchListModel.associateProfile(searchListProfileModel);
                    searchListModel.setId(id);
                    searchListModel.setPageNo(pageNo);
                    searchListModel.setSoraNo(soraNo);
                    searchListModel.setAyahNo(ayaNo);

                    searchListProfileModels.add(searchListModel);
                } while (cursor.moveToNext());
                SearchListModel.getInstance().addSearchListProfileAyat(searchListProfileModels);
            }
            cursor.close();
        }
    }
}
