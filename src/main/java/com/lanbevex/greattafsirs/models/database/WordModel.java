/*
 * Row type for the `quranWords` table, also passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel move the nine column fields in one fixed order.
 * getQuranWordTouchedPoint picks, from the words of a page, the one whose rectangle X1..X2 by
 * Y1..Y2 contains a touch point. loadTableRows keeps the list built through n.c() for
 * WordModel.class in tableRows. getInstance hands out one shared object, created on the first
 * call.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;
import java.util.List;

public class WordModel extends b_2 implements Parcelable {


    //region # Properties #
    private static WordModel instance;
    /**
     * WordModel_Adapter stores this field in the QuranWordId column.
     */
    private int id;
    private int PageNo;
    private int SoraNo;
    private int AyahNo;
    private String Word;
    /**
     * (X1, Y1) and (X2, Y2) are opposite corners of the word's rectangle. The touch test needs X1
     * <= X2 and Y1 <= Y2, or no point can match.
     */
    private int X1;
    private int Y1;
    private int X2;
    private int Y2;

    /**
     * Set only by loadTableRows and never written to a Parcel, so an unparceled copy has it null.
     */
    private ArrayList<WordModel> tableRows;
    //endregion

    //region # Implemented Interfaces #

    protected WordModel(Parcel in) {
        // Reads must follow writeToParcel's order exactly, or values land in the wrong fields,
        // such as the page number ending up in id.
        id = in.readInt();
        PageNo = in.readInt();
        SoraNo = in.readInt();
        AyahNo = in.readInt();
        Word = in.readString();
        X1 = in.readInt();
        Y1 = in.readInt();
        X2 = in.readInt();
        Y2 = in.readInt();
    }

    public static final Creator<WordModel> CREATOR = new Creator<WordModel>() {
        @Override
        public WordModel createFromParcel(Parcel in) {
            return new WordModel(in);
        }

        @Override
        public WordModel[] newArray(int size) {
            return new WordModel[size];
        }
    };
    //endregion

    //region # Defaults #


    public WordModel() {

    }
    //endregion

    //region # Private Method #

    private String getWordIgnoreTashkil(String word) {
        // Deletes every occurrence of each accent string taken from the app's resources, fetching
        // the resources again for each replace. A null word throws NullPointerException.
        return word.replace(MainActivityView.getInstance().getResources().getString(R.string.accent_fatha), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_fatha), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_kasra), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_dama), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_fatah_tanwen), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_kasra_tanwen), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_dama_tanwen), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_shada), "")
                .replace(MainActivityView.getInstance().getResources().getString(R.string.accent_skon), "");
    }
    //endregion

    //region # Methods #

    public static WordModel getInstance() {
        if (instance == null) {
            instance = new WordModel();
        }
        return instance;
    }

    //endregion

    //region # Public Method #

    public WordModel getQuranWordTouchedPoint(int pageNo, int pointX, int pointY) {

        // The candidates come from the chain built with WordModel_Table.PageNo and pageNo, and
        // only these are tested against the point.
        List<WordModel> list = (List<WordModel>) n.c()
                .a(WordModel.class)
                .s(WordModel_Table.PageNo.e(pageNo))
                .g();
        for (WordModel i : list) {

            // Bounds are inclusive, and the first hit in list order wins. For X1=10, X2=50,
            // Y1=100, Y2=130, the point (50, 100) matches and (51, 100) does not.
            if (
                    pointX >= i.getX1() &&
                            pointX <= i.getX2() &&
                            pointY >= i.getY1() &&
                            pointY <= i.getY2()) {
                return i;

            }

        }
        // Reached when no rectangle contains the point, including when the list is empty, so
        // callers must handle null.
        return null;
    }
    //endregion

    //region # Getters / Setters #


    public ArrayList<WordModel> loadTableRows() {
        // Each call replaces tableRows with a new result. The cast throws ClassCastException if g
        // returns a List that is not an ArrayList.
        tableRows = (ArrayList<WordModel>) n.c().a(WordModel.class).g();
        return tableRows;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public int getAyahNo() {
        return AyahNo;
    }

    public void setAyahNo(int ayahNo) {
        AyahNo = ayahNo;
    }

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }

    public int getX1() {
        return X1;
    }

    public void setX1(int x1) {
        X1 = x1;
    }

    public int getY1() {
        return Y1;
    }

    public void setY1(int y1) {
        Y1 = y1;
    }

    public int getX2() {
        return X2;
    }

    public void setX2(int x2) {
        X2 = x2;
    }

    public int getY2() {
        return Y2;
    }

    public void setY2(int y2) {
        Y2 = y2;
    }
    //endregion


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor field for field.
        dest.writeInt(id);
        dest.writeInt(PageNo);
        dest.writeInt(SoraNo);
        dest.writeInt(AyahNo);
        dest.writeString(Word);
        dest.writeInt(X1);
        dest.writeInt(Y1);
        dest.writeInt(X2);
        dest.writeInt(Y2);
    }
}
