/*
 * Builds, for one sora and ayah, the remote MP3 URL from the sound base URL and the current
 * reader's folder. It also builds a local cache path under the app's data directory, keyed by the
 * stored reader id.
 */
package com.lanbevex.greattafsirs.support;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.io.File;
import java.util.Locale;

public class AyahAudioFile {
    private int ayah;
    private int sora;
    private String path;
    private String readerFolder;
    public AyahAudioFile(int sora, int ayah) {
        this.sora = sora;
        this.ayah = ayah;
        // The reader folder must be loaded first because buildPath reads it.
        loadReaderFolder();
        buildPath();
    }

    public void buildPath() {
        // Both numbers are zero-padded to three US digits, so sora 2 and ayah 7 give
        // .../002/007.mp3.
        String soraText = String.format(Locale.US,"%03d", sora);
        String ayahText = String.format(Locale.US,"%03d", ayah);

        String audioFile = ApiUrls.soundBaseUrl + readerFolder + "/" + soraText + "/" + ayahText + ".mp3";
        path = audioFile;
    }

    private void loadReaderFolder() {
        readerFolder = ReaderModel.getInstance().getReaderFolder();
    }

    public int getAyah() {
        return ayah;
    }
    public String getPath() { return path; }
    public String getLocalFile() {
        // Creates dataDir/sounds/<reader id>/<three-digit sora> if it is missing, so a caller can
        // write the file straight away.
        File cacheFolder = new File(MainActivityView.getInstance().getApplicationInfo().dataDir + "/sounds/" + getReaderId() + "/"+ String.format(Locale.US,"%03d", getSora()));
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        String localFile = cacheFolder + "/" + String.format(Locale.US,"%03d", getAyah()) + ".mp3";
        return localFile;
    }

    public int getReaderId() {
        return GTPreferences.getInstance().getReaderId();
    }

    public int getSora() { return sora; }

}
