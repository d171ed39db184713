/*
 * Represents one bookmarked page and offers helpers to save several bookmarks, check whether a
 * page is bookmarked and load all bookmarks. Only the page number travels through a Parcel.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import java.util.ArrayList;

public class BookmarkModel extends b_2 implements Parcelable {

    private int pageNo;

    /**
     * Filled by loadTableRows. It is not written to the Parcel, so an object rebuilt from one has
     * tableRows null until loadTableRows runs.
     */
    private ArrayList<BookmarkModel> tableRows;

    private static BookmarkModel instance;

    /**
     * Creates one shared instance on the first call and returns that same object afterwards.
     */
    public static BookmarkModel getInstance(){
        if(instance == null)
            instance = new BookmarkModel();
        return instance;
    }

    public BookmarkModel(){
    }

    public static final Creator<BookmarkModel> CREATOR = new Creator<BookmarkModel>() {
        @Override
        public BookmarkModel createFromParcel(Parcel in) {
            return new BookmarkModel(in);
        }

        @Override
        public BookmarkModel[] newArray(int size) {
            return new BookmarkModel[size];
        }
    };

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Calls save on each row in list order. An empty list does nothing, and a null list throws
     * NullPointerException.
     */
    public void add(ArrayList<BookmarkModel> rows){
        for (BookmarkModel row : rows) {
            row.save();
        }
    }

    /**
     * True when the query filtered on PageNo returns a non-null result.
     */
    public boolean isExist(int pageNo){
        BookmarkModel bookmark = (BookmarkModel) n.c().a(BookmarkModel.class)
                .s(BookmarkModel_Table.PageNo.e(pageNo))
                .i();

        return bookmark != null;
    }

    /**
     * Overwrites the stored tableRows with the freshly loaded result on every call, and returns
     * that same list.
     */
    public ArrayList<BookmarkModel> loadTableRows() {
        tableRows = (ArrayList<BookmarkModel>) n.c().a(BookmarkModel.class).g();
        return tableRows;
    }

    /**
     * Reads the single int that writeToParcel writes. If fields are added, the read order here and
     * the write order there must match.
     */
    protected BookmarkModel(Parcel in) {
        pageNo = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNo);
    }

}
