/*
 * Holds one row of the qeraatReaders table: the reader id, the _Ar and _En reader names, the _Ar
 * and _En qeraah type names, the folder and the table name. It also serves as a lookup helper: a
 * shared instance from getInstance runs per-id or per-folder queries through the n.c() chain and
 * returns fields of the matching row. ReaderModel_Adapter binds and loads these fields for
 * storage. The Parcelable members carry the same seven fields, in a fixed order.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.support.GTPreferences;

import java.util.ArrayList;

public class ReaderModel extends b_2 implements Parcelable {

    // ARRAY
    private ArrayList<ReaderModel> tableRows = new ArrayList<>();
    /// INSTANCE
    private static ReaderModel instance = null;

    /**
     * Creates one shared instance on the first call and returns that same object afterwards. Its
     * own fields are never loaded here, so only the lookups that take an id or folder give row
     * data through it.
     */
    public static ReaderModel getInstance() {
        if (instance == null)
            instance = new ReaderModel();
          return instance;
    }

    // Fields
    private int readerID;
    private String readerName_Ar;
    private String readerName_En;
    private String qeraahTypeName_Ar;
    private String qeraahTypeName_En;
    /**
     * Package-private, unlike the other fields, so ReaderModel_Adapter can read and store the raw
     * value without going through getReaderFolder's fallback.
     */
    String readerFolder;
    private String readerTable;


    // Get Name\Folder\ReaderID By Helpers
    public String getCurrentReaderFolder() {
        // Reads the preferred reader id from GTPreferences and fetches that row. A missing row or
        // a null folder gives an empty string rather than null.
        int readerId = GTPreferences.getInstance().getReaderId();
        ReaderModel readerModel = n.c()
                .a(ReaderModel.class)
                .s(ReaderModel_Table.ReaderID.b(readerId))
                .i();

        return (readerModel == null || readerModel.readerFolder == null ? "" : readerModel.readerFolder);
    }

    public String getQeraahTypeName_Ar() {
        return qeraahTypeName_Ar;
    }

    public String getQeraahTypeName_En() {
        return qeraahTypeName_En;
    }

    public String getReaderFolder() {
        // A null or empty folder falls back to the folder of the reader chosen in preferences, so
        // the result can belong to a different reader than this row.
        if (readerFolder == null || readerFolder.isEmpty())
            return getCurrentReaderFolder();
        return readerFolder;
    }

    public String getReaderFolder(int readerId) {
            ReaderModel mReader = n.c()
                    .a(ReaderModel.class)
                    .s(ReaderModel_Table.ReaderID.e(readerId))
                    .i();
            // An unknown id gives an empty string. A found row whose folder is null or empty goes
            // through getReaderFolder() and so yields the preferred reader's folder instead.
            if (mReader == null) return "";
            return mReader.getReaderFolder();
    }

    public int getReaderID() {
        return readerID;
    }

    public int getReaderId(String folder) {

        ReaderModel mReader = n.c()
                .a(ReaderModel.class)
                .s(ReaderModel_Table.ReaderFolder.b(folder))
                .i();
        // -1 marks a folder with no matching row; the result must be checked before it is used as
        // an id.
        if (mReader == null) return -1;
            return mReader.getReaderID();

    }

    public String getReaderName(int readerId) {

        ReaderModel mReader = n.c()
                .a(ReaderModel.class)
                .s(ReaderModel_Table.ReaderID.e(readerId))
                .i();

        // Only the _Ar name is returned; an unknown id gives an empty string.
        if (mReader == null) return "";
        return mReader.getReaderName_Ar();
    }

    public String getReaderName_Ar() {
        return readerName_Ar;
    }

    public String getReaderName_En() {
        return readerName_En;
    }

    public String getReaderTable() {
        return readerTable;
    }

    public String getReaderTable(int readerId) {
        ReaderModel mReader = n.c()
                .a(ReaderModel.class)
                .s(ReaderModel_Table.ReaderID.e(readerId))
                .i();
        // Returns null for an unknown id, unlike the other lookups, which return an empty string
        // or -1.
        if (mReader == null) return null;
        return mReader.getReaderTable();
    }


    // Load All Rows
    public ArrayList<ReaderModel> loadTableRows() {
        // Replaces tableRows with the query result on each call. The cast throws
        // ClassCastException if the returned list is not an ArrayList.
        tableRows = (ArrayList<ReaderModel>) n.c()
                .a(ReaderModel.class).g();
        return tableRows;
    }



    // Setter Functions
    public void setQeraahTypeName_Ar(String qeraahTypeName_Ar) {
        this.qeraahTypeName_Ar = qeraahTypeName_Ar;
    }

    public void setQeraahTypeName_En(String qeraahTypeName_En) {
        this.qeraahTypeName_En = qeraahTypeName_En;
    }

    public void setReaderFolder(String readerFolder) {
        this.readerFolder = readerFolder;
    }

    public void setReaderID(int readerID) {
        this.readerID = readerID;
    }

    public void setReaderName_Ar(String readerName_Ar) {
        this.readerName_Ar = readerName_Ar;
    }

    public void setReaderName_En(String readerName_En) {
        this.readerName_En = readerName_En;
    }

    public void setReaderTable(String readerTable) {
        this.readerTable = readerTable;
    }




    // Parcelable Items
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No-argument constructor, used by getInstance and by ReaderModel_Adapter.newInstance.
     */
    public ReaderModel() {
        // Needed For ORM
    }

    /**
     * Reads the seven fields in exactly the order writeToParcel writes them. Changing one side
     * without the other shifts every later value.
     */
    protected ReaderModel(Parcel in) {
        this.readerID = in.readInt();
        this.readerName_Ar = in.readString();
        this.readerName_En = in.readString();
        this.qeraahTypeName_Ar = in.readString();
        this.qeraahTypeName_En = in.readString();
        this.readerFolder = in.readString();
        this.readerTable = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.readerID);
        dest.writeString(this.readerName_Ar);
        dest.writeString(this.readerName_En);
        dest.writeString(this.qeraahTypeName_Ar);
        dest.writeString(this.qeraahTypeName_En);
        dest.writeString(this.readerFolder);
        dest.writeString(this.readerTable);
    }

    /**
     * Lets Android rebuild ReaderModel objects and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ReaderModel> CREATOR = new Creator<ReaderModel>() {
        @Override
        public ReaderModel createFromParcel(Parcel source) {
            return new ReaderModel(source);
        }

        @Override
        public ReaderModel[] newArray(int size) {
            return new ReaderModel[size];
        }
    };
}
