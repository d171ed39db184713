/*
 * Plays recitation one ayah at a time for a whole page, a sora on a page, a hezb, a part, a
 * touched ayah or a given list of ayahs. Each public play method stops current audio, loads that
 * scope's ayahs from the database models into its own queue, and checks that the sound file of
 * every sora involved exists on disk. If they all exist, it sorts the queue and plays the first
 * ayah; otherwise it opens a download dialog. playPageAyah hands each ayah to the AudioPlayer and
 * registers a finish callback that picks a next-step method by scope. That method advances an
 * index, turns the page when the page number changes and plays on; at the end it clears the queue,
 * marks playback finished and may restart it from repeat settings stored in SharedValues. The
 * playState and playMode fields drive updateControls, which sets the buttons, icons and highlight
 * on the main activity view.
 */
package com.lanbevex.greattafsirs.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.PageTextProvider;
import com.lanbevex.greattafsirs.facade.SoraManager;
import com.lanbevex.greattafsirs.entities.HighlightRect;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.HezbModel;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.PartModel;
import com.lanbevex.greattafsirs.models.database.ReaderSoundModel;
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.support.ActivityHolder;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.PageChangeCallback;
import com.lanbevex.greattafsirs.support.SharedValues;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.PlaySoraDialog;
import com.lanbevex.greattafsirs.views.SorasDownloadInfoDialog;
import com.lanbevex.greattafsirs.views.SoraDownloadInfoDialog;
import com.lanbevex.greattafsirs.views.TahmeelAyahConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single shared instance reached through getInstance; its queues, indexes and state fields are
 * public or package-visible and are read and written from both this class and the main view.
 */
public class AyahPlayer {
    /**
     * Created lazily by getInstance, with the current MainActivityView as its context.
     */
    private static AyahPlayer instance;
    public MediaPlayer mediaPlayer;
    public AyahXYModel currentAyah;
    /**
     * Page shown while playing. It is first set to the first ayah's page, then raised by one
     * whenever the next queued ayah's page differs from the previous one, rather than being set to
     * that ayah's page.
     */
    public int currentPage = 0;
    /**
     * Position in the queue of the current scope: partAyahs, hezbAyahs, soraAyahs, playlist or
     * fullQuranHezbs. The ayah-list scope uses playlistIndex instead.
     */
    public int currentIndex = 0;
    /**
     * Queue for the FULL_QURAN scope, started by playPart; each HezbModel entry is turned into an
     * ayah by getFullQuranAyah when it is reached.
     */
    public List<HezbModel> fullQuranHezbs;
    public ArrayList<AyahXYModel> partAyahs;
    public ArrayList<AyahXYModel> hezbAyahs;
    public ArrayList<AyahXYModel> soraAyahs;
    /**
     * Rebuilt by each play method with the soras whose sound files must exist before playback
     * starts; the same list is passed to the download dialog when any file is missing.
     */
    ArrayList<Integer> soraNumbers;
    /**
     * Static queue used by the SORA, ALL_SORAS and AYAT_LIST scopes and refilled by
     * fillSoraAyahsInPage; getQueue returns this same list object.
     */
    public static ArrayList<AyahXYModel> playlist;
    /**
     * Position in playlist for the AYAT_LIST scope only.
     */
    public static int playlistIndex;
    /**
     * Last touched or highlighted ayah as page, sora and ayah numbers; zero in any of them means
     * none, which stops the page-change listener from re-highlighting. stop resets all three.
     */
    int touchedPage = 0;
    int touchedSora = 0;
    int touchedAyah = 0;
    Context context;
    /**
     * Plays the ayah audio and owns the timer that is cancelled or stopped around each ayah; its
     * finish listener is replaced for every ayah played.
     */
    AudioPlayer audioController = new AudioPlayer();
    /**
     * Read by updateControls and by isPlayStateIn; stays null until the first setPlayState call.
     */
    private PlayerState playState;
    /**
     * Chosen scope, read by the finish dispatch in replay, updateControls and playNextAyahInList;
     * stop sets it to NONE.
     */
    private RecitationScope playMode;

    private AyahPlayer() {
    }

    /**
     * Keeps the context for building dialogs and creates the MediaPlayer that every method here
     * shares. The value returned by SoraManager.getInstance is discarded.
     */
    private AyahPlayer(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
        SoraManager.getInstance();
    }

    /**
     * Finish step for the GOZA scope. Example: partAyahs holds 5 ayahs and currentIndex is 3;
     * since 3 < 4 the index moves to 4 and the last ayah plays. On the next finish, 4 < 4 is
     * false, so the end branch runs. The player is stopped and the timer cancelled only when the
     * sora number changes; the page view turns only when the page number changes.
     */
    private void playNextGoza(final AyahXYModel ayahXYModel) {
        if (currentIndex < partAyahs.size() - 1) {
            final int previousIndex = partAyahs.get(currentIndex).getSoraNo();
            final int previousPageIndex = partAyahs.get(currentIndex).getPageNo();
            currentIndex = currentIndex + 1;
            AyahXYModel model = partAyahs.get(currentIndex);
            if (model.getSoraNo() != previousIndex) {
                mediaPlayer.stop();
                audioController.cancelTimer();
            }
            if (model.getPageNo() != previousPageIndex) {
                currentPage = currentPage + 1;
                MainActivityView.getInstance().goToPage(currentPage);

            }
            playPageAyah(model, RecitationScope.GOZA);
        } else {
            // End of the part: the index is reset and the player marked finished before
            // handleRepeat, because any restart it triggers goes through a play method that calls
            // stop and rebuilds the queue.
            currentIndex = 0;
            mediaPlayer.stop();
            audioController.cancelTimer();
            finishPlayback();
            partAyahs.clear();
            handleRepeat(ayahXYModel);
        }
    }

    /**
     * Finish step for the HEZB scope, with the same index, sora-change and page-turn rules as
     * playNextGoza, applied to hezbAyahs.
     */
    private void playNextHezb(final AyahXYModel ayahXYModel) {

        if (currentIndex < hezbAyahs.size() - 1) {
            final int previousIndex = hezbAyahs.get(currentIndex).getSoraNo();
            final int previousPageIndex = hezbAyahs.get(currentIndex).getPageNo();
            currentIndex = currentIndex + 1;
            AyahXYModel model = hezbAyahs.get(currentIndex);
            if (model.getSoraNo() != previousIndex) {
                mediaPlayer.stop();
                audioController.cancelTimer();

            }
            if (model.getPageNo() != previousPageIndex) {
                currentPage = currentPage + 1;
                MainActivityView.getInstance().goToPage(currentPage);

            }
            playPageAyah(model, RecitationScope.HEZB);
            SharedValues.getInstance(MainActivityView.getInstance()).getString(String.valueOf(MainActivityView.getInstance().getSelectedIndex()));
        } else {
            currentIndex = 0;
            audioController.cancelTimer();
            mediaPlayer.stop();
            finishPlayback();
            hezbAyahs.clear();
            handleRepeat(ayahXYModel);
            // Logs the repeat setting for the selected index after handleRepeat may have lowered
            // its count.
            SharedValues sharedValues = SharedValues.getInstance(MainActivityView.getInstance());
            String mTemp = sharedValues.getString(String.valueOf(MainActivityView.getInstance().getSelectedIndex()));
            Log.w("getRepeate22>>>>>>>>>", "" + mTemp);
        }
    }

    /**
     * Returns true when every listed sora has its sound file, and true for an empty list; it stops
     * at the first missing file.
     */
    private boolean allSorasPlayable(ArrayList<Integer> soraNumbers) {
        boolean allPlayable = true;
        for (Integer soraNumber : soraNumbers) {
            if (!isSoundDownloaded(soraNumber)) {
                allPlayable = false;
                break;
            }
        }
        return allPlayable;
    }


    /**
     * Linear search of the main view's ayahHighlights for an entry with the same sora and ayah
     * number; the caller must already have checked that the list is not null.
     */
    private boolean isAyahQueued(AyahXYModel ayah) {
        int ayahSoraNumber = ayah.getSoraNo();
        int ayahNumber = ayah.getAyahNo();
        for (int index = 0; index < MainActivityView.getInstance().ayahHighlights.size(); index++) {
            if (ayahSoraNumber == MainActivityView.getInstance().ayahHighlights.get(index).getSoraNo()) {
                if (ayahNumber == MainActivityView.getInstance().ayahHighlights.get(index).getAyahNo()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Restarts playback after a queue ends, using a JSON string stored under the main view's
     * selected index. sora_type chooses the scope (0, 1, 2, 3 or 5). A restart happens only while
     * is_checked is true and sora_count is above zero, and each restart saves the count minus one.
     * Example for type 1 with count 2: the first end saves 1 and calls playPage, the second saves
     * 0 and calls playPage, and the third end matches no branch, so playback stays finished. A
     * null string returns at once. A missing key or malformed JSON is printed and ignored.
     */
    private void handleRepeat(AyahXYModel model) {
        String mTemp = SharedValues.getInstance(MainActivityView.getInstance()).getString(String.valueOf(MainActivityView.getInstance().getSelectedIndex()));
        int soraCount;
        try {
            if (mTemp == null) {
                return;
            }
            JSONObject mInfo = new JSONObject(mTemp);
            soraCount = mInfo.getInt("sora_count");
            int soraType = mInfo.getInt("sora_type");
            System.out.println("Type : " + soraType + "Boolean : " + mInfo.getBoolean("is_checked") + " : count  :" + soraCount);
            if (soraType == 0 && soraCount > 0 && mInfo.getBoolean("is_checked")) {
                // Type 0 starts playSora from the last ayah's page first, then shows the stored
                // page_number if it differs from the current page, and only then saves the lowered
                // count.
                playSora(model.getPageNo(), soraCount);
                soraCount--;
                int mPageCount = mInfo.getInt("page_number");
                if (mPageCount != MainActivityView.getInstance().getCurrentPage()) {
                    MainActivityView.getInstance().goToPage(mPageCount);
                }
                mInfo.put("sora_count", soraCount);
                SharedValues.getInstance(MainActivityView.getInstance()).putString2(String.valueOf(MainActivityView.getInstance().getSelectedIndex()), mInfo.toString());

            } else if (soraType == 1 && soraCount > 0 && mInfo.getBoolean("is_checked")) {
                soraCount--;
                mInfo.put("sora_count", soraCount);
                // Type 1 replays every ayah on the page of the last ayah played.
                playPage(model.getPageNo());
                SharedValues.getInstance(MainActivityView.getInstance()).putString2(String.valueOf(MainActivityView.getInstance().getSelectedIndex()), mInfo.toString());
            } else if (soraType == 2 && soraCount > 0 && mInfo.getBoolean("is_checked")) {
                soraCount--;
                mInfo.put("sora_count", soraCount);
                // Type 2 uses the stored page_number both as the page to show and as the argument
                // to playGoza.
                int mPageCount = mInfo.getInt("page_number");
                MainActivityView.getInstance().goToPage(mPageCount);
                playGoza(mPageCount);
                SharedValues.getInstance(MainActivityView.getInstance()).putString2(String.valueOf(MainActivityView.getInstance().getSelectedIndex()), mInfo.toString());
            } else if (soraType == 3 && soraCount > 0 && mInfo.getBoolean("is_checked")) {
                soraCount--;
                mInfo.put("sora_count", soraCount);
                int mPageCount = mInfo.getInt("page_number");
                // Type 3 shows the page at the main view's selected index and passes the stored
                // page_number to playHezb.
                MainActivityView.getInstance().goToPage(MainActivityView.getInstance().getSelectedIndex());
                playHezb(mPageCount);
                SharedValues.getInstance(MainActivityView.getInstance()).putString2(String.valueOf(MainActivityView.getInstance().getSelectedIndex()), mInfo.toString());
            } else if (soraType == 5 && soraCount > 0 && mInfo.getBoolean("is_checked")) {
                soraCount--;
                mInfo.put("sora_count", soraCount);
                // Type 5 replays a single sora within a page, using the stored sora_number and
                // page_number.
                int mSoraNumber = mInfo.getInt("sora_number");
                int mPageCount = mInfo.getInt("page_number");
                playSoraInPage(mPageCount, mSoraNumber);
                SharedValues.getInstance(MainActivityView.getInstance()).putString2(String.valueOf(MainActivityView.getInstance().getSelectedIndex()), mInfo.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every scope plays each ayah through here. It cancels any pending timer, records currentAyah,
     * looks up the reader's audio record for the sora, ayah and reader id, and starts it. It then
     * installs a callback that holds this ayah and its scope, so that when the ayah finishes the
     * matching next-step method receives it as the ayah whose repeat is handled.
     */
    private void playPageAyah(AyahXYModel pageAyah, RecitationScope playType) {
        Log.e("playAyah", "playAyah Play");
        audioController.cancelTimer();
        currentAyah = pageAyah;
        ReaderSoundModel readerAyahAudio = ReaderSoundModel.getInstance().getQuranFullAyahByAyahListen(pageAyah.getSoraNo(), pageAyah.getAyahNo(), pageAyah.getReaderId());
        audioController.play(readerAyahAudio, mediaPlayer, playType, pageAyah.getReaderId());
        audioController.setListener(new PlaybackCallback() {
            @Override
            public void onFinish() {

                Log.e("islam", "" + String.valueOf(playType));
                // Each scope advances its own queue. TOUCHED_AYAH ends playback through
                // togglePlayPause and then reaches the default break. NONE, and any other value,
                // does nothing.
                switch (playType) {
                    case SORA:
                        playNextSora(pageAyah);
                        break;
                    case HEZB:
                        Log.w("getHezabAyat", "" + pageAyah.getAyahNo());
                        playNextHezb(pageAyah);
                        break;
                    case GOZA:
                        playNextGoza(pageAyah);
                        break;
                    case FULL_QURAN:
                        playNextFullQuran(pageAyah);
                        break;
                    case ALL_SORAS:
                        playNextAllSoras(pageAyah);
                        break;
                    case ONE_SORA:
                        playNextOneSora(pageAyah);
                        break;
                    case AYAT_LIST:
                        playNextAyahInList();
                        break;
                    case TOUCHED_AYAH:
                        togglePlayPause();
                    default:
                        break;
                }
            }
        });
        // Mode and state must be set before updateControls, which chooses the button images from
        // them and highlights the currentAyah just set.
        setPlayMode(playType);
        setPlayState(PlayerState.PLAYING);
        updateControls();
    }

    /**
     * Asks to download a single ayah's sound, passing its file path and the ayah itself. Nothing
     * is shown when the main view's ayahHighlights list is null or already holds that sora and
     * ayah.
     */
    private void showAyahDownloadDialog(AyahXYModel ayah) {
        if (MainActivityView.getInstance().ayahHighlights != null) {
            if (!isAyahQueued(ayah)) {
                Bundle bundle = new Bundle();
                bundle.putString("ayahFileFullDirectory", ayah.generateFilePath());
                bundle.putParcelable("quranAyatModel", ayah);
                TahmeelAyahConfirmDialog tahmeelDialog = TahmeelAyahConfirmDialog.getInstance(context);
                tahmeelDialog.setArguments(bundle);
                tahmeelDialog.show(ActivityHolder.activity.getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Used when the scope covers exactly one sora. The sora list is stored under this class's name
     * and the scope under the HEZB type name; showSorasDownloadDialog uses the same keys.
     */
    private void showHezbDownloadDialog(ArrayList<Integer> soraNumbers, RecitationScope FullAyahListen) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(AyahPlayer.class.getName().toString(), soraNumbers);
        bundle.putParcelable(AyahDownloadModel.Type.HEZB.name(), FullAyahListen);
        SoraDownloadInfoDialog fragment = new SoraDownloadInfoDialog(context);
        fragment.setArguments(bundle);
        fragment.show(ActivityHolder.activity.getSupportFragmentManager(), "");
    }

    /**
     * Used when the scope covers more than one sora; it differs from showHezbDownloadDialog only
     * in the dialog class.
     */
    private void showSorasDownloadDialog(ArrayList<Integer> soraNumbers, RecitationScope ayahListen) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList(AyahPlayer.class.getName().toString(), soraNumbers);
        bundle.putParcelable(AyahDownloadModel.Type.HEZB.name(), ayahListen);
        SorasDownloadInfoDialog fragment = new SorasDownloadInfoDialog(context);
        fragment.setArguments(bundle);
        fragment.show(ActivityHolder.activity.getSupportFragmentManager(), "");
    }


    /**
     * Finish step for the SORA scope, walking playlist and turning the page when the page number
     * changes. The page images are refreshed after each new ayah starts. At the end currentPage is
     * still raised by one, and playlist is cleared before handleRepeat.
     */
    private void playNextSora(final AyahXYModel ayahXYModel) {
        final int currentPageNumber;
        if (currentIndex < playlist.size() - 1) {
            currentPageNumber = playlist.get(currentIndex).getPageNo();
            currentIndex = currentIndex + 1;
            AyahXYModel model = playlist.get(currentIndex);
            if (model.getPageNo() != currentPageNumber) {
                currentPage = currentPage + 1;
                MainActivityView.getInstance().goToPage(currentPage);
            }

            playPageAyah(model, RecitationScope.SORA);
            MainActivityView.getInstance().updatePageImages();
        } else {
            currentPage = currentPage + 1;
            currentIndex = 0;
            audioController.cancelTimer();
            mediaPlayer.stop();
            playlist.clear();
            finishPlayback();


            handleRepeat(ayahXYModel);
        }
    }

    /**
     * Finish step for the ONE_SORA scope, walking soraAyahs. At the end it clears both soraAyahs
     * and playlist, since fillSoraAyahsInPage fills the two together.
     */
    private void playNextOneSora(final AyahXYModel ayahXYModel) {
        final int currentPageNumber;
        if (currentIndex < soraAyahs.size() - 1) {
            currentPageNumber = soraAyahs.get(currentIndex).getPageNo();
            currentIndex = currentIndex + 1;
            final int newPageNumber = soraAyahs.get(currentIndex).getPageNo();
            if (currentPageNumber != newPageNumber) {
                currentPage = currentPage + 1;
                MainActivityView.getInstance().goToPage(currentPage);
            }
            playPageAyah(soraAyahs.get(currentIndex), RecitationScope.ONE_SORA);
        } else {
            playlist.clear();
            soraAyahs.clear();
            currentPage = currentPage + 1;
            currentIndex = 0;
            audioController.cancelTimer();
            mediaPlayer.stop();
            finishPlayback();
            handleRepeat(ayahXYModel);
        }
    }

    /**
     * The first call stores whatever MainActivityView.getInstance returns at that moment as the
     * context; every later call returns that same object.
     */
    public static AyahPlayer getInstance() {
        if (instance == null) {
            instance = new AyahPlayer(MainActivityView.getInstance());
        }
        return instance;
    }

    /**
     * Used only in the FULL_QURAN scope. The play-all button always gets its play image, and the
     * full-Quran button shows pause while PLAYING and play otherwise.
     */
    private void updatePlayButton() {
        MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
        if (playState == PlayerState.PLAYING) {
            MainActivityView.getInstance().playFullQuranButton.setBackgroundResource(R.drawable.pause_all_icon);
        } else {
            MainActivityView.getInstance().playFullQuranButton.setBackgroundResource(R.drawable.play_full_quran_selector);
        }
    }

    /**
     * Sora rows for a page; play methods turn these into soraNumbers for the download check.
     */
    private ArrayList<PageSoraModel> getPageSoras(int pageIndex) {
        return PageSoraModel.getInstance().getAllPageSorasByPageNumber(pageIndex);
    }

    /**
     * Finish step for the ALL_SORAS scope started by playPage. It does not turn the page and
     * refreshes the page images instead. It stops the player when the sora changes, and at the end
     * it clears playlist before handleRepeat.
     */
    private void playNextAllSoras(final AyahXYModel model) {
        System.out.println("Play status : " + currentIndex + " : " + playlist.size());
        if (currentIndex < playlist.size() - 1) {
            final int previousIndex = playlist.get(currentIndex).getSoraNo();
            currentIndex = currentIndex + 1;
            AyahXYModel currentAyat = playlist.get(currentIndex);
            if (currentAyat.getSoraNo() != previousIndex) {
                mediaPlayer.stop();
                audioController.cancelTimer();
            }
            playPageAyah(currentAyat, RecitationScope.ALL_SORAS);
            MainActivityView.getInstance().updatePageImages();
        } else {
            currentIndex = 0;
            audioController.cancelTimer();
            mediaPlayer.stop();
            playlist.clear();
            finishPlayback();
            handleRepeat(model);
        }
    }

    /**
     * Ends touched-ayah playback either way. In the background it only stops the player and marks
     * it FINISHED. In the foreground it calls stop, which also resets the player, clears the
     * touched ayah and sets the mode to NONE.
     */
    private void togglePlayPause() {
        if (MainActivityView.getInstance().isInBackground()) {
            mediaPlayer.stop();
            finishPlayback();
        } else {
            stop();
        }
    }

    /**
     * Plays nothing itself. While playlist has more entries and the mode is still AYAT_LIST, it
     * raises playlistIndex and calls the main view's nextAyah. Example: with 3 entries and index
     * 2, 2 < 2 fails and playback finishes.
     */
    private void playNextAyahInList() {
        Log.d("Ayat Tag", "complete play ayah from list position =" + playlistIndex);
        if (playlistIndex < playlist.size() - 1 && isPlayModeIn(RecitationScope.AYAT_LIST)) {
            playlistIndex = playlistIndex + 1;
            MainActivityView.getInstance().nextAyah();
        } else {
            Log.d("Ayat Tag", "finish play ayah from list position =" + playlistIndex);
            audioController.cancelTimer();
            mediaPlayer.stop();
            finishPlayback();
        }
    }

    /**
     * Closes the PlaySoraDialog held in its static instance field, if one is set.
     */
    private void dismissDialog() {
        DialogFragment playSoraDialog = PlaySoraDialog.instance;
        if (playSoraDialog != null) {
            playSoraDialog.dismiss();
        }
    }


    /**
     * Replaces playlist with the query result for the page and sora, passing pageNo as the third
     * argument too. It copies the ayahs whose sora matches into a new soraAyahs list and reports
     * whether any matched. Clearing the old playlist first also empties that list object for any
     * other code still holding it.
     */
    private boolean fillSoraAyahsInPage(int pageNo, int currentSoraNo) {
        if (playlist != null && !playlist.isEmpty()) {
            playlist.clear();
        }

        playlist = AyahXYModel.getInstance().getAllQuranAyatByPageNoANDSoraNo(pageNo, currentSoraNo, pageNo);
        Log.e("fillSoraAyatInPage", "fillSoraAyatInPage = " + playlist.size() + " page number is  " + pageNo + " sora number is " + currentSoraNo);
        soraAyahs = new ArrayList<AyahXYModel>();
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).getSoraNo() == currentSoraNo) {
                Log.e("fillSoraAyatInPage", "fillSoraAyatInPage = " + (playlist.get(i).getSoraNo() == currentSoraNo));
                Log.e("fillSoraAyatInPage", "fillSoraAyatInPage = " + currentSoraNo);
                Log.e("fillSoraAyatInPage", "fillSoraAyatInPage = " + playlist.get(i).getSoraNo());
                soraAyahs.add(playlist.get(i));
            }
        }
        return !soraAyahs.isEmpty();

    }

    /**
     * Finish step for the FULL_QURAN scope. The index runs over fullQuranHezbs, and each entry is
     * looked up as an ayah before the sora and page comparisons. At the end the queue is cleared
     * and playback marked finished.
     */
    private void playNextFullQuran(final AyahXYModel ayahXYModel) {

        if (currentIndex < fullQuranHezbs.size() - 1) {
            final int previousIndex = fullQuranHezbs.get(currentIndex).getSoraNo();
            final int previousPageIndex = fullQuranHezbs.get(currentIndex).getPageNo();
            currentIndex = currentIndex + 1;

            AyahXYModel model = getFullQuranAyah();
            if (model.getSoraNo() != previousIndex) {
                mediaPlayer.stop();
                audioController.cancelTimer();
            }
            if (model.getPageNo() != previousPageIndex) {

                currentPage = currentPage + 1;
                MainActivityView.getInstance().goToPage(currentPage);
            }
            playPageAyah(model, RecitationScope.FULL_QURAN);
        } else {
            currentIndex = 0;
            mediaPlayer.stop();
            audioController.cancelTimer();
            finishPlayback();
            fullQuranHezbs.clear();
        }
    }


    /**
     * Takes the first database row for the entry's sora and ayah; highlightAyah shows that one
     * ayah can have several rows. An empty result throws IndexOutOfBoundsException.
     */
    AyahXYModel getFullQuranAyah() {
        HezbModel fullQuranHezb = fullQuranHezbs.get(currentIndex);
        return AyahXYModel.getInstance().getQuranFullAyahByAyahNo(fullQuranHezb.getSoraNo(), fullQuranHezb.getAyahNo()).get(0);
    }

    /**
     * Reader id -1 makes getTouchedAyahForReader use the reader saved in preferences.
     */
    private AyahXYModel getTouchedAyah() {
        return getTouchedAyahForReader(-1);
    }

    /**
     * True when the current mode equals any argument; false when none are given.
     */
    public boolean isPlayModeIn(RecitationScope... types) {
        for (RecitationScope type : types) {
            if (getPlayMode() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the MediaPlayer directly, so a paused or finished ayah reports false.
     */
    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Checks only that the sora file exists for the reader currently in preferences.
     */
    public boolean isSoundDownloaded(int soraNumber) {
        File soundFile = new File(getAyahFilePath(soraNumber));
        return soundFile.exists();
    }

    public boolean isPlayStateIn(PlayerState... states) {
        for (PlayerState state : states) {
            if (getPlayState() == state) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the timer rather than cancelling it, so that resume can carry on through
     * audioController.resume. Highlights are removed before the state becomes PAUSED.
     */
    public void pause() {
        mediaPlayer.pause();
        audioController.stopTimer();
        refreshMainView();
        setPlayState(PlayerState.PAUSED);
        updateControls();
    }

    /**
     * Queues every ayah on a page in playlist under the ALL_SORAS scope, and checks the sound file
     * of each sora on that page. The main view's currentSoraNumber is given the page number.
     */
    public void playPage(int pageNumber) {
        stop();

        currentPage = pageNumber;
        currentIndex = 0;
        MainActivityView.getInstance().currentSoraNumber = pageNumber;
        if (playlist != null && !playlist.isEmpty()) {
            playlist.clear();
        }

        // A new list replaces playlist; the old one was emptied above.
        playlist = AyahXYModel.getInstance().getAllQuranAyatByPageNo(pageNumber);

        soraNumbers = new ArrayList<>();
        ArrayList<PageSoraModel> pageSoras = getPageSoras(pageNumber);
        System.out.println("page : " + pageSoras.size() + " ayat :  " + playlist.size());
        for (int i = 0; i < pageSoras.size(); i++) {
            soraNumbers.add(pageSoras.get(i).getSoraNo());
        }
        if (allSorasPlayable(soraNumbers)) {
            // Sorting by AyahXYModel's own ordering fixes the order in which the finish steps walk
            // the queue; get(0) then needs at least one ayah on the page.
            Collections.sort(playlist);
            playPageAyah(playlist.get(currentIndex), RecitationScope.ALL_SORAS);
        } else {
            // Picks the single-sora or multi-sora download dialog by the number of soras on the
            // page, not by how many files are missing.
            if (soraNumbers.size() == 1) {
                showHezbDownloadDialog(soraNumbers, RecitationScope.ALL_SORAS);
            } else {
                showSorasDownloadDialog(soraNumbers, RecitationScope.ALL_SORAS);
            }
        }

    }

    /**
     * Plays the entry at that position if it is inside playlist, otherwise finishes. playlistIndex
     * records the position in either case; for example, position 4 in a 4-entry list finishes and
     * leaves the index at 4.
     */
    public void playAyahFromList(int ayahPosition) {
        if (ayahPosition < playlist.size()) {
            playPageAyah(playlist.get(ayahPosition), RecitationScope.AYAT_LIST);
        } else {
            finishPlayback();
        }
        playlistIndex = ayahPosition;
        Log.d("Ayat Tag", "start play ayah from list position =" + playlistIndex);
    }

    /**
     * stop sets the mode to NONE, so AYAT_LIST must be set after it. The given list becomes
     * playlist as the same object, so clearing playlist elsewhere also empties the caller's list.
     */
    public void playAyahList(ArrayList<AyahXYModel> ayahList) {
        stop();
        MainActivityView.getInstance().setPlayMode(ReadMode.PLAY);
        setPlayMode(RecitationScope.AYAT_LIST);
        playlistIndex = 0;
        playlist = ayahList;
        playAyahFromList(0);
        Log.d("Ayat Tag", "start play first ayah position =" + playlistIndex);
    }

    /**
     * Queues a part as HezbModel entries under the FULL_QURAN scope; the soras to check come from
     * the part's sora list. The first sorted entry is turned into an ayah, and its page is shown
     * before it plays.
     */
    public void playPart(int partNumber) {
        stop();
        currentIndex = 0;
        if (fullQuranHezbs != null && !fullQuranHezbs.isEmpty()) {
            fullQuranHezbs.clear();
        }
        fullQuranHezbs = PartModel.getInstance().getAllAyat(partNumber);
        soraNumbers = new ArrayList<>();
        List<Integer> partSoras = PartModel.getInstance().getAllSoras(partNumber);
        soraNumbers.addAll(partSoras);
        if (allSorasPlayable(soraNumbers)) {
            Collections.sort(fullQuranHezbs);

            AyahXYModel model = getFullQuranAyah();

            MainActivityView.getInstance().currentSoraNumber = model.getPageNo();
            currentPage = model.getPageNo();
            MainActivityView.getInstance().goToPage(currentPage);
            playPageAyah(model, RecitationScope.FULL_QURAN);
        } else {
            if (soraNumbers.size() == 1) {
                showHezbDownloadDialog(soraNumbers, RecitationScope.FULL_QURAN);
            } else {
                showSorasDownloadDialog(soraNumbers, RecitationScope.FULL_QURAN);
            }
        }


    }

    /**
     * Queues a part's ayahs in partAyahs under the GOZA scope, checks the part's soras, then shows
     * and plays the first ayah after sorting.
     */
    public void playGoza(int gozaNumber) {
        stop();
        currentIndex = 0;
        if (partAyahs != null && !partAyahs.isEmpty()) {
            partAyahs.clear();
        }
        partAyahs = PartModel.getInstance().getPartAyat(gozaNumber);
        soraNumbers = new ArrayList<>();
        List<Integer> partSoras = PartModel.getInstance().getPartSoras(gozaNumber);
        for (int i = 0; i < partSoras.size(); i++) {
            soraNumbers.add(partSoras.get(i));
        }
        if (allSorasPlayable(soraNumbers)) {
            Collections.sort(partAyahs);
            AyahXYModel model = partAyahs.get(currentIndex);
            MainActivityView.getInstance().currentSoraNumber = model.getPageNo();
            currentPage = model.getPageNo();
            MainActivityView.getInstance().goToPage(currentPage);
            playPageAyah(model, RecitationScope.GOZA);
        } else {
            if (soraNumbers.size() == 1) {
                showHezbDownloadDialog(soraNumbers, RecitationScope.GOZA);
            } else {
                showSorasDownloadDialog(soraNumbers, RecitationScope.GOZA);
            }
        }
    }

    /**
     * The ayahs come from getHezabAyat with hezbNumber, while the soras to check use the hezb
     * number stored on the record that getHezb returns for hezbNumber.
     */
    public void playHezb(int hezbNumber) {
        stop();
        currentIndex = 0;
        int partorNo = HezbModel.getInstance().getHezb(hezbNumber).getHezbNo();
        if (hezbAyahs != null && !hezbAyahs.isEmpty()) {
            hezbAyahs.clear();
        }
        hezbAyahs = HezbModel.getInstance().getHezabAyat(hezbNumber);
        soraNumbers = new ArrayList<>();
        List<Integer> hezbSoras = HezbModel.getInstance().getHezbSoras(partorNo);
        for (int i = 0; i < hezbSoras.size(); i++) {
            soraNumbers.add(hezbSoras.get(i));
        }

        if (allSorasPlayable(soraNumbers)) {
            Collections.sort(hezbAyahs);
            AyahXYModel model = hezbAyahs.get(currentIndex);
            MainActivityView.getInstance().currentSoraNumber = model.getPageNo();
            currentPage = model.getPageNo();
            MainActivityView.getInstance().goToPage(currentPage);
            playPageAyah(model, RecitationScope.HEZB);

        } else {
            if (soraNumbers.size() == 1) {
                showHezbDownloadDialog(soraNumbers, RecitationScope.HEZB);
            } else {
                showSorasDownloadDialog(soraNumbers, RecitationScope.HEZB);
            }
        }
    }

    /**
     * Builds playlist from the first sora on the page through the query with pageNumber and
     * ayahNumber, then checks the sound files of every sora on the page. After sorting,
     * currentPage becomes the first ayah's page. The two println calls log playlist and the first
     * ayah as JSON.
     */
    public void playSora(int pageNumber, int ayahNumber) {
        stop();
        currentPage = pageNumber;
        currentIndex = 0;
        MainActivityView.getInstance().currentSoraNumber = pageNumber;
        if (playlist != null && !playlist.isEmpty()) {
            playlist.clear();
        }

        ArrayList<PageSoraModel> pagesSora = PageTextProvider.getInstance().getPageSoras(pageNumber);
        try {
            System.out.println("ayat pageNo " + pageNumber + " curr " + ayahNumber + " pagesSora " + new JSONArray(new Gson().toJson(playlist, new TypeToken<ArrayList<AyahXYModel>>() {
            }.getType())));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        playlist = AyahXYModel.getInstance().getAllQuranAyatByPageNoANDSoraNo(pageNumber, pagesSora.get(0).getSoraNo(), ayahNumber);
        Log.e("LEEEEEEEEEEEEEEEEEEEEEEEEEE", playlist.size() + "");
        soraNumbers = new ArrayList<>();
        ArrayList<PageSoraModel> soraes = getPageSoras(pageNumber);
        for (int i = 0; i < soraes.size(); i++) {
            soraNumbers.add(soraes.get(i).getSoraNo());
        }
        if (allSorasPlayable(soraNumbers)) {
            Collections.sort(playlist);
            AyahXYModel model = playlist.get(currentIndex);

            MainActivityView.getInstance().currentSoraNumber = model.getPageNo();
            currentPage = model.getPageNo();
            MainActivityView.getInstance().goToPage(currentPage);
            try {
                System.out.println("ayahModel : " + new JSONObject(new Gson().toJson(model)) + " page " + currentPage + " index : " + currentIndex + " AyatModel : " + new JSONArray(new Gson().toJson(playlist, new TypeToken<ArrayList<AyahXYModel>>() {
                }.getType())));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            playPageAyah(model, RecitationScope.SORA);
        } else {
            if (soraNumbers.size() == 1) {
                showHezbDownloadDialog(soraNumbers, RecitationScope.SORA);
            } else {
                showSorasDownloadDialog(soraNumbers, RecitationScope.SORA);
            }
        }



    }


    /**
     * Plays one sora's ayahs within a page under ONE_SORA without calling stop first, unless
     * nothing is found. It closes any open PlaySoraDialog and stores the sora number in the main
     * view's lastSelectedPage. soraAyahs is sorted before the empty check; sorting an empty list
     * has no effect.
     */
    public void playSoraInPage(int pageNumber, int soraNumber) {
        Log.e("playSoraInPage", "playSoraInPage Play");
        MainActivityView.getInstance().lastSelectedPage = soraNumber;
        currentPage = pageNumber;
        dismissDialog();
        currentIndex = 0;
        boolean isFilled = fillSoraAyahsInPage(pageNumber, soraNumber);
        Log.e("playSoraInPage", "playSoraInPage Play" + isFilled);
        Collections.sort(soraAyahs);
        if (!isFilled) {
            stop();
        } else {
            MainActivityView.getInstance().goToPage(currentPage);
            soraNumbers = new ArrayList<>();
            soraNumbers.add(soraNumber);
            Log.e("playSoraInPage", "playSoraInPage Play" + allSorasPlayable(soraNumbers));
            if (allSorasPlayable(soraNumbers)) {
                Log.e("playSoraInPage", "playSoraInPage Play" + allSorasPlayable(soraNumbers));
                playPageAyah(soraAyahs.get(currentIndex), RecitationScope.ONE_SORA);
            } else {
                // stop also clears soraAyahs and sets the mode to NONE before the download dialog
                // opens.
                stop();
                soraNumbers = new ArrayList<>();
                soraNumbers.add(soraNumber);
                showHezbDownloadDialog(soraNumbers, RecitationScope.ONE_SORA);
            }
        }
    }


    public void playTouchedAyah() {
        playTouchedAyahModel(null);
    }

    /**
     * With null, the ayah under the last touch point is used. Besides the finish callback's
     * TOUCHED_AYAH branch, a MediaPlayer completion listener is installed, and both lead to
     * togglePlayPause.
     */
    public void playTouchedAyahModel(AyahXYModel ayahxyModel) {
        stop();
        if (ayahxyModel == null) {
            ayahxyModel = getTouchedAyah();
        }
        soraNumbers = new ArrayList<>();
        soraNumbers.add(ayahxyModel.getSoraNo());
        if (allSorasPlayable(soraNumbers)) {
            playPageAyah(ayahxyModel, RecitationScope.TOUCHED_AYAH);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer arg0) {
                    AyahPlayer.this.togglePlayPause();
                }
            });
        } else {
            showAyahDownloadDialog(ayahxyModel);
        }
    }

    /**
     * Removes highlights only while the main activity exists and is not finishing.
     */
    public void refreshMainView() {
        if (MainActivityView.getInstance() != null && !MainActivityView.getInstance().isFinishing()) {
            MainActivityView.getInstance().removeAllHighlights();
        }
    }

    /**
     * Continues through audioController rather than the MediaPlayer, the reverse of pause.
     */
    public void resume() {
        audioController.resume();
        setPlayState(PlayerState.PLAYING);
        updateControls();
    }

    /**
     * Casts the main view's highlight coordinates to int and finds the ayah at that point on the
     * current page. It sets that ayah as the view's selectedAyah and records it as the touched
     * ayah. A reader id of -1 is replaced by the reader saved in preferences; any other value is
     * kept.
     */
    private AyahXYModel getTouchedAyahForReader(int readerId) {
        int touchedX = (int) MainActivityView.getInstance().highlightX;
        int touchedY = (int) MainActivityView.getInstance().highlightY;
        int currentPage = MainActivityView.getInstance().getCurrentPage();
        AyahXYModel ayahXYModel = new AyahXYModel();
        AyahXYModel model = ayahXYModel.getQuranAyatTouchedPoint(currentPage, touchedX, touchedY);
        model.setReaderId(readerId);
        MainActivityView.getInstance().selectedAyah = model;

        touchedPage = model.getPageNo();
        touchedSora = model.getSoraNo();
        touchedAyah = model.getAyahNo();
        int readerIndex = readerId == -1 ? GTPreferences.getInstance().getReaderId() : readerId;
        model.setReaderId(readerIndex);
        return model;
    }


    /**
     * On every page change, if a touched ayah is recorded, a new thread posts a task to the UI
     * thread. That task highlights the ayah only if audio is still playing when it runs.
     */
    public void setTouchListener() {
        MainActivityView.getInstance().pageChangeListener = new PageChangeCallback() {

            public void onPageChanged() {
                if (touchedPage > 0 && touchedSora > 0 && touchedAyah > 0) {

                    new Thread(new Runnable() {

                        public void run() {
                            Looper.prepare();
                            ActivityHolder.activity.runOnUiThread(new Runnable() {

                                public void run() {
                                    if (isPlaying()) {
                                        highlightAyah(touchedPage, touchedSora, touchedAyah);
                                    }
                                }
                            });
                        }
                    }).start();
                }
            }
        };
    }

    /**
     * Restarts the current scope from currentAyah. ALL_SORAS, ONE_SORA, SORA, FULL_QURAN and GOZA
     * pass its page number, and HEZB passes its sora number. NONE and AYAT_LIST restart nothing,
     * but the state is still set to PLAYING after the switch.
     */
    public void replay() {
        switch (getPlayMode()) {
            case ALL_SORAS:
                int pageNumber = currentAyah.getPageNo();
                playPage(pageNumber);
                break;
            case ONE_SORA:
                playSoraInPage(currentAyah.getPageNo(), currentAyah.getSoraNo());
                break;
            case TOUCHED_AYAH:
                playTouchedAyah();
                break;
            case SORA:
                playSora(currentAyah.getPageNo(), -1);
                break;
            case FULL_QURAN:
                playPart(currentAyah.getPageNo());
                break;
            case GOZA:
                playGoza(currentAyah.getPageNo());
                break;
            case HEZB:
                playHezb(currentAyah.getSoraNo());
        }
        setPlayState(PlayerState.PLAYING);
        updateControls();
    }

    /**
     * reset returns the MediaPlayer to its idle state after stop, so the next ayah can be loaded.
     * Only soraAyahs is cleared here; each play method replaces its own queue.
     */
    public void stop() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        touchedPage = 0;
        touchedSora = 0;
        touchedAyah = 0;
        if (soraAyahs != null) {
            soraAyahs.clear();
        }
        refreshMainView();
        setPlayState(PlayerState.STOPPED);
        setPlayMode(RecitationScope.NONE);
        updateControls();
        audioController.cancelTimer();
    }

    /**
     * In FULL_QURAN mode only the two buttons change. Otherwise the full-Quran button is reset and
     * the controls follow playState. When the main view is in READ or PLAY mode, the per-ayah play
     * and stop icons are toggled and play-all is disabled. Otherwise play-all is enabled and its
     * image shows stop, pause or play. Every call in PLAYING state also logs an analytics action.
     */
    public void updateControls() {
        if (playMode == RecitationScope.FULL_QURAN) {
            updatePlayButton();
        } else {
            MainActivityView.getInstance().playFullQuranButton.setBackgroundResource(R.drawable.play_full_quran_selector);
            switch (playState) {
                case PLAYING:
                    GreatTafsirs.logUserAction(MainActivityView.getInstance().getString(R.string.analytics_category), MainActivityView.getInstance().getString(R.string.analytics_open_player));
                    if (MainActivityView.getInstance().hasPlayMode(ReadMode.READ, ReadMode.PLAY)) {
                        MainActivityView.getInstance().playAyahIcon.setVisibility(View.INVISIBLE);
                        MainActivityView.getInstance().stopAyahIcon.setVisibility(View.VISIBLE);
                        MainActivityView.getInstance().playAllButton.setEnabled(false);
                        MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
                    } else {
                        MainActivityView.getInstance().playAllButton.setEnabled(true);

                        if (isPlayModeIn(RecitationScope.TOUCHED_AYAH)) {
                            MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.stop_all_selector);
                        } else {
                            MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.pause_all_icon);
                        }
                    }
                    break;
                case FINISHED:
                    if (MainActivityView.getInstance().hasPlayMode(ReadMode.READ, ReadMode.PLAY)) {
                        MainActivityView.getInstance().playAyahIcon.setVisibility(View.VISIBLE);
                        MainActivityView.getInstance().stopAyahIcon.setVisibility(View.INVISIBLE);
                        MainActivityView.getInstance().playAllButton.setEnabled(false);
                        MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
                    } else {
                        MainActivityView.getInstance().playAllButton.setEnabled(true);
                        if (isPlayModeIn(RecitationScope.TOUCHED_AYAH)) {
                            MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.stop_all_selector);
                        } else if (isPlayModeIn(RecitationScope.ALL_SORAS, RecitationScope.HEZB, RecitationScope.GOZA, RecitationScope.FULL_QURAN, RecitationScope.ONE_SORA, RecitationScope.SORA)) {
                            MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
                        } else {
                            MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.pause_all_icon);
                        }
                    }
                    break;
                case PAUSED:
                case STOPPED:
                case RESET:
                    if (MainActivityView.getInstance().hasPlayMode(ReadMode.READ, ReadMode.PLAY)) {
                        MainActivityView.getInstance().playAyahIcon.setVisibility(View.VISIBLE);
                        MainActivityView.getInstance().stopAyahIcon.setVisibility(View.INVISIBLE);
                        MainActivityView.getInstance().playAllButton.setEnabled(false);
                    } else {
                        MainActivityView.getInstance().playAllButton.setEnabled(true);
                    }
                    MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
                    break;
            }
        }
        // currentAyah is highlighted whenever one has been played, whatever the state.
        if (currentAyah != null) {
            MainActivityView.getInstance().highlightPlayingAyah(currentAyah);
        }
    }


    /**
     * Writes to the singleton returned by getInstance; since only getInstance creates an instance,
     * that is the same object as this.
     */
    public void setPlayMode(RecitationScope mode) {
        getInstance().playMode = mode;
    }

    public void setPlayState(PlayerState playStatus) {
        getInstance().playState = playStatus;
    }

    /**
     * Clears all highlights first and records the ayah as touched. Only when it lies on the
     * current page does it re-render the page and add one translucent rectangle per database row,
     * each mapped to screen space with toPageX and toPageY.
     */
    public void highlightAyah(int pageNumber, int soraNumber, int ayahNumber) {
        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();
        touchedPage = pageNumber;
        touchedSora = soraNumber;
        touchedAyah = ayahNumber;
        int currentPage = MainActivityView.getInstance().getCurrentPage();
        if (pageNumber == currentPage) {
            MainActivityView.getInstance().pageLoader.renderPage(MainActivityView.getInstance().getPageIndex());
            List<AyahXYModel> ayahXYModels = AyahXYModel.getInstance().getQuranFullAyahByAyahNo(soraNumber, ayahNumber);

            for (AyahXYModel ayat : ayahXYModels) {
                if (ayat != null) {
                    HighlightRect highlight = new HighlightRect();
                    highlight.setLeft(MainActivityView.getInstance().toPageX(ayat.getX1()));
                    highlight.setTop(MainActivityView.getInstance().toPageY(ayat.getY1()));
                    highlight.setRight(MainActivityView.getInstance().toPageX(ayat.getX2()));
                    highlight.setBottom(MainActivityView.getInstance().toPageY(ayat.getY2()));
                    // translucent highlight colour (0x33339966)
                    highlight.setColor(859019622);
                    highlight.setVisible(true);
                    MainActivityView.getInstance().highlightView.addHighlight(highlight);
                    MainActivityView.getInstance().highlightView.invalidate();
                }
            }
        }
    }

    /**
     * Clears highlights, sets FINISHED and refreshes the controls; the queues are left for the
     * calling finish step to clear.
     */
    public void finishPlayback() {
        refreshMainView();
        setPlayState(PlayerState.FINISHED);
        updateControls();
    }

    /**
     * Builds the path <dataDir>/sounds/<readerId>/s<sora>.mp3; for reader 3 and sora 2 that ends
     * in /sounds/3/s2.mp3. The reader is read from preferences on each call, so a different reader
     * changes which soras count as downloaded.
     */
    public String getAyahFilePath(int soraNumber) {
        return MainActivityView.getInstance().getApplicationInfo().dataDir + "/sounds/" + getReaderId() + "/s" + soraNumber + ".mp3";
    }

    public ArrayList<AyahXYModel> getQueue() {
        return playlist;
    }

    public RecitationScope getPlayMode() {
        return playMode;
    }

    /**
     * Read from preferences on each call rather than stored in this class.
     */
    public int getReaderId() {
        return GTPreferences.getInstance().getReaderId();
    }

    public PlayerState getPlayState() {
        return playState;
    }
}
