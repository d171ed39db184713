/*
 * Shows a full-screen dialog that lists saved search results passed in through its arguments. The
 * dialog has a back button that closes it and an edit button that toggles a shared edit flag.
 * onCreateDialog reads the list, binds the views, attaches the adapter and then wires both
 * listeners. That order matters because the adapter and the listeners use views that bindViews
 * fills. editMode, editButton and backButton are static, so every instance shares them until
 * onDetach resets the flag, clears the list and nulls both buttons. Creating the dialog and each
 * button click append a line to ApiUrls.UPDATE_COUNTER_URL.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.SearchListAdapter;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.models.database.SearchListModel;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class SearchProfileDialog extends DialogFragment {

    /**
     * Static, so the value outlives one dialog until clearResults sets it back to false.
     */
    public static boolean editMode;
    public ListView resultList;
    public static TextView editButton;
    public static TextView backButton;
    public ArrayList<SearchListModel> searchResults;

    SearchListAdapter adapter;

    public SearchProfileDialog() {
        SearchManager.getInstance();
    }

    private void closeDialog() {
        dismiss();
    }

    /**
     * Flips the flag and swaps the button label between edit_list and edit_done. invalidateViews
     * makes the list rebuild its visible rows after each change.
     */
    private void toggleEditMode() {
        if (editMode) {
            editMode = false;
            resultList.invalidateViews();
            editButton.setText(R.string.edit_list);

        } else {
            editMode = true;
            editButton.setText(R.string.edit_done);

            resultList.invalidateViews();
        }
    }


    /**
     * The adapter is built with MainActivityView's instance as its context, not this dialog's
     * activity.
     */
    private void setupAdapter() {
        adapter = new SearchListAdapter(MainActivityView.getInstance(),
                R.layout.search_word_row, searchResults);
        resultList.setAdapter(adapter);
        // When the list has no rows, for example with no saved searches, the edit button is hidden
        // so there is nothing to toggle.
        if (resultList.getCount() == 0) {
            editButton.setVisibility(View.INVISIBLE);

        } else {
            editButton.setVisibility(View.VISIBLE);

        }

    }

    private void bindViews(Dialog dialog) {
        //full screen
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().
                setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.search_profile_items);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        resultList = dialog.findViewById(R.id.lvSavedSearchResult);
        editButton = dialog.findViewById(R.id.tvEditSearchList);
        backButton = dialog.findViewById(R.id.tvBack);
        RelativeLayout topLayout = dialog.findViewById(R.id.rlTopContainer);

        GradientDrawable dividerDrawable;
        // The gradient runs from transparent to an opaque grey and back to transparent, so each
        // 1-pixel divider fades out at both ends.
        dividerDrawable = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{0x00000000, 0xFFE5E5ED, 0x00000000});

        resultList.setDivider(dividerDrawable);
        resultList.setDividerHeight(1);
    }

    private void setBackListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Back Click");
                closeDialog();
            }
        });
    }

    private void setEditListener() {
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Edit Click");
                toggleEditMode();

            }
        });
    }

    /**
     * Empties the list in place. The null check covers a dialog opened without arguments, where
     * searchResults was never set.
     */
    public void clearResults() {
        editMode = false;
        if (searchResults != null) {
            searchResults.clear();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                concat("\n Inside Search Profile Items Dialog");

        Dialog dlg = new Dialog(getActivity());

        // Without arguments searchResults stays null, and the adapter receives null.
        if (getArguments() != null) {
            searchResults =
                    getArguments().getParcelableArrayList("searchListProfileAyahArrayListModel");

        }
        bindViews(dlg);

        setupAdapter();
        setBackListener();
        setEditListener();
        return dlg;
    }

    /**
     * Nulling the static buttons drops this dialog's views from static fields; any later code that
     * reads them gets null.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        clearResults();
        editButton = null;
        backButton = null;
    }


}
