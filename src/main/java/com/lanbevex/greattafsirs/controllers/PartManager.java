/*
 * Shared controller for Quran parts that forwards lookups by page, number and name to PartModel's
 * shared instance and caches the last loaded list. The parts list is what is written to and read
 * back from a Parcel. A parcelled copy therefore carries only what loadParts last returned, or an
 * empty list if loadParts was never called.
 */
package com.lanbevex.greattafsirs.controllers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanbevex.greattafsirs.models.database.PartModel;

import java.util.ArrayList;
import java.util.List;

public class PartManager implements Parcelable {

    private List<PartModel> parts;
    private static volatile PartManager instance;

    /**
     * Rebuilds instances from a Parcel through the private parcel constructor; the object built
     * this way is separate from the shared instance.
     */
    public static final Creator<PartManager> CREATOR = new Creator<PartManager>() {
        @Override
        public PartManager createFromParcel(Parcel in) {
            return new PartManager(in);
        }

        @Override
        public PartManager[] newArray(int size) {
            return new PartManager[size];
        }
    };

    private PartManager() {

        parts = new ArrayList<>();
    }

    /**
     * Reads the typed list in the same form writeToParcel wrote it, so the two must stay in step.
     */
    private PartManager(Parcel in) {

        parts = new ArrayList<>();
        in.readTypedList(parts, PartModel.CREATOR);
    }

    public static PartManager getInstance() {

        if(instance == null) {

            instance = new PartManager();
        }
        return instance;
    }

    /**
     * Replaces the cached list with the rows just read, so the next writeToParcel sends these
     * rows.
     */
    public List<PartModel> loadParts() {

        parts = PartModel.getInstance().loadTableRows();
        return parts;
    }

    /**
     * Same lookup as getPartByPageNo2; both reach PartModel.getPartByPageNo.
     */
    public PartModel getPartByPage(int pageNo) {

        return getPartByPageNo2(pageNo);
    }

    public PartModel getPartByNo(int partNo) {

        return PartModel.getInstance().getPartByPartNo(partNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(parts);
    }

    public PartModel getPartByPageNo2(int pageNo)
    {
        return PartModel.getInstance().getPartByPageNo(pageNo);
    }

    /**
     * The argument is passed on as the part name to match, despite its parameter name.
     */
    public ArrayList<PartModel> getPartsByName(String partNo)
    {
        return PartModel.getInstance().getQuranPartsByPartName(partNo);
    }
}
