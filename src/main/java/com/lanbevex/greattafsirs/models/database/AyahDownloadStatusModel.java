/*
 * Stores and queries per-ayah audio download state in the AyatDownloadStatus table, one row per
 * ayah, sora and reader, with field binding in the adapter and column properties in the table
 * class. A lazily created shared instance acts as the receiver for the query methods, which use no
 * instance state except that loadTableRows keeps its last result. Rows can also travel between
 * Android components as Parcelables and sort by sora, then reader.
 */
package com.lanbevex.greattafsirs.models.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.j;
import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.f.e.r.e_2;
import c.e.a.a.g.b_2;
import c.e.a.a.g.f_2;
import c.e.a.a.g.p.g_2;

import com.lanbevex.greattafsirs.views.MainActivityView;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Model for the AyatDownloadStatus table
 */
public class AyahDownloadStatusModel
        extends b_2
        implements Parcelable,
        Comparable<AyahDownloadStatusModel> {
    /**
     * Created on the first getInstance call and reused afterwards; it carries no row data of its
     * own and serves as a receiver for the query methods.
     */
    private static AyahDownloadStatusModel instance = null;
    /**
     * Rebuilds a model through the protected Parcel constructor, so only the four int columns
     * survive the round trip; tableRows is not carried.
     */
    public static final Parcelable.Creator<AyahDownloadStatusModel> CREATOR = new Parcelable.Creator<AyahDownloadStatusModel>() {
        @Override
        public AyahDownloadStatusModel createFromParcel(Parcel in) {
            return new AyahDownloadStatusModel(in);
        }

        @Override
        public AyahDownloadStatusModel[] newArray(int size) {
            return new AyahDownloadStatusModel[size];
        }
    };

    /**
     * Holds the list from the most recent loadTableRows call; no other method in this class reads
     * it.
     */
    private ArrayList<AyahDownloadStatusModel> tableRows;

    /**
     * AyahNo, SoraNo and ReaderId together form the table's primary key according to the adapter's
     * creation query; Downloaded is the only non-key column.
     */
    private int AyahNo;

    private int SoraNo;

    private int ReaderId;

    private int Downloaded;

    public AyahDownloadStatusModel() {
    }

    /**
     * Reads the four ints in the order writeToParcel writes them; changing one order without the
     * other scrambles the fields.
     */
    protected AyahDownloadStatusModel(Parcel in) {
        AyahNo = in.readInt();
        SoraNo = in.readInt();
        ReaderId = in.readInt();
        Downloaded = in.readInt();
    }

    public static AyahDownloadStatusModel getInstance() {
        if (instance == null)
            instance = new AyahDownloadStatusModel();
        return instance;
    }

    /**
     * Orders by SoraNo, then ReaderId, ignoring AyahNo and Downloaded, so different ayat of the
     * same sora and reader compare as equal. Example: (sora 2, reader 3) against (sora 2, reader
     * 1) gives 1; against (sora 5, reader 0) gives -1.
     */
    @Override
    public int compareTo(AyahDownloadStatusModel o) {
        if (this.SoraNo == o.getSoraNo() && this.ReaderId == o.getReaderId()) return 0;
        if (this.SoraNo > o.getSoraNo() || this.SoraNo == o.getSoraNo() && this.ReaderId > o.getReaderId())
            return 1;
        return -1;
    }


    /**
     * Resolves the sounds folder under the app's data directory through the main activity's shared
     * instance and deletes that path.
     */
    public void deleteOldFiles() {
        final String SDCARD = MainActivityView.getInstance().getApplicationInfo().dataDir + "/sounds/";//<< this is full path of the file

        File file = new File(SDCARD);

        file.delete();
    }

    /**
     * The conditions name only SoraNo and ReaderId, so AyahNo plays no part in which rows the
     * query reaches.
     */
    public void deleteSora(int sora, int readerId) {

        p query = n.a().a(AyahDownloadStatusModel.class)
                .s(AyahDownloadStatusModel_Table.SoraNo.e(sora));
        query.j(AyahDownloadStatusModel_Table.ReaderId.e(readerId));
        query.c();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Works on the database named "Quran2" through its writable handle; IF EXISTS keeps a repeated
     * call from failing.
     */
    public void dropTable() {
        f_2 modelAdapter = FlowManager.g(AyahDownloadStatusModel.class);
        g_2 writableDb = FlowManager.d("Quran2").r();
        writableDb.c("DROP TABLE IF EXISTS " + modelAdapter.getTableName());
    }

    /**
     * Returns every row sorted with compareTo, so by SoraNo then ReaderId; Collections.sort is
     * stable, so ayat of one sora and reader keep their relative order. Any exception, including a
     * failed cast, and a table that isExists reports as absent both yield an empty list, while a
     * null query result is returned unchanged.
     */
    public ArrayList<AyahDownloadStatusModel> getAllSoraStatus() {
        try {
            if (getInstance().isExists()) {
                ArrayList<AyahDownloadStatusModel> allSoraStatus = (ArrayList<AyahDownloadStatusModel>) n.c()
                        .a(AyahDownloadStatusModel.class)
                        .k(AyahDownloadStatusModel_Table.SoraNo, AyahDownloadStatusModel_Table.ReaderId)
                        .g();
                if (allSoraStatus != null && !allSoraStatus.isEmpty())
                    Collections.sort(allSoraStatus);
                return allSoraStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    /**
     * Builds a map from sora number to Downloaded value for one reader. If more than one row for a
     * sora came back, HashMap.put would keep the value from the last one iterated; a reader with
     * no rows gives an empty map.
     */
    public HashMap<Integer, Integer> getAllSoraStatus(int readerId) {
        // every column plus the highest Downloaded value, one row per sora
        p query = n.c(e_2.d, j.o(AyahDownloadStatusModel_Table.Downloaded))
                .a(AyahDownloadStatusModel.class)
                .s(AyahDownloadStatusModel_Table.ReaderId.e(readerId));
        query.v(AyahDownloadStatusModel_Table.SoraNo, true);
        query.r(AyahDownloadStatusModel_Table.SoraNo);
        List<AyahDownloadStatusModel> allSoraStatus = query.g();
        HashMap<Integer, Integer> allSoraStatusList = new HashMap<>();
        for (AyahDownloadStatusModel model : allSoraStatus) {
            allSoraStatusList.put(model.getSoraNo(), model.getDownloaded());
        }
        return allSoraStatusList;
    }

    /**
     * True when a row matches all three values, and since they form the primary key at most one
     * can. Same check as isRecordExist, but the argument order here is ayah, sora, reader.
     */
    public boolean getAyahDownloadedStatus(int ayahNo,
                                           int soratNo,
                                           int readerId) {

        p query = n.c()
                .a(AyahDownloadStatusModel.class)
                .s(AyahDownloadStatusModel_Table.AyahNo.e(ayahNo));
        query.j(AyahDownloadStatusModel_Table.SoraNo.e(soratNo));
        query.j(AyahDownloadStatusModel_Table.ReaderId.e(readerId));
        AyahDownloadStatusModel ayahDownloadStatusModel = (AyahDownloadStatusModel) query.i();
        return ayahDownloadStatusModel != null;
    }

    public int getAyahNo() {
        return AyahNo;
    }

    public int getDownloaded() {
        return Downloaded;
    }

    public int getReaderId() {
        return ReaderId;
    }

    public int getSoraNo() {
        return SoraNo;
    }


    /**
     * Returns the Downloaded value of the row the query yields for this sora and reader, or 0 when
     * none matches, so 0 also stands for a sora with no rows yet.
     */
    public int getSoraProgress(int soraNo, int readerId) {
        p query = n.c()
                .a(AyahDownloadStatusModel.class)
                .s(AyahDownloadStatusModel_Table.SoraNo.e(soraNo));
        query.j(AyahDownloadStatusModel_Table.ReaderId.e(readerId));
        query.v(AyahDownloadStatusModel_Table.Downloaded, false);
        AyahDownloadStatusModel downloadStatusModel = (AyahDownloadStatusModel) query.i();
        if (downloadStatusModel != null)
            return downloadStatusModel.getDownloaded();
        return 0;
    }


    /**
     * Probes the table by running a select on it: a non-null cursor is closed at once and counts
     * as present, while an SQLiteException or a null cursor gives false.
     */
    public boolean isExists() {
        g_2 writableDb = FlowManager.d("Quran2").r();
        try {
            Cursor cursor = writableDb.e("select * from " + FlowManager.g(AyahDownloadStatusModel.class).getTableName(), null);
            if (cursor != null) {
                cursor.close();
                return true;
            }

        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * Parameter order here is sora, ayah, reader, unlike getAyahDownloadedStatus; both reach the
     * same answer for the same values.
     */
    public boolean isRecordExist(int soraNo, int ayahNo, int readerId) {
        p query = n.c()
                .a(AyahDownloadStatusModel.class)
                .s(AyahDownloadStatusModel_Table.AyahNo.e(ayahNo));
        query.j(AyahDownloadStatusModel_Table.SoraNo.e(soraNo));
        query.j(AyahDownloadStatusModel_Table.ReaderId.e(readerId));
        AyahDownloadStatusModel downloadStatusModel = (AyahDownloadStatusModel) query.i();
        return downloadStatusModel != null;
    }

    /**
     * Reads every row without sorting and keeps the list in tableRows as well as returning it; the
     * cast throws ClassCastException if the query returns another List type.
     */
    public ArrayList<AyahDownloadStatusModel> loadTableRows() {
        tableRows = (ArrayList<AyahDownloadStatusModel>) n.c()
                .a(AyahDownloadStatusModel.class)
                .g();
        return tableRows;
    }


    public void setAyahNo(int ayahNo) {
        AyahNo = ayahNo;
    }

    public void setDownloaded(int downloaded) {
        Downloaded = downloaded;
    }

    public void setReaderId(int readerId) {
        ReaderId = readerId;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    /**
     * Writes the four columns in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(AyahNo);
        dest.writeInt(SoraNo);
        dest.writeInt(ReaderId);
        dest.writeInt(Downloaded);
    }

}
