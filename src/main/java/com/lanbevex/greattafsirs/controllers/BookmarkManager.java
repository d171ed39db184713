/*
 * Keeps one shared bookmark controller that hands saving and deleting to each BookmarkModel and
 * answers page and list queries through BookmarkModel's shared instance. The list returned by
 * loadBookmarks is also stored in the bookmarks field, replacing whatever was held before.
 */
package com.lanbevex.greattafsirs.controllers;

import com.lanbevex.greattafsirs.models.database.BookmarkModel;

import java.util.ArrayList;

public class BookmarkManager {

    private static BookmarkManager instance;
    private ArrayList<BookmarkModel> bookmarks;

    private BookmarkManager() {
        bookmarks = new ArrayList<>();
    }

    public static BookmarkManager getInstance() {
        if (instance == null) {
            instance = new BookmarkManager();
        }
        return instance;
    }

    public void save(BookmarkModel model) {
        model.save();
    }

    public boolean isBookmarked(int pageNo) {
        return BookmarkModel.getInstance().isExist(pageNo);
    }

    public void delete(BookmarkModel model) {
        model.delete();
    }

    public ArrayList<BookmarkModel> loadBookmarks() {
        bookmarks = BookmarkModel.getInstance().loadTableRows();
        return bookmarks;
    }
}
