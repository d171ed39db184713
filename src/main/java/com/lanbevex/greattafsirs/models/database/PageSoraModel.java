/*
 * A parcelable row pairing pageNo with soraNo, whose shared getInstance object also serves as the
 * entry point for page and sora lookups. Each lookup queries the database until loadTableRows has
 * filled tableRows with every row; after that, the same methods scan that list instead. Parceling
 * carries only pageNo and soraNo, in that order, so tableRows never crosses a parcel.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import java.util.ArrayList;

public class PageSoraModel extends b_2 implements Parcelable {
    public static final String PAGE_NO_KEY = "pageNumber";
    public static final String SORA_NO_KEY = "soraNumber";
    public static final Parcelable.Creator<PageSoraModel> CREATOR = new Parcelable.Creator<PageSoraModel>() {

        @Override
        public PageSoraModel createFromParcel(Parcel parcel) {
            return new PageSoraModel(parcel);
        }

        @Override
        public PageSoraModel[] newArray(int i) {
            return new PageSoraModel[i];
        }
    };
    private static PageSoraModel instance = null;
    /**
     * Stays null until loadTableRows runs. Once it is set, the lookups below stop querying and
     * read this list only.
     */
    private ArrayList<PageSoraModel> tableRows;
    private int pageNo;
    private int soraNo;

    public PageSoraModel() {}

    /**
     * Reads pageNo then soraNo, the order writeToParcel writes them. Reversing either side would
     * swap the two numbers.
     */
    protected PageSoraModel(Parcel parcel) {
        pageNo = parcel.readInt();
        soraNo = parcel.readInt();
    }

    public static PageSoraModel getInstance() {
        if (instance == null) {
            instance = new PageSoraModel();
        }
        return instance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<PageSoraModel> getAllPageSorasByPageNumber(int i) {
        if (tableRows == null) {
            // Without a loaded list, the rows come from a query filtered on pageNumber equal to i.
            // With one, rows are picked by getPageNo in list order, and an empty list is returned
            // when nothing matches.
            p query = n.c().a(PageSoraModel.class).s(PageSoraModel_Table.pageNumber.e(i));
            query.v(PageSoraModel_Table.soraNumber, true);
            return (ArrayList) query.g();
        }
        ArrayList<PageSoraModel> arrayList = new ArrayList<>();
        for (PageSoraModel row : this.tableRows) {
            if (row.getPageNo() == i) {
                arrayList.add(row);
            }
        }
        return arrayList;
    }

    public int getPageNo() {
        return this.pageNo;
    }

    public PageSoraModel getQuranPagesSorasByPageNumber(int i) {
        if (tableRows == null) {
            // The query path returns a single row for page i. The list path returns the first row
            // whose pageNo equals i, or null when none does.
            p query = n.c().a(PageSoraModel.class).s(PageSoraModel_Table.pageNumber.e(i));
            query.v(PageSoraModel_Table.soraNumber, true);
            return (PageSoraModel) query.i();
        }
        for (PageSoraModel row : this.tableRows) {
            if (row.getPageNo() == i) {
                return row;
            }
        }
        return null;
    }

    public PageSoraModel getQuranPagesSorasBySoraNumber(int i) {
        if (tableRows == null) {
            // Filters on soraNumber only, and the list path below returns the first row with that
            // sora or null.
            p query = n.c().a(PageSoraModel.class).s(PageSoraModel_Table.soraNumber.e(i));
            return (PageSoraModel) query.i();
        }
        for (PageSoraModel row : this.tableRows) {
            if (row.getSoraNo() == i) {
                return row;
            }
        }
        return null;
    }

    public int getSoraNo() {
        return this.soraNo;
    }

    public ArrayList<PageSoraModel> loadTableRows() {
        // Replaces any earlier list with every row of the table. The returned list is the same
        // object the lookups scan, so a caller's changes to it affect them.
        this.tableRows = (ArrayList) n.c().a(PageSoraModel.class).g();
        return this.tableRows;
    }

    public void setPageNo(int i) {
        this.pageNo = i;
    }

    public void setSoraNo(int i) {
        this.soraNo = i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must stay the same as the reads in the parcel constructor.
        parcel.writeInt(this.pageNo);
        parcel.writeInt(this.soraNo);
    }
}
