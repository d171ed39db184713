/*
 * Facade-side wrapper around the controllers package's BookmarkManager, which has the same simple
 * name and is therefore fully qualified. Adding maps to save, removing to delete, and listing to
 * loadBookmarks, while checks work by page number.
 */
package com.lanbevex.greattafsirs.facade;

import com.lanbevex.greattafsirs.models.database.BookmarkModel;

import java.util.ArrayList;

public class BookmarkManager {

    //region variable declarations
    private static BookmarkManager instance;
    /**
     * Fully qualified because this class shares its simple name.
     */
    private com.lanbevex.greattafsirs.controllers.BookmarkManager bookmarkManager;
    //endregion variable declarations

    //region constructors
    private BookmarkManager() {
        bookmarkManager = com.lanbevex.greattafsirs.controllers.BookmarkManager.getInstance();
    }

    public static BookmarkManager getInstance() {
        if (instance == null) {
            instance = new BookmarkManager();
        }
        return instance;
    }
    //endregion constructors

    //region member functions
    public void addBookmark(BookmarkModel anAyahXYModel) {
	    bookmarkManager.save(anAyahXYModel);
    }
    public boolean isBookmarked(int pageNo) {
        return bookmarkManager.isBookmarked(pageNo);
    }

    public void removeBookmark(BookmarkModel anAyahXYModel) {
	    bookmarkManager.delete(anAyahXYModel);
    }

    public ArrayList<BookmarkModel> getBookmarks() {
	    return bookmarkManager.loadBookmarks();
    }
    //endregion member functions

}
