/*
 * Plain holder for an ayah range, FromAyah to ToAyah, with the ayah text, its tafsir and ShareTxT;
 * the accessors copy values in and out unchanged, with no validation.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class AyahTafsirModel {

    /**
     * All fields are private, so the accessors are the only way in; unset ints read as 0 and unset
     * strings as null.
     */
    private int FromAyah;
    private int ToAyah;
    private String tafsir;
    private String AyahText;
    private String ShareTxT;

    public String getAyahText() {
        return AyahText;
    }

    public int getFromAyah() {
        return FromAyah;
    }

    public String getShareTxT() {
        return ShareTxT;
    }

    public String getTafsir() {
        return tafsir;
    }

    public int getToAyah() {
        return ToAyah;
    }

    public void setAyahText(String ayahText) {
        AyahText = ayahText;
    }

    public void setFromAyah(int fromAyah) {
        FromAyah = fromAyah;
    }

    public void setShareTxT(String shareTxT) {
        ShareTxT = shareTxT;
    }

    public void setTafsir(String tafsir) {
        this.tafsir = tafsir;
    }

    public void setToAyah(int toAyah) {
        ToAyah = toAyah;
    }
}
