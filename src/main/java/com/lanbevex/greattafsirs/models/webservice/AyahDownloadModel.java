/*
 * Describes one audio download for a sora, an ayah and a reader, built either from numbers, which
 * derive the download link, or by parsing an existing link back into numbers. The link and the
 * local file are both named from the sora number only, as s<sora>.mp3, and the local copy lives
 * under the app data folder in sounds/<readerId>/. When no positive reader id was given, the id
 * stored in GTPreferences is used instead, and equals compares against that resolved id.
 */
package com.lanbevex.greattafsirs.models.webservice;

import android.util.Log;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.io.File;
import java.util.Locale;

public class AyahDownloadModel {
    private int ayahNo;
    private int soraNo;
    private String link;
    private Type type;
    private int sorasProgress;
    private int soraAyahProgress;
    private int fileProgress;
    private String soraFileName;
    private String readerFolder;
    private String soraFolder;
    private int readerId;

    /**
     * Leaves readerId at 0, so getReaderFolderFromDB skips its lookup, readerFolder stays null and
     * the link is built for the preference reader.
     */
    public AyahDownloadModel(int soraNo, int ayahNo) {
        this.soraNo = soraNo;
        this.ayahNo = ayahNo;
        getReaderFolderFromDB();
        generateLink();
    }

    public AyahDownloadModel(int soraNo, int ayahNo, int readerId) {
        this.soraNo = soraNo;
        this.ayahNo = ayahNo;
        this.readerId = readerId;
        getReaderFolderFromDB();
        generateLink();
    }

    public AyahDownloadModel(String link) {
        this.link = link;
        parseAyahLink(link);

    }

    /**
     * Example: sora 2 with reader 7 gives soraFileName s2.mp3 and a link of
     * ApiUrls.readerSoundFolderUrl(7) followed by s2.mp3; ayahNo plays no part in the link.
     */
    private void generateLink() {
        soraFileName = String.format(Locale.US, "s%d.mp3", soraNo);
        String ayahThreeDigits = String.format(Locale.US, "s%d.mp3", soraNo);
        link = ApiUrls.readerSoundFolderUrl(getReaderId()) + ayahThreeDigits;
    }

    private void getReaderFolderFromDB() {
        // Only a positive readerId triggers the lookup, and the folder comes from ReaderModel's
        // current reader rather than from a lookup by readerId.
        if (readerId > 0) {
            readerFolder = ReaderModel.getInstance().getCurrentReaderFolder();
        }

    }

    // Segments 6, 7 and 8 of the link hold the reader folder, the sora and the ayah file;
    // leading zeros are stripped before parsing the numbers.
    private void parseAyahLink(String link) {
        // Example: segments 002 and 005.mp3 give sora 2 and ayah 5, while 000 keeps a single 0; a
        // link with fewer than nine segments or a non-numeric part makes this throw.
        String[] linkFragments = link.split("/");

        readerFolder = linkFragments[6];
        String soraNoStr = linkFragments[7].replaceFirst("^0+(?!$)", "");
        soraNo = Integer.parseInt(soraNoStr);
        String ayahNoStr = linkFragments[8].replaceFirst("^0+(?!$)", "").replace(".mp3", "");
        ayahNo = Integer.parseInt(ayahNoStr);

    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is neither this class nor AyahXYModel leaves all three flags false, so
        // the result is false.
        boolean matchSora = false;
        boolean matchAyah = false;
        boolean matchReader = false;
        if (obj instanceof AyahDownloadModel) {
            AyahDownloadModel model = (AyahDownloadModel) obj;
            matchSora = model.getSoraNo() == this.getSoraNo();
            matchAyah = model.getAyahNo() == this.getAyahNo();
            matchReader = model.getReaderId() == this.getReaderId();
        } else if (obj instanceof AyahXYModel) {
            AyahXYModel model = (AyahXYModel) obj;
            matchSora = model.getSoraNo() == this.getSoraNo();
            matchAyah = model.getAyahNo() == this.getAyahNo();
            matchReader = model.getReaderId() == this.getReaderId();
        }

        return matchAyah && matchSora && matchReader;
    }

    public int getAyahNo() {
        return ayahNo;
    }

    public int getFileProgress() {
        return fileProgress;
    }

    public String getLink() {
        return link;
    }

    public String getReaderFolder() {
        return readerFolder;
    }

    public int getReaderId() {
        // A readerId of 0 or below counts as unset, so a model parsed from a link reports whatever
        // reader the preferences hold at call time.
        return readerId > 0 ? readerId : GTPreferences.getInstance().getReaderId();
    }

    public int getSoraAyahProgress() {
        return soraAyahProgress;
    }

    public String getSoraFileName() {
        soraFileName = String.format(Locale.US, "s%d.mp3", soraNo);
        return soraFileName;
    }

    public String getSoraFilePath() {
        // Example: reader 3 and sora 2 give <dataDir>/sounds/3/s2.mp3; the folder is created as a
        // side effect if it is missing.
        String filePathFolder = MainActivityView.getInstance().getApplicationInfo().dataDir + "/sounds/" + getReaderId() + "/";
        File file = new File(filePathFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        String filePath = filePathFolder + getSoraFileName();
        return filePath;
    }

    public String getSoraFolder() {
        // Zero-padded to three digits, so 2 becomes 002; numbers above 999 keep all their digits.
        soraFolder = String.format(Locale.US, "%03d", soraNo);
        return soraFolder;
    }

    public int getSoraNo() {
        return soraNo;
    }

    public int getSorasProgress() {
        return sorasProgress;
    }

    public Type getType() {
        return type;
    }

    public boolean isExist() {
        File file = new File(getSoraFilePath());
        Log.d("fily2", "path:" + file.getAbsolutePath() + " exist:" + file.exists());
        // A zero-length file counts as missing, and calling this may create the reader folder
        // through getSoraFilePath.
        return file.exists() && file.length()>0;

    }

    public void setAyahNo(int ayahNo) {
        this.ayahNo = ayahNo;
    }

    public void setFileProgress(int fileProgress) {
        this.fileProgress = fileProgress;
    }

    public void setSoraAyahProgress(int soraAyahProgress) {
        this.soraAyahProgress = soraAyahProgress;
    }

    /**
     * Changes only the number; link is not regenerated and still points at the earlier sora.
     */
    public void setSoraNo(int soraNo) {
        this.soraNo = soraNo;
    }

    public void setSorasProgress(int sorasProgress) {
        this.sorasProgress = sorasProgress;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public enum Type {ONE_AYAH, AYAT_LIST, ONE_AYAT_LIST, SORA_AYAT, HEZB, GOZA, FULL_QURAN, SORA, OLD_SORA}
}
