/*
 * Drives the ayah-list panel and its playback. The position survives between calls in two static
 * fields, currentIndex and currentList, which every navigation method shares. startList resets the
 * index to 0 and shows the first ayah. playNextAyah and playPreviousAyah move the index and either
 * highlight the ayah or hand it to AyahPlayer, and playNextList plays the queue entry at the
 * index. Navigation reads MainActivityView.sharedAyahList, so the indices only line up when that
 * list matches the one given to startList. All highlighting goes through showAyah, which turns
 * each ayah record from SearchManager into a HighlightRect on the main view.
 */
package com.lanbevex.greattafsirs.facade;

import android.view.View;

import com.lanbevex.greattafsirs.adapters.AyahListAdapter;
import com.lanbevex.greattafsirs.controllers.AyahListStateStore;
import com.lanbevex.greattafsirs.entities.HighlightRect;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.support.SlideAnimations;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.playback.ReadMode;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class AyahListController {

    //region variable declarations
    private static volatile AyahListController instance;
    /**
     * Position in the active list. It is static, so it is shared by all callers and keeps its
     * value after clearCachedList.
     */
    private static int currentIndex;
    /**
     * List used by navigation. It is null until a start or play method sets it, and null again
     * after clearCachedList.
     */
    private static ArrayList <AyahListModel> currentList;
    private AyahListProfileModel profileModel;
    private AyahListModel ayahListModel;
    private AyahXYModel ayahXYModel;
    private SharedDataFacade settings;
    //endregion variable declarations

    //region constructors
    private AyahListController() {
        // Saved list state is loaded once, when the singleton is first built.
        AyahListStateStore.load();
        this.profileModel = new AyahListProfileModel();
        this.ayahListModel = new AyahListModel();
        this.ayahXYModel = new AyahXYModel();
        SearchListModel aQuranAyatTouchedPoint = new SearchListModel();
        this.settings = SharedDataFacade.getInstance();
    }

    public static AyahListController getInstance() {
        if (instance == null) {
            instance = new AyahListController();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public long addAyah(AyahListModel aQuranAyatByAyahNo) {
        return aQuranAyatByAyahNo.addAyaModel(aQuranAyatByAyahNo);
    }
    public void addAyahList(AyahListProfileModel profileName) {
        profileName.addAyatList(profileName);
    }
    /**
     * Drops only the cached list; currentIndex is kept. playNextAyah reads currentList.size()
     * before reassigning it, so it must not run after this call until startList or playAyahAt sets
     * the list again.
     */
    public void clearCachedList() {
        if (currentList != null){
            currentList = null;
        }
    }
    public void deleteAyahSelection(int selectedItemPosition, AyahListModel[] ayatToDelete) {
        ayahListModel.deleteAyahSelection(selectedItemPosition, ayatToDelete);
    }
    public void deleteAyahList(int selectedItemPosition) {
        profileModel.deleteAyatList(selectedItemPosition);
    }
    public void showAyah(AyahListModel anAyahListModel) {

        // Old highlights are cleared and redrawn first, so only this ayah stays marked.
        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();
        // showPage is given the stored page number minus one, e.g. page 50 becomes 49.
        MainActivityView.getInstance().showPage(anAyahListModel.getPageNo() - 1);
        ArrayList<AyahXYModel> anAyahXYModels = SearchManager.getInstance().getAyahsByNumber(anAyahListModel.getSoraNo(), anAyahListModel.getAyahNo());
        // Adds one rectangle per returned record and skips null entries. Each edge is mapped onto
        // the displayed page through toPageX or toPageY.
        for (AyahXYModel anAyahXYModel: anAyahXYModels) {
            if (anAyahXYModel != null) {
                HighlightRect rect = new HighlightRect();
                rect.setLeft(MainActivityView.getInstance().toPageX(anAyahXYModel.getX1()));
                rect.setTop(MainActivityView.getInstance().toPageY(anAyahXYModel.getY1()));
                rect.setRight(MainActivityView.getInstance().toPageX(anAyahXYModel.getX2()));
                rect.setBottom(MainActivityView.getInstance().toPageY(anAyahXYModel.getY2()));
                // semi-transparent highlight colour
                rect.setColor(0x33339966);
                rect.setVisible(true);
                MainActivityView.getInstance().highlightView.addHighlight(rect);
                MainActivityView.getInstance().highlightView.invalidate();
            }
        }
    }
    public boolean isRecordExist2(int tableId, int wordId) {
        return SoraDownloadStatusModel.getInstance().isRecordExist(tableId, wordId);
    }

    public ArrayList <AyahListModel> getAyahList(int selectedItemPosition) {
        return ayahListModel.getAyahList(selectedItemPosition);
    }
    public ArrayList <AyahListProfileModel> getAyahListNames() {
        return profileModel.getAyahListsNames();
    }

    public AyahXYModel getAyahByNumber(int soraNo, int ayahNo) {
        return AyahXYModel.getInstance().getQuranAyatByAyahNo(soraNo, ayahNo);
    }

    public ArrayList<AyahXYModel> getFullAyahByNumber(int tableId, int wordId) {
        return ayahXYModel.getQuranFullAyahByAyahNo(tableId, wordId);
    }
    public boolean isProfileNameExist2(String profileName) {
        return SearchListProfileModel.getInstance().isProfileNameExist(profileName);
    }

    public void playNextList() {
        // Icons switch to the stop state in both branches below.
        MainActivityView.getInstance().playAyahIcon.setVisibility(View.INVISIBLE);
        MainActivityView.getInstance().stopAyahIcon.setVisibility(View.VISIBLE);
        AyahPlayer anAyahPlayer = AyahPlayer.getInstance();
        // Plays while currentIndex is inside AyahPlayer's queue. Otherwise it clears the play
        // mode, stops the player and clamps the index to the last queue slot, e.g. a queue of 5
        // gives 4 and an empty queue gives -1.
        if (currentIndex < anAyahPlayer.getQueue().size()) {
            currentList = MainActivityView.sharedAyahList;
            anAyahPlayer.playAyahFromList(currentIndex);
        }
        else {
            MainActivityView.getInstance().setPlayMode(ReadMode.NONE);
            anAyahPlayer.stop();
            currentIndex = anAyahPlayer.getQueue().size() - 1;
        }
    }

    //play an ayah with playback enabled
    public void playAyahAt (int position) {
        // Reads the list from sharedAyahList and leaves currentIndex unchanged; position must be a
        // valid index into that list, or get throws.
        currentList = MainActivityView.sharedAyahList;
        AyahListModel anAyahListModel = currentList.get(position);
        MainActivityView.getInstance().goToPage(anAyahListModel.getPageNo());
        AyahPlayer anAyahPlayer = AyahPlayer.getInstance();
        anAyahPlayer.playAyahFromList(position);
        showAyah(anAyahListModel);
    }

    public void startPlayback(String listName, ArrayList<AyahListModel> currentList) {
        startList(listName, currentList);
        // startList hides the play icon with GONE, so it is made visible again here.
        MainActivityView.getInstance().playAyahIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the player, resets currentIndex to 0 and opens the panel. A null or empty list
     * disables both arrow buttons and highlights nothing.
     */
    public void startList(String listName, ArrayList<AyahListModel> ayahListModelList) {
        currentList = ayahListModelList;
        AyahPlayer anAyahPlayer = AyahPlayer.getInstance();
        anAyahPlayer.stop();
        MainActivityView.getInstance().playAyahIcon.setVisibility(View.GONE);
        MainActivityView.getInstance().stopAyahIcon.setVisibility(View.GONE);
        MainActivityView.getInstance().footerControls.setVisibility(View.VISIBLE);
        ((View) MainActivityView.getInstance().footerControls.getParent()).setVisibility(View.VISIBLE);
        MainActivityView.getInstance().toggleFooterIcon.setVisibility(View.VISIBLE);
        MainActivityView.getInstance().ayahListNameView.setText(listName);
        SlideAnimations.slideInRight(MainActivityView.getInstance().ayahListNameView).start();
        SlideAnimations.slideInLeft(MainActivityView.getInstance().footerControls).start();
        MainActivityView.getInstance().previousAyahIcon.setEnabled(false);
        MainActivityView.getInstance().nextAyahIcon.setEnabled(ayahListModelList != null && ayahListModelList.size() > 0);
        currentIndex = 0;
        if (ayahListModelList != null && ayahListModelList.size() > 0) {
            AyahListModel anAyahListModel = ayahListModelList.get(currentIndex);
            MainActivityView.getInstance().goToPage(anAyahListModel.getPageNo());
            MainActivityView.getInstance().footerControls.setVisibility(View.VISIBLE);
            MainActivityView.getInstance().previousAyahIcon.setEnabled(false);
            // With a single item, next stays disabled as well, since nothing follows index 0.
            if (ayahListModelList.size() == 1) {
            	MainActivityView.getInstance().nextAyahIcon.setEnabled(false);
            }
            showAyah(anAyahListModel);
        }
    }

    public void playNextAyah() {

        // Advances only while the index is below the old list's size, then switches to
        // sharedAyahList and checks the index again against that list. For example, with 3 items,
        // index 2 becomes 3 and nothing is shown. currentList must be non-null on entry.
        if (currentIndex < currentList.size()) {
            currentIndex++;
        }
        currentList = MainActivityView.sharedAyahList;
        if (currentIndex < currentList.size()) {
            AyahListModel anAyahListModel = currentList.get(currentIndex);
            MainActivityView.getInstance().goToPage(anAyahListModel.getPageNo());
            MainActivityView.getInstance().previousAyahIcon.setEnabled(true);
            // Disables next on the last item, e.g. index 2 of 3.
            if (currentIndex + 1 >= currentList.size()) {
                MainActivityView.getInstance().nextAyahIcon.setEnabled(false);
            }
            // In PLAY mode the player takes the ayah; otherwise the ayah is only highlighted.
            if (MainActivityView.getInstance().hasPlayMode(ReadMode.PLAY)) {
                AyahPlayer.getInstance().playAyahFromList(currentIndex);
            }
            else {
                showAyah(anAyahListModel);
            }
        }
    }

    public void playPreviousAyah() {
        // Requires currentIndex > 0 on entry; there is no lower-bound check. The previous button's
        // enabled state, set by startList, playNextAyah and this method, tracks that condition.
        currentIndex--;
        currentList = MainActivityView.sharedAyahList;
        AyahListModel anAyahListModel = currentList.get(currentIndex);
        MainActivityView.getInstance().goToPage(anAyahListModel.getPageNo());
        MainActivityView.getInstance().nextAyahIcon.setEnabled(true);
        // Reaching index 0 disables previous.
        if (currentIndex - 1 < 0) {
            MainActivityView.getInstance().previousAyahIcon.setEnabled(false);
        }
        showAyah(anAyahListModel);
    }
    public int getSettingsState() {
        // Returns the reader id stored in SharedDataFacade.
        return settings.getReaderId();
    }

    public void updateAyat(int selectedItemPosition, AyahListAdapter adapter) {
        ayahListModel.updateAyat(selectedItemPosition, adapter);
    }

    //endregion member functions

}
