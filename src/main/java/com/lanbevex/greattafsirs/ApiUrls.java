/*
 * Holds the web service endpoints and the sound base address as static strings, and builds request
 * URLs by appending integer arguments to fixed query strings. Of the builders, only the reader
 * sound folder URL looks something up, asking ReaderModel for the reader's folder name.
 */
package com.lanbevex.greattafsirs;

import com.lanbevex.greattafsirs.models.database.ReaderModel;

public class ApiUrls {
    public static String updateCounterUrl = "http://www.app-host.example/UpdateCounter/Tafsir/UpdateCounter";
    public static String soundBaseUrl = "https://www.app-host.example/AppDataPool/Sound/Quran/FullSora/";
    // trail of user actions, appended to on tracked clicks
    public static String splashActivityName = "spalshActvity";
    // trail of clicks in settings and search lists, appended to on tracked clicks
    public static String UPDATE_COUNTER_URL = "";

    /**
     * Integers are concatenated as they are, so no encoding is needed; sura 2, ayah 255 gives a
     * query ending in SoraNo=2&AyahNo=255&ParameterKey=.
     */
    public static String asbabUrl(int sorNo, int ayahNo) {
        return "https://ws.service-host.example/iPad_JSON.aspx?Action=GetAsbabAlNuzool&SoraNo=" + sorNo + "&AyahNo=" + ayahNo + "&ParameterKey=";
    }

    public static String meaningBySoraUrl(int sorNo, int ayahNo, int bookId) {
        return "https://ws.service-host.example/iPad_JSON.aspx?Action=GetMeaningBySora&SoraNo=" + sorNo + "&AyahNo=" + ayahNo + "&BookID=" + bookId + "&ParameterKey";
    }

    /**
     * The result is soundBaseUrl, then the folder name ReaderModel gives for this id, then a
     * trailing slash, so a file name can be appended directly.
     */
    public static String readerSoundFolderUrl(int readerId) {
        String readerName =  ReaderModel.getInstance().getReaderFolder(readerId);
        return soundBaseUrl + readerName + "/";
    }

    public static String tafsirTextUrl(int sorNo, int ayahNo, int tafsirId) {
        return "https://ws.service-host.example/iPad_JSON.aspx?Action=GetTafsirText_WithShareTxT&SoraNo=" + sorNo + "&AyahNo=" + ayahNo + "&TafsirID=" + tafsirId;
    }

    public static String meaningByXyUrl(int x, int y, int pageNo) {
        return "https://ws.service-host.example/iPad_JSON.aspx?Action=GetMeaningByXY&X=" + x + "&Y=" + y + "&PageNo=" + pageNo + "&ParameterKey";
    }
}
