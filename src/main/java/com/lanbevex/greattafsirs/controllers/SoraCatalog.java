/*
 * Shared catalog of suras that loads the sura list from SoraModel and answers page-to-sura and
 * sura-to-page lookups through PageSoraModel. The cached soras list is the only thing written to a
 * Parcel, and the parcel constructor reads it back in the same typed form. Name searches and name
 * lookups go straight to SoraModel.
 */
package com.lanbevex.greattafsirs.controllers;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;

import java.util.ArrayList;

public class SoraCatalog implements Parcelable {

    private ArrayList<SoraModel> soras;
    private static volatile SoraCatalog instance;

    public static final Creator<SoraCatalog> CREATOR = new Creator<SoraCatalog>() {
        @Override
        public SoraCatalog createFromParcel(Parcel in) {
            return new SoraCatalog(in);
        }

        @Override
        public SoraCatalog[] newArray(int size) {
            return new SoraCatalog[size];
        }
    };

    private SoraCatalog() {

        soras = new ArrayList<>();
    }

    /**
     * Must read exactly what writeToParcel writes, a typed list of SoraModel, or the rebuilt list
     * will not match.
     */
    protected SoraCatalog(Parcel in) {

        soras = in.createTypedArrayList(SoraModel.CREATOR);
    }

    public static SoraCatalog getInstance() {

        if(instance == null) {

            instance = new SoraCatalog();
        }
        return instance;
    }

    /**
     * Overwrites the cached list, which changes what a later writeToParcel sends.
     */
    public ArrayList<SoraModel> loadSoras() {

        soras = SoraModel.getInstance().loadTableRows();
        return soras;
    }

    /**
     * Page number to the sura record for that page; getPageSoraBySora does the opposite lookup.
     */
    public PageSoraModel getPageSoraByPage(int pageNo) {

        return PageSoraModel.getInstance().getQuranPagesSorasByPageNumber(pageNo);
    }

    public PageSoraModel getPageSoraBySora(int soraNo) {

        return PageSoraModel.getInstance().getQuranPagesSorasBySoraNumber(soraNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(soras);
    }

    public ArrayList<SoraModel> getSorasByName(String name)
    {
        return SoraModel.getInstance().getSorasbyName(name);
    }

    public String getSoraName(int soraNo) {
        return SoraModel.getInstance().getName(soraNo);
    }
}
