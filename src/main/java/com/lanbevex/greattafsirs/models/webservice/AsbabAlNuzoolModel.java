/*
 * Plain holder for one record that ties a sora number and an ayah range, FromAyaNo to ToAyaNo, to
 * a title and two text fields, Sabab_AlNozool and Sabab_AlNozool_EN. It does no checking, so any
 * value, including null, passes through the setters unchanged.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class AsbabAlNuzoolModel {


    /**
     * The fields are package-private, so code in this package can read or write them without the
     * accessors below.
     */
    int	FromAyaNo;
    String	Sabab_AlNozool;
    String	Sabab_AlNozool_EN;
    int	SoraNo;
    String	Title;
    int	ToAyaNo;


    public int getFromAyaNo() {
        return FromAyaNo;
    }

    public String getSabab_AlNozool() {
        return Sabab_AlNozool;
    }

    public String getSabab_AlNozool_EN() {
        return Sabab_AlNozool_EN;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public String getTitle() {
        return Title;
    }

    public int getToAyaNo() {
        return ToAyaNo;
    }

    public void setFromAyaNo(int fromAyaNo) {
        FromAyaNo = fromAyaNo;
    }

    public void setSabab_AlNozool(String sabab_AlNozool) {
        Sabab_AlNozool = sabab_AlNozool;
    }

    public void setSabab_AlNozool_EN(String sabab_AlNozool_EN) {
        Sabab_AlNozool_EN = sabab_AlNozool_EN;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToAyaNo(int toAyaNo) {
        ToAyaNo = toAyaNo;
    }
}
