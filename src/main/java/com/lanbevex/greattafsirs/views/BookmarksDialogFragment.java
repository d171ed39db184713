/*
 * Shows the saved bookmarks in a full-screen, title-less dialog. Tapping a row jumps the main view
 * to the page number printed in that row. The close button asks for confirmation and then deletes
 * every bookmark. onCreateDialog first calls setupDialogViews, which finds the list and close
 * button and loads the bookmarks; only then does it attach the adapter and wire the click
 * handlers, because those steps use what setupDialogViews found. closeButton is static, so it is
 * shared by all instances and always points at the button of the most recently built dialog.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.BookmarkAdapter;
import com.lanbevex.greattafsirs.facade.BookmarkManager;
import com.lanbevex.greattafsirs.models.database.BookmarkModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class BookmarksDialogFragment extends DialogFragment {
    private ArrayList<BookmarkModel> bookmarks;
    private ListView bookmarkListView;
    private BookmarkAdapter bookmarkAdapter;
    /**
     * Static and shared by every instance; each onCreateDialog overwrites it with the newest
     * dialog's button.
     */
    public static ImageButton closeButton;
    private BookmarkManager bookmarkManager;
    /**
     * Stays null unless the constructor receives an Activity, and onCreateDialog then takes the
     * hosting activity.
     */
    private Context context;

    /**
     * Passes null, so context stays null until onCreateDialog falls back to the hosting activity.
     */
    public BookmarksDialogFragment() {
        this(null);
    }

    public BookmarksDialogFragment(Context context) {
        super();
        // Any context that is not an Activity is ignored, leaving the field null.
        if (context instanceof Activity) {
            this.context = context;
        }
        this.bookmarkManager = BookmarkManager.getInstance();
    }

    private void setupCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends a breadcrumb to the shared trace string in ApiUrls.splashActivityName,
                // as every handler in these dialogs does.
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Bookmarks Close Click ");

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final AlertDialog b = builder.create();
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle(R.string.ayah_download_info_title)
                        .setMessage(R.string.delete_bookmark_message)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the bookmarks one by one through the manager, using the
                                // list loaded in setupDialogViews.
                                for (int l = 0; l < bookmarks.size(); l++){
                                    bookmarkManager.removeBookmark(bookmarks.get(l));
                                }
                                // Hides the bookmark tail on the main view and puts the bookmark
                                // button back into its "add" look, since no bookmarks remain.
                                MainActivityView.getInstance().slideToTop(MainActivityView.getInstance().bookmarkTail);
                                MainActivityView.getInstance().bookmarkButton.setBackgroundResource(R.drawable.bookmark_add_selector);
                                // Clearing the list and notifying the adapter empties the visible
                                // rows before the dialog is dismissed.
                                bookmarks.clear();
                                bookmarkAdapter.notifyDataSetChanged();
                                // With the list now empty, disabling the button stops a second
                                // delete prompt.
                                closeButton.setEnabled(false);
                                b.dismiss();
                                dismiss();
                            }
                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                b.dismiss();
                            }
                        });
                builder.show();
            }
        });
    }

    private void setupDialogViews(Dialog currentDialog) {
        // Window features must be requested before setContentView, or Android throws; that is why
        // this call comes first.
        currentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        currentDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentDialog.setContentView(R.layout.bookmarks_dialog);
        currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        currentDialog.setCanceledOnTouchOutside(true);
        bookmarkListView = (ListView) currentDialog.findViewById(R.id.lvBookmarks);
        // Loaded here so the adapter built in onCreateDialog has data.
        this.bookmarks = bookmarkManager.getBookmarks();
        closeButton = (ImageButton) currentDialog.findViewById(R.id.btnBookmarksClose);
    }

    private void setupItemClick() {
        bookmarkListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Bookmarks Item Click ");
                TextView pageNumberTxt = (TextView) view.findViewById(R.id.tvBookmarkPageNumber);
                // The page comes from the row's text rather than the model, so that text must
                // parse as an integer or parseInt throws NumberFormatException.
                int pageNumber = Integer.parseInt(pageNumberTxt.getText().toString().trim());
                // Playback is stopped before the main view changes page.
                AyahPlayer.getInstance().stop();

                MainActivityView.getInstance().goToPage(pageNumber);
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog currentDialog = new Dialog(getActivity());
        // Uses the hosting activity when the constructor got no Activity.
        if (context == null) {
            context = getActivity();
        }
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n inside Bookmarks List Dialog ");
        setupDialogViews(currentDialog);
        bookmarkAdapter = new BookmarkAdapter(context, R.layout.bookmark_list_row, bookmarks);
        bookmarkListView.setAdapter(bookmarkAdapter);
        currentDialog.show();
        setupItemClick();
        setupCloseButton();
        // With at least one bookmark the button is enabled; with none it is disabled and shown
        // with the delete_selected background.
        if (bookmarks.size() > 0) {
            closeButton.setEnabled(true);
        } else {
            closeButton.setEnabled(false);
            closeButton.setBackgroundResource(R.drawable.delete_selected);
        }
        return currentDialog;
    }
}
