/*
 * Holds one file entry of a script update: a file name, a file date and a String array of data.
 */
package com.lanbevex.greattafsirs.models.webservice;

public class ScriptModel {
    private String[] Data;
    private String FileDate;
    private String FileName;

    public String[] getData() {
        return Data;
    }

    public String getFileDate() {
        return FileDate;
    }

    public String getFileName() {
        return FileName;
    }

    /**
     * setData and getData keep the caller's array reference, so later changes to that array show
     * through getData.
     */
    public void setData(String[] data) {
        Data = data;
    }

    public void setFileDate(String fileDate) {
        FileDate = fileDate;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
