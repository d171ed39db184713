/*
 * Gives the rest of the app one entry point: a lazily created singleton whose constructor fetches
 * each feature singleton (touch handlers, display, bookmarks, search, reader, screen lock,
 * preferences, ayah list, parts, page-sura lookup) and runs DataLoader.load() before
 * PageSoraProvider, so the first getInstance call sets all of them up in that order. Each method
 * forwards to one of those helpers, adding at most a comparison, and the facade keeps no state of
 * its own beyond the references. Playback goes to AyahListController, point lookups go to
 * AyahTouchProvider or SearchManager, and display settings go to SharedDataFacade.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.PartModel;

import java.util.ArrayList;

public class ApplicationFacade {

	//region variable declarations
	private static ApplicationFacade instance;
	private AyahTouchHighlighter touchHighlighter;
	private AyahTouchHandler pageState;
	private AyahTouchBookmarker touchBookmarker;
	private DisplayStore display;
	private BookmarkManager bookmarks;
	private SearchManager search;
	private ReaderManager reader;
	private ScreenLockManager screenLock;
	private SharedDataFacade preferences;
	private AyahListController ayahList;
	private AyahTouchProvider ayahTouch;
	private PartManager parts;
	private PageSoraProvider pageSora;
	//endregion variable declarations

	//region constructors
	private ApplicationFacade() {
		// ScreenLockManager's constructor reads string resources through
		// MainActivityView.getInstance(), so the main view must be usable before the first call to
		// getInstance here.
		this.touchHighlighter = AyahTouchHighlighter.getInstance();
		this.pageState = AyahTouchHandler.getInstance();
		this.touchBookmarker = AyahTouchBookmarker.getInstance();
		this.display = DisplayStore.getInstance();
		this.bookmarks = BookmarkManager.getInstance();
		QuranWordsFacade anQuranWordsFacade = QuranWordsFacade.getInstance();
		search = SearchManager.getInstance();
		reader = ReaderManager.getInstance();
		screenLock = ScreenLockManager.getInstance();
		this.preferences = SharedDataFacade.getInstance();
		ayahList = AyahListController.getInstance();
		ayahTouch = AyahTouchProvider.getInstance();
		parts = PartManager.getInstance();
		DataLoader.load();
		pageSora = PageSoraProvider.getInstance();
	}

	public static ApplicationFacade getInstance() {
		// Built on the first call with no locking; later calls return the same object.
		if (instance == null) {
			instance = new ApplicationFacade();
		}
		return instance;
	}
	//endregion constructors

	//region member functions
	public void highlightTouchedAyah() {
		touchHighlighter.highlightTouchedAyah();
	}

	public void bookmarkTouchedAyah() {
		touchBookmarker.bookmarkTouchedAyah();
	}

	public void refreshPageState() {
		// Runs AyahTouchHandler.handleTouch(); the field named pageState holds that handler.
		pageState.handleTouch();
	}
	public void refreshDisplay() {
		display.refresh();
	}

	public void addBookmark(BookmarkModel anAyahXYModel) {
		bookmarks.addBookmark(anAyahXYModel);
	}

    public boolean isBookmarked(int aPageNo) {
        return bookmarks.isBookmarked(aPageNo);
	}

	public void clearCachedAyahList() {
		ayahList.clearCachedList();
	}

	public void removeBookmark(BookmarkModel anAyahXYModel) {
	    bookmarks.removeBookmark(anAyahXYModel);
	}

	public void setReaderId(int aCurrentIndex) {
	    reader.setReaderId(aCurrentIndex);
	}

	public ArrayList<PageSoraModel> getPageSoras(int aCurrentPage) {
	    return pageSora.getPageSoras(aCurrentPage);
	}

	/**
	 * Returns every ayah record AyahXYModel reports at the point. getAyahAtPoint below returns a
	 * single record through SearchManager instead.
	 */
	public ArrayList <AyahXYModel> getAyahsAtPoint(int pageNo, int x, int y) {
		return ayahTouch.getAyahsAtPoint(pageNo, x, y);
	}

	public PartModel getPart(int aPageIndex) {
		return parts.getPart(aPageIndex);
	}

	/**
	 * True once the reader has been marked changed, i.e. the stored value is above 0.
	 */
	public boolean isReaderChanged() {
		int i = reader.getChangeReader();
		return i > 0;
	}
	public int getFontSize() {
	    return preferences.getLastPageIndex();
	}
	public String getFontName() {
	    return preferences.getLastUpdateDate();
	}
	public AyahXYModel getAyahAtPoint(int pageNo, int x, int y) {
	    return search.getAyahAtPoint(pageNo, x, y);
	}

	public void startPlayback() {
		// Plays the AyahPlayer queue entry at AyahListController's shared currentIndex; once the
		// index is past the queue end, it stops the player instead.
		ayahList.playNextList();
	}
	public void playAyahAt(int index) {
	    ayahList.playAyahAt(index);
	}
	public void nextAyah() {
	    // Moves the shared currentIndex forward and either plays or highlights that ayah,
	    // depending on the play mode.
	    ayahList.playNextAyah();
	}
	public void previousAyah() {
	    // Moves currentIndex back and highlights that ayah; the controller expects the index to be
	    // above 0 here.
	    ayahList.playPreviousAyah();
	}
	public float getZoom() {
		return preferences.getHelpPDFVersion();
	}
	public int getScreenLockIndex() {
		return screenLock.getSelectedLockIndex();
	}

  	public int getReaderId() {
    	return reader.getReaderId();
	}
	public int getTafsirId() {
		return reader.getTafsirId();
	}

	/**
	 * Restores the default reader, tafsir and lock time through the reader controller.
	 */
	public void restoreDefaults() {
	    reader.restoreDefaults();
    }
	/**
	 * Marks the reader as changed through the reader controller.
	 */
	public void markReaderChanged() {
	    reader.markReaderChanged();
    }
	public void setZoom(float aZoom) {
	    preferences.setHelpPDFVersion(aZoom);
	}
	public void setFontSize(int aFontSize) {
	    preferences.setLastPageIndex(aFontSize);
	}
	public void setFontName(String mFontName) {
	    preferences.setLastUpdateDate(mFontName);
	}
	//endregion member functions

}
