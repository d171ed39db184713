/*
 * Represents one sora, with its number and name, from the quranSoras table, plus a progress value
 * and reader id that travel in memory and through a Parcel but are not stored by the adapter. A
 * shared instance from getInstance serves lookups: once loadTableRows fills its tableRows cache,
 * getName and getSorasbyName search the cache, and otherwise they query the database. getSoraName
 * fills in a missing name lazily through getName, and compareTo orders soras by number and then by
 * reader.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.support.progress.ProgressTracked;

import java.util.ArrayList;

public class SoraModel extends b_2 implements Parcelable, ProgressTracked, Comparable<SoraModel> {

    private static SoraModel instance = null;
    private int soraNo;
    private String soraName;
    /**
     * Set only by loadTableRows and not written to a Parcel, so a copy rebuilt from a Parcel
     * always queries the database in getName and getSorasbyName.
     */
    private ArrayList<SoraModel> tableRows;
    private int progress;
    private int readerId;

    public SoraModel() {
    }

    protected SoraModel(Parcel in) {
        soraNo = in.readInt();
        soraName = in.readString();
        progress = in.readInt();
        readerId = in.readInt();
    }

    public static SoraModel getInstance() {
        if (instance == null) {
            instance = new SoraModel();
        }
        return instance;
    }

    @Override
    public int compareTo(SoraModel o) {
        // Orders by soraNo, then by readerId: (2, 5) against (2, 3) gives 1, (1, 9) against (2, 0)
        // gives -1, and equal pairs give 0; name and progress are ignored.
        if (this.soraNo == o.getSoraNo() && this.readerId == o.getReaderId()) {
            return 0;
        } else if (this.soraNo > o.getSoraNo() || (this.soraNo == o.getSoraNo() && this.readerId > o.getReaderId())) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAyahNo() {
        throw null;
    }

    public String getName(int soraNo) {
        SoraModel sorMod = null;

        // Without a cache the name comes from the database; with a cache, a sora number missing
        // from it returns null without any query, because sorMod stays null.
        if (this.tableRows == null) {
            sorMod = (SoraModel) n.c().a(SoraModel.class)
                    .s(SoraModel_Table.SoraNo.b(soraNo))
                    .i();
        } else {
            for (SoraModel sm : this.tableRows) {
                if (sm.getSoraNo() == soraNo) {
                    // Calls getSoraName on the cached row, which itself goes through getName if
                    // that row's name is null or empty.
                    return sm.getSoraName();
                }
            }
        }
        return sorMod == null ? null : sorMod.getSoraName();
    }

    @Override
    public int getProgress() {
        return this.progress;
    }

    public int getReaderId() {
        return readerId;
    }

    public String getSoraName() {
        // A null or empty name is looked up by this row's soraNo and stored, so later calls skip
        // the lookup; if the lookup finds nothing the name stays null and the next call tries
        // again.
        if (this.soraName == null || this.soraName.isEmpty())
            this.soraName = getName(this.soraNo);

        return soraName;
    }

    public String getSoraNameByPageNo(int pageNo) {
        // Maps the page to a sora through the PageSoraModel singleton, then reuses getName with
        // its choice between cache and database.
        int soraNo = PageSoraModel.getInstance().getQuranPagesSorasByPageNumber(pageNo).getSoraNo();
        return this.getName(soraNo);
    }

    public int getSoraNo() {
        return soraNo;
    }

    public ArrayList<SoraModel> getSorasbyName(String name) {
        ArrayList<SoraModel> filteredSoras = new ArrayList<>();
        if (this.tableRows == null) {
            // The database path passes name between % characters, while the cached path uses
            // String.contains on each row's getSoraName, so the two paths are not guaranteed to
            // select the same rows.
            filteredSoras = (ArrayList<SoraModel>) n.c().a(SoraModel.class)
                    .s(SoraModel_Table.SoraName.f("%" + name + "%"))
                    .g();
        } else {
            for (SoraModel s : this.tableRows) {
                if (s.getSoraName().contains(name)) {
                    filteredSoras.add(s);
                }
            }
        }
        return filteredSoras;
    }

    public ArrayList<SoraModel> loadTableRows() {
        // Replaces the cache on every call; the cast expects an ArrayList.
        this.tableRows = (ArrayList<SoraModel>) n.c().a(SoraModel.class).g();

        return this.tableRows;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setSoraName(String soraName) {
        this.soraName = soraName;
    }

    public void setSoraNo(int soraNo) {
        this.soraNo = soraNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor: soraNo, soraName, progress,
        // readerId.
        dest.writeInt(soraNo);
        dest.writeString(soraName);
        dest.writeInt(progress);
        dest.writeInt(readerId);
    }

    public static final Creator<SoraModel> CREATOR = new Creator<SoraModel>() {
        @Override
        public SoraModel createFromParcel(Parcel in) {
            return new SoraModel(in);
        }

        @Override
        public SoraModel[] newArray(int size) {
            return new SoraModel[size];
        }
    };
}
