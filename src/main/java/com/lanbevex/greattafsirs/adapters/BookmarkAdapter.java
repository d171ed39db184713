/*
 * Backs the list of page bookmarks, each row showing a page number in Arabic digits and a delete
 * button. The click handler is attached only once, when a row is inflated, and finds its bookmark
 * through the position stored in the button's tag on each bind. A delete updates the shared list,
 * the BookmarkManager store, the main view's bookmark button and tail marker, and the close button
 * of the bookmarks dialog.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.BookmarkManager;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.BookmarksDialogFragment;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class BookmarkAdapter extends ArrayAdapter<BookmarkModel> {
	ArrayList<BookmarkModel> bookmarks = null;
	int layoutResId;
	Context context;
	BookmarkManager bookmarkManager ;
	MainActivityView mainView ;
	
	static class BookmarkViewHolder {
		TextView pageNumberView;
		ImageView deleteButton;
	}
	
	public BookmarkAdapter(Context context, int layoutResourceId, ArrayList<BookmarkModel> bookmarks) {
		super(context, layoutResourceId, bookmarks);
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.bookmarks = bookmarks;
		bookmarkManager = BookmarkManager.getInstance();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		BookmarkViewHolder holder = null;
		final BookmarkModel bookmark = bookmarks.get(position);
		
		if (row == null) {
			final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			holder = new BookmarkViewHolder();
			holder.pageNumberView = (TextView) row.findViewById(R.id.tvBookmarkPageNumber);
			holder.deleteButton = (ImageView)row.findViewById(R.id.ivBookmarkDelete);
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Bookmarks Delete Click");
					mainView = MainActivityView.getInstance();
					// A fresh model carrying only the page number is what removeBookmark receives.
					BookmarkModel model = new BookmarkModel();
					// rows are recycled, so the current position is read from the button's tag
					int clickedPosition = (Integer) v.getTag();
					int pageNo = bookmarks.get(clickedPosition).getPageNo() ;
					// The manager is checked first; if it does not report the page as bookmarked,
					// the list and storage are left unchanged and only the close button and
					// refresh below happen.
					boolean isBookmarked= bookmarkManager.isBookmarked(pageNo);
					model.setPageNo(pageNo);
					    if(isBookmarked)
                        {
                            bookmarks.remove(clickedPosition);
                            bookmarkManager.removeBookmark(model);
                            // The bookmark button is reset to its add state after any removal, but
                            // the tail marker is hidden only when the removed page is the one
                            // currently shown.
                            mainView.bookmarkButton.setBackgroundResource(R.drawable.bookmark_add_selector);
							if(pageNo == mainView.getInstance().getCurrentPage())
                            {
                                mainView.bookmarkTail.setVisibility(View.GONE);
                            }
                        }

					// While bookmarks remain the close button stays enabled; with none left it is
					// disabled and given the delete_selected background.
					if(bookmarks.size()> 0)
                    {
						BookmarksDialogFragment.closeButton.setEnabled(true);
                    }
                    else
                    {
						BookmarksDialogFragment.closeButton.setEnabled(false);
						BookmarksDialogFragment.closeButton.setBackgroundResource(R.drawable.delete_selected);
                    }
						notifyDataSetChanged();

				}
			});

			row.setTag(holder);
		} else {
			holder = (BookmarkViewHolder) row.getTag();
		}
		// Set on every bind, including recycled rows, so the handler attached at inflation reads
		// the position of the row it now shows.
		holder.deleteButton.setTag(position);
		holder.pageNumberView.setText(Utils.toArabicDigits(bookmark.getPageNo()));
		return row;
	}

}
