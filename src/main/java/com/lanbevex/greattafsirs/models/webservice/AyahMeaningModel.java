/*
 * Plain holder pairing a book id, a sora number and an ayah range, FromAyah to ToAyah, with a
 * title and MeaningText. The accessors only copy values in and out, with no checks and no defaults
 * beyond Java's zero and null.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class AyahMeaningModel {


    /**
     * The fields are package-private, so code in this package can set them directly.
     */
    int	BookID;
    int	FromAyah;
    String MeaningText;
    int	SoraNo;
    String	Title;
    int	ToAyah;

    public int getBookID() {
        return BookID;
    }

    public int getFromAyah() {
        return FromAyah;
    }

    public String getMeaningText() {
        return MeaningText;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public String getTitle() {
        return Title;
    }

    public int getToAyah() {
        return ToAyah;
    }

    public void setBookID(int bookID) {
        BookID = bookID;
    }

    public void setFromAyah(int fromAyah) {
        FromAyah = fromAyah;
    }

    public void setMeaningText(String meaningText) {
        MeaningText = meaningText;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToAyah(int toAyah) {
        ToAyah = toAyah;
    }
}
