/*
 * Represents a row that ties a sora and ayah to its page, hezb and joza numbers and its texts, and
 * runs the queries that map pages, hezbs and jozas to soras and ayat. Page lookups first find the
 * current joza through PartModel or the current hezb through getHezb, then turn each matching row
 * into an AyahXYModel. Instances are Parcelable, writing the cached row list first and then the
 * fields in a fixed order that the Parcel constructor reads back. They order themselves by sora,
 * then ayah.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import java.util.ArrayList;
import java.util.List;

public class HezbModel extends b_2 implements Parcelable, Comparable<HezbModel>{


    private int soraNo;
    private int ayahNo;

    private int pageNo;
    private int hezbNo;
    private int jozaNo;

    private String ayahText;
    private String ayahTextNoTashkeel;
    private String ayahTextTashkeel;
    private String SoraName;

    private ArrayList<HezbModel> tableRows;
    /**
     * Shared object returned by getInstance; loadTableRows caches its rows on it.
     */
    private static HezbModel instance;
    public HezbModel()
    {

    }

    public static HezbModel getInstance(){
        if(instance == null)
            instance = new HezbModel();
        return instance;
    }

    protected HezbModel(Parcel in) {
        // The read order must mirror writeToParcel exactly: the row list first, then five ints and
        // four strings. Changing one side alone shifts every later field.
        tableRows = in.createTypedArrayList(HezbModel.CREATOR);
        soraNo = in.readInt();
        ayahNo = in.readInt();
        pageNo = in.readInt();
        hezbNo = in.readInt();
        jozaNo = in.readInt();
        ayahText = in.readString();
        ayahTextNoTashkeel = in.readString();
        ayahTextTashkeel = in.readString();
        SoraName = in.readString();
    }

    public static final Creator<HezbModel> CREATOR = new Creator<HezbModel>() {
        @Override
        public HezbModel createFromParcel(Parcel in) {
            return new HezbModel(in);
        }

        @Override
        public HezbModel[] newArray(int size) {
            return new HezbModel[size];
        }
    };

    public int getHezbStartPage(int hezbNo, int soraNo )
    {
        // With soraNo equal to -1 only the hezb condition is used; otherwise a second condition is
        // built on the PageNo column from soraNo.
        p query = (soraNo == -1) ? n.c(HezbModel_Table.PageNo).a(HezbModel.class)
                .s(HezbModel_Table.HzbNo.e(hezbNo)) :
                n.c(HezbModel_Table.PageNo).a(HezbModel.class)
                        .s(HezbModel_Table.HzbNo.e(hezbNo),HezbModel_Table.PageNo.e(soraNo));
        List<HezbModel> mdl = query.g();
        int pageNo = 0;
        // Uses the page of the first returned row; with no rows the method returns 0.
        if(mdl.size() > 0)
            pageNo = mdl.get(0).pageNo;
        return pageNo;
    }

    public ArrayList<HezbModel> loadTableRows()
    {
        // rows are loaded once and cached on this instance
        if(tableRows == null)
            tableRows = (ArrayList<HezbModel>)n.c().a(HezbModel.class).g();
        return tableRows;
    }

    public List<Integer> getJozaSoras(int jozaNo)
    {
        p quran = n.c(HezbModel_Table.SoraNo)
                .a(HezbModel.class)
                .s(HezbModel_Table.JozaNo.e(jozaNo));
        quran.r(HezbModel_Table.SoraNo);
        List<HezbModel> list = quran.g();
        List<Integer> ints = new ArrayList<>();
        // Each returned row adds its sora number, in the order the query returns them.
        for(HezbModel mod : list)
        {
            ints.add(mod.getSoraNo());
        }
        return ints;
    }


    public List<Integer> getHezbSoras(int hezbNo)
    {
        p quran = n.c(HezbModel_Table.SoraNo)
                .a(HezbModel.class)
                .s(HezbModel_Table.HzbNo.e(hezbNo));
        quran.r(HezbModel_Table.SoraNo);
        List<HezbModel> list = quran.g();
        List<Integer> ints = new ArrayList<>();
        for(HezbModel mod : list)
        {
            ints.add(mod.getSoraNo());
        }
        return ints;
    }


    public ArrayList<AyahXYModel> getJozaAyat(int pageNo)
    {
        // The joza is taken from PartModel's part for this page, and that joza's rows are then
        // narrowed by a PageNo condition built from pageNo.
        int jozaNo = PartModel.getInstance().getPartByPageNo(pageNo).getPartNo();
        p quran = n.c().a(HezbModel.class).s(HezbModel_Table.JozaNo.e(jozaNo));
        quran.j(HezbModel_Table.PageNo.d(pageNo));
        List<HezbModel> ayat =  quran.g();
        ArrayList<AyahXYModel> retAyat = new ArrayList<>();
        for(HezbModel aya: ayat )
        {
            // Each row maps to the first AyahXYModel for its sora and ayah; if that lookup returns
            // an empty list, get(0) throws IndexOutOfBoundsException.
            AyahXYModel mod = AyahXYModel.getInstance().getQuranFullAyahByAyahNo(aya.getSoraNo(), aya.getAyahNo()).get(0);
            retAyat.add(mod);
        }
        return retAyat;
    }


    public ArrayList<AyahXYModel> getHezabAyat(int pageNo)
    {
        // The hezb comes from whatever row getHezb returns for this page, so that method's
        // ordering decides the hezb used here.
        int hzbNo = getHezb(pageNo).getHezbNo();
        p quran = n.c().a(HezbModel.class).s(HezbModel_Table.HzbNo.e(hzbNo));
        quran.j(HezbModel_Table.PageNo.d(pageNo));
        List<HezbModel> ayat =  quran.g();
        ArrayList<AyahXYModel> retAyat = new ArrayList<>();
        for(HezbModel aya: ayat )
        {
            AyahXYModel mod = AyahXYModel.getInstance().getQuranFullAyahByAyahNo(aya.getSoraNo(), aya.getAyahNo()).get(0);
            retAyat.add(mod);
        }
        // Logs how many ayat were collected, under the method's name as the tag.
        Log.w("getHezabAyat",""+retAyat.size());
        return retAyat;
    }

    public List<HezbModel> getAllAyat(int soraNo)
    {
        p quran = n.c().a(HezbModel.class).s(HezbModel_Table.PageNo.d(soraNo));
        return quran.g();
    }

    public HezbModel getHezb(int pageNo)
    {
        p q = n.c().a(HezbModel.class).s(HezbModel_Table.PageNo.e(pageNo));
        // The HzbNo calls on q determine which of the page's rows i() returns; callers such as
        // getHezabAyat read only its hezb number.
        q.v(HezbModel_Table.HzbNo, false);
        q.r(HezbModel_Table.HzbNo);
        return (HezbModel) q.i();
    }

    public List<Integer> getAllSoras(int page)
    {
        p quran = n.c(HezbModel_Table.SoraNo)
                .a(HezbModel.class)
                .s(HezbModel_Table.PageNo.d(page));
        quran.r(HezbModel_Table.SoraNo);
        List<HezbModel> list = quran.g();
        List<Integer> ints = new ArrayList<>();
        for(HezbModel mod : list)
        {
            ints.add(mod.getSoraNo());
        }
        return ints;
    }



    public int getJozaNo() {
        return jozaNo;
    }

    public void setJozaNo(int jozaNo) {
        this.jozaNo = jozaNo;
    }

    public int getSoraNo() {
        return soraNo;
    }

    public int getPageNo() {
        return pageNo;
    }


    public int getHezbNo() {
        return hezbNo;
    }

    public String getAyahText() {
        return ayahText;
    }


    public void setSoraNo(int soraNo) {
        this.soraNo = soraNo;
    }


    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setHezbNo(int hezbNo) {
        this.hezbNo = hezbNo;
    }


    public void setAyahText(String ayahText) {
        this.ayahText = ayahText;
    }


    public int getAyahNo() {
        return ayahNo;
    }

    public void setAyahNo(int ayahNo) {
        this.ayahNo = ayahNo;
    }

    public String getAyahTextNoTashkeel() {
        return ayahTextNoTashkeel;
    }

    public void setAyahTextNoTashkeel(String ayahTextNoTashkeel) {
        this.ayahTextNoTashkeel = ayahTextNoTashkeel;
    }

    public String getAyahTextTashkeel() {
        return ayahTextTashkeel;
    }


    public void setAyahTextTashkeel(String ayahTextTashkeel) {
        this.ayahTextTashkeel = ayahTextTashkeel;
    }

    public String getSoraName() {
        return SoraName;
    }

    public void setSoraName(String soraName) {
        SoraName = soraName;
    }

    public String getAyahTextTashkeel(int soraNo, int ayahNo) {
        p mdl = n.c(HezbModel_Table.AyahTextTashkeel).a(HezbModel.class)
                    .s(HezbModel_Table.SoraNo.e(soraNo));
            mdl.j(HezbModel_Table.AyahNo.e(ayahNo));
            mdl.r(HezbModel_Table.SoraNo);

        // Only AyahTextTashkeel is named in the selection, and the text is read from the single
        // returned row.
        HezbModel model = (HezbModel) mdl.i();
        return model.getAyahTextTashkeel();
    }

    @Override
    public int compareTo(HezbModel hezbModel) {
        // Compares by soraNo, then ayahNo; for example (2,5) against (2,7) gives -1 and (3,1)
        // against (2,7) gives 1. Other fields are ignored, so rows with the same sora and ayah
        // compare as 0.
        if((soraNo == hezbModel.getSoraNo()) && (ayahNo == hezbModel.getAyahNo()))
            return 0;
        else if((soraNo > hezbModel.getSoraNo()) || ((soraNo == hezbModel.getSoraNo()) && (ayahNo > hezbModel.getAyahNo())))
            return 1;
        else
            return -1;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is what the Parcel constructor reads back. tableRows is written first, so a
        // parceled instance carries its cached rows with it.
        dest.writeTypedList(tableRows);
        dest.writeInt(soraNo);
        dest.writeInt(ayahNo);
        dest.writeInt(pageNo);
        dest.writeInt(hezbNo);
        dest.writeInt(jozaNo);
        dest.writeString(ayahText);
        dest.writeString(ayahTextNoTashkeel);
        dest.writeString(ayahTextTashkeel);
        dest.writeString(SoraName);
    }
}
