/*
 * Tracks download progress per sora and per reader as rows of the SoraDownloadStatus table, and
 * offers lookups over those rows through a shared instance from getInstance. Rows are built from
 * AyahDownloadModel values, whose file progress becomes the status, and are read back by
 * getSoraProgress, isRecordExist and getAllSoraStatus. deleteFailedFiles combines these: for each
 * matched row it deletes the row, then keeps the sora file if getSoraProgress still reports 100
 * for that sora and reader, and otherwise deletes the file that AyahDownloadModel points to.
 * Status is part of the primary key, so one sora and reader can hold several rows at once, and the
 * lookups have to allow for that.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoraDownloadStatusModel extends b_2 implements Parcelable {

    /**
     * Created lazily by getInstance and shared by callers that only need the query methods; those
     * methods work from their parameters and never read this object's soraNo, readerId or status.
     */
    private static SoraDownloadStatusModel instance = null;

    private int soraNo;
    private int readerId;
    /**
     * Holds the progress value, which the AyahDownloadModel constructor copies from
     * getFileProgress; 0 and 100 are the values the methods below test for, and the column is part
     * of the table's primary key.
     */
    private int status;
    /**
     * Filled only by loadTableRows; the parcel code writes and reads it first, ahead of the three
     * ints.
     */
    private ArrayList<SoraDownloadStatusModel> tableRows;

    public SoraDownloadStatusModel() {
    }

    protected SoraDownloadStatusModel(Parcel in) {
        // Read order must mirror writeToParcel exactly: the typed list first, then soraNo,
        // readerId and status; reordering either side assigns values to the wrong fields.
        tableRows = in.createTypedArrayList(CREATOR);
        soraNo = in.readInt();
        readerId = in.readInt();
        status = in.readInt();
    }

    public SoraDownloadStatusModel(AyahDownloadModel ayahDownloadModel) {
        setSoraNo(ayahDownloadModel.getSoraNo());
        setReaderId(ayahDownloadModel.getReaderId());
        setStatus(ayahDownloadModel.getFileProgress());
    }

    public static SoraDownloadStatusModel getInstance() {
        if (instance == null) {
            instance = new SoraDownloadStatusModel();
        }
        return instance;
    }

    /**
     * Deletes the sora file on disk for every row matched on Status against 0 whose sora did not
     * finish, and those rows. A failed
     * File.delete() only returns false here, so files that cannot be removed are left in place
     * without notice.
     */
    public void deleteFailedFiles() {
        // The cast expects the query result to be an ArrayList; when it comes back empty the loop
        // below is skipped.
        ArrayList<SoraDownloadStatusModel> failedSoras = (ArrayList<SoraDownloadStatusModel>) n.c().a(SoraDownloadStatusModel.class)
                .s(SoraDownloadStatusModel_Table.Status.e(0))
                .g();

        if (!failedSoras.isEmpty()) {
            for (SoraDownloadStatusModel faildSora : failedSoras) {
                // The started row stays beside the finished one (Status is part of the key): a
                // sora that finished keeps its file, and only its started row goes.
                faildSora.delete();
                if (getSoraProgress(faildSora.getSoraNo(), faildSora.getReaderId()) == 100) {
                    continue;
                }

                // Only getSoraFilePath is used from this temporary model, which is built from the
                // row's sora and reader; the -1 middle argument is passed unchanged.
                AyahDownloadModel adm = new AyahDownloadModel(faildSora.getSoraNo(), -1, faildSora.getReaderId());
                File f = new File(adm.getSoraFilePath());
                f.delete();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HashMap<Integer, Integer> getAllSoraStatus(int readerId) {
        p soraStatus = n.c().a(SoraDownloadStatusModel.class)
                .s(SoraDownloadStatusModel_Table.ReaderId.e(readerId));

        soraStatus.v(SoraDownloadStatusModel_Table.SoraNo, true);

        List<SoraDownloadStatusModel> sdsm = (List<SoraDownloadStatusModel>) soraStatus.g();

        HashMap<Integer, Integer> readerProgress = new HashMap<>();
        // If several rows share a sora number, which the three-column key allows, HashMap.put
        // keeps the last one in list order: rows (5, r, 40) then (5, r, 100) give 5 → 100.
        for (SoraDownloadStatusModel status : sdsm) {
            readerProgress.put(status.getSoraNo(), status.getStatus());
        }
        return readerProgress;
    }

    public int getReaderId() {
        return readerId;
    }

    public int getSoraNo() {
        return soraNo;
    }

    /**
     * Returns the status of the row the query gives back for this sora and reader, or 0 when it
     * gives back null, so "no record" and "progress 0" look the same to callers such as
     * deleteFailedFiles.
     */
    public int getSoraProgress(int soraNo, int readerId) {
        p soraStatus = n.c().a(SoraDownloadStatusModel.class)
                .s(SoraDownloadStatusModel_Table.SoraNo.e(soraNo));

        soraStatus.j(SoraDownloadStatusModel_Table.ReaderId.e(readerId));

        SoraDownloadStatusModel status = (SoraDownloadStatusModel) soraStatus.i();
        if (status != null) {
            return status.getStatus();
        }
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRecordExist(int soraNo, int readerId) {
        p soraStatus = n.c().a(SoraDownloadStatusModel.class)
                .s(SoraDownloadStatusModel_Table.SoraNo.e(soraNo));

        soraStatus.j(SoraDownloadStatusModel_Table.ReaderId.e(readerId));

        SoraDownloadStatusModel status = (SoraDownloadStatusModel) soraStatus.i();
        // A row whose status is 0 counts as absent, so only a positive progress makes this true.
        return status != null && status.getStatus() > 0;
    }

    public ArrayList<SoraDownloadStatusModel> loadTableRows() {
        // Replaces the cached list on this object on every call; the cast expects the library to
        // return an ArrayList.
        this.tableRows = (ArrayList<SoraDownloadStatusModel>)
                n.c().a(SoraDownloadStatusModel.class).g();
        return tableRows;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setSoraNo(int soraNo) {
        this.soraNo = soraNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so the Parcel constructor can rebuild it with createTypedArrayList and
        // CREATOR before it reads the ints.
        dest.writeTypedList(tableRows);
        dest.writeInt(soraNo);
        dest.writeInt(readerId);
        dest.writeInt(status);
    }

    public static final Creator<SoraDownloadStatusModel> CREATOR = new Creator<SoraDownloadStatusModel>() {
        @Override
        public SoraDownloadStatusModel createFromParcel(Parcel in) {
            return new SoraDownloadStatusModel(in);
        }

        @Override
        public SoraDownloadStatusModel[] newArray(int size) {
            return new SoraDownloadStatusModel[size];
        }
    };
}
