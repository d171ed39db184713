/*
 * Carries one tafsir record (id, madhab id, name, table name, author name and a date-of-death
 * string) and offers lookup by id through a shared instance from getInstance. Once loadTableRows
 * fills its tableRows cache, get searches that list; before that, get queries the database on
 * every call. All six fields travel through a Parcel, but the cache does not.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import java.util.ArrayList;

public class TafsirModel extends b_2 implements Parcelable {

    /**
     * Shared lookup object; the cache it holds lasts as long as this static reference.
     */
    private static TafsirModel instance = null;

    private int id;
    private int madhabId;
    private String tafsirName;
    private String tableName;
    private String dateOfDeath;
    private String authName;

    /**
     * Null until loadTableRows runs; whether it is set is the only thing that decides between the
     * in-memory path and the database path in get.
     */
    private ArrayList<TafsirModel> tableRows;

    public TafsirModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, madhabId, then the four strings
     * tafsirName, tableName, dateOfDeath, authName.
     */
    protected TafsirModel(Parcel in) {
        id = in.readInt();
        madhabId = in.readInt();
        tafsirName = in.readString();
        tableName = in.readString();
        dateOfDeath = in.readString();
        authName = in.readString();
    }

    public static TafsirModel getInstance() {
        if (instance == null) {
            instance = new TafsirModel();
        }
        return instance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With a cache, an id missing from it returns null without a database query: get(7) gives null
     * if row 7 was added after loadTableRows ran. Duplicate ids return the first match in list
     * order.
     */
    public TafsirModel get(int id) {
        if (this.tableRows == null) {
            return (TafsirModel) n.c().a(TafsirModel.class)
                    .s(TafsirModel_Table.ID.e(id))
                    .i();
        } else {
            for (TafsirModel tm : this.tableRows) {
                if (tm.getId() == id)
                    return tm;
            }
        }
        return null;
    }

    public String getAuthName() {
        return authName;
    }

    public String getDateOfDeath() {
        return dateOfDeath;
    }

    public int getId() {
        return id;
    }

    public int getMadhabId() {
        return madhabId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTafsirName() {
        return tafsirName;
    }

    public ArrayList<TafsirModel> loadTableRows() {
        // Replaces the cache on each call; later get calls see this snapshot, not rows written
        // afterwards.
        this.tableRows = (ArrayList<TafsirModel>)
                n.c().a(TafsirModel.class).g();
        return tableRows;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public void setDateOfDeath(String dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMadhabId(int madhabId) {
        this.madhabId = madhabId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTafsirName(String tafsirName) {
        this.tafsirName = tafsirName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(madhabId);
        dest.writeString(tafsirName);
        dest.writeString(tableName);
        dest.writeString(dateOfDeath);
        dest.writeString(authName);
    }

    public static final Creator<TafsirModel> CREATOR = new Creator<TafsirModel>() {
        @Override
        public TafsirModel createFromParcel(Parcel in) {
            return new TafsirModel(in);
        }

        @Override
        public TafsirModel[] newArray(int size) {
            return new TafsirModel[size];
        }
    };
}
