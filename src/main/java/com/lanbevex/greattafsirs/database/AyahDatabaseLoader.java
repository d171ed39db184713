/*
 * Imports user data from a Quran2.db kept in the app data directory's database folder into the
 * model classes, then deletes that folder. initialize opens the file read-write when it exists and
 * runs the imports in a fixed order: bookmarks, ayah list profiles with their lists, search list
 * profiles with their ayat, and last the ayat download status, which closes the shared handle and
 * removes the folder. When the file is absent it hands off to QuranDatabaseLoader. The static
 * path, name and handle are valid only after initialize sets them.
 */
package com.lanbevex.greattafsirs.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanbevex.greattafsirs.models.database.AyahDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AyahDatabaseLoader {

    /**
     * Children are deleted before their parent because File.delete removes a directory only once
     * it is empty. For a plain file the loop is skipped and only the file itself is deleted.
     * Results from delete are not checked.
     */
    static void deleteRecursively(File file) {
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursively(child);
        file.delete();
    }

    /**
     * Set by initialize and read by every import. database is opened in initialize and closed in
     * importAyatDownloadStatus, so no import can use it after that one.
     */
    private static String databasePath;
    private static String databaseName;
    private static SQLiteDatabase database;

    public static void initialize(Context applicationContext) {
        // The folder comes from MainActivityView's instance, not from applicationContext, so that
        // instance must exist when initialize runs. The full path is the folder plus databaseName,
        // e.g. <dataDir>/database/Quran2.db.
        databasePath = MainActivityView.getInstance().getApplicationInfo().dataDir + "/database/";
        databaseName = "Quran2.db";

        boolean externalDbExists = databaseExists();
        if (externalDbExists) {
            database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READWRITE);

            // importAyatDownloadStatus must stay last, because it closes database and deletes the
            // folder. An exception from any earlier import propagates out of initialize with the
            // database still open and the folder left in place.
            importBookmarks();
            importAyahListProfiles();
            importSearchListProfiles();
            importAyatDownloadStatus();
        } else {
            QuranDatabaseLoader.initialize(applicationContext);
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
     * Saves one AyahDownloadStatusModel per row: column 0 is the ayah number, 1 the sora, 2 the
     * downloaded flag and 3 the reader. Errors are only printed, and the steps after the catch
     * always run. A failed or empty import therefore still closes the database and deletes the
     * whole folder, source file included.
     */
    private static void importAyatDownloadStatus() {
        Cursor cursor = null;
        try {
            String query = "Select * From AyatDownloadStatus";
            cursor = database.rawQuery(query, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        int id = cursor.getInt(0);
                        int soraNo = cursor.getInt(1);
                        int isDownloaded = cursor.getInt(2);
                        int readerId = cursor.getInt(3);

                        AyahDownloadStatusModel ayahDownloadStatusModel =
                                new AyahDownloadStatusModel();
                        ayahDownloadStatusModel.setAyahNo(id);
                        ayahDownloadStatusModel.setSoraNo(soraNo);
                        ayahDownloadStatusModel.setDownloaded(isDownloaded);
                        ayahDownloadStatusModel.setReaderId(readerId);

                        ayahDownloadStatusModel.save();
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null)
            cursor.close();
        database.close();
        File dataPath = new File(databasePath);
        deleteRecursively(dataPath);
    }

    /**
     * Builds one AyahListModel per AyaList row and links it to the profile keyed by that row's
     * column 0. When no profile has that key, null is associated. All models go to AyahListModel's
     * instance in one addAyaModels call, which is skipped when the table is empty.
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
     * Each row (column 0 id, column 1 name) is saved and also mapped by id, so that importAyahList
     * can link list rows to it. With no profiles, the list table is never read. A repeated id
     * replaces the earlier map entry, although both profiles are saved.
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
     * Only column 0 of each row is read, as a page number, and each row is saved as its own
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
     * Mirrors importAyahListProfiles: profiles are saved and mapped by id, and the ayat table is
     * read only when at least one profile exists.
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
     * Here column 0 is the row's own id and column 1 is the profile key. A row for profile 3 is
     * linked to map entry 3, or to null if that profile was not imported. All models go to
     * SearchListModel's instance in a single addSearchListProfileAyat call.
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
