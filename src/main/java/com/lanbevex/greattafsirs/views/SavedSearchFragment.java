/*
 * Lists saved search profiles from SearchManager and lets the user add a new list or switch an
 * edit mode. onCreateView takes the search results from its arguments into a static field, binds
 * views, loads the profiles and wires the add and edit buttons. The list view, edit text view,
 * profiles, results and edit flag are static, so they belong to the class and point at the most
 * recently created view. refresh, run as the OnSearchChangedListener, reloads the profiles and
 * leaves edit mode, and onDestroyView clears the results.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.SearchProfileAdapter;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.support.listeners.OnSearchChangedListener;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class SavedSearchFragment extends androidx.fragment.app.Fragment implements OnSearchChangedListener {
	public static ArrayList<SearchListModel> searchResults;
	public static ListView searchListView;
	/**
	 * Flipped by the edit button and reset to false by refresh and clearSearchResults.
	 */
	public static boolean editMode = false;
	public static ArrayList<SearchListProfileModel> searchProfiles;
	public static TextView editTextView, addTextView;
	private SearchManager dataManager = SearchManager.getInstance();
	SearchProfileAdapter searchAdapter;
	RelativeLayout topContainer;

	/**
	 * Entering edit mode hides the add button only when there are profiles; leaving always shows
	 * it again, and both ways redraw the rows.
	 */
	private void toggleEditMode() {
		if (editMode) {
			editMode = false;
			SavedSearchFragment.searchListView.invalidateViews();
			addTextView.setVisibility(View.VISIBLE);
			editTextView.setText(R.string.edit_list);
		} else {
			editTextView.setText(R.string.edit_done);
			editMode = true;
			if (SavedSearchFragment.searchProfiles != null && !SavedSearchFragment.searchProfiles.isEmpty()) {
				addTextView.setVisibility(View.INVISIBLE);
			}

			SavedSearchFragment.searchListView.invalidateViews();
		}
	}

	/**
	 * The edit button is shown only when the new adapter has rows, so an empty list offers add
	 * alone.
	 */
	private void loadSearchProfiles() {
		SavedSearchFragment.searchProfiles = dataManager.getProfiles();
		Log.e("searchListProfileArray", SavedSearchFragment.searchProfiles.size() + "");
		searchAdapter = new SearchProfileAdapter(MainActivityView.getInstance(), R.layout.saved_search_word_row, SavedSearchFragment.searchProfiles);
		SavedSearchFragment.searchListView.setAdapter(searchAdapter);
		if (SavedSearchFragment.searchListView.getCount() == 0) {
			SavedSearchFragment.editTextView.setVisibility(View.INVISIBLE);
		} else {
			SavedSearchFragment.editTextView.setVisibility(View.VISIBLE);
		}
	}

	private void bindViews(View view) {
		SavedSearchFragment.searchListView = (ListView) view.findViewById(R.id.lvSavedSearchResult);
		SavedSearchFragment.editTextView = (TextView) view.findViewById(R.id.tvEditSearchList);
		addTextView = (TextView) view.findViewById(R.id.tvAddToSearchList);
		topContainer = (RelativeLayout)view.findViewById(R.id.rlTopContainer);

		// Same one-pixel fading divider as the reader chooser list.
		int[] colors = { 0, 0xFFE5E5ED, 0 };
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		SavedSearchFragment.searchListView.setDivider(gd);
		SavedSearchFragment.searchListView.setDividerHeight(1);
	}

	private void setupAddButton() {
		addTextView.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Add Qaemet Search Click");
				// This fragment is handed to the dialog as the listener, and the current search
				// results go into its arguments under "searchListProfileAyahs".
				AddSearchListDialog addDialog = AddSearchListDialog.getInstance(getActivity(), SavedSearchFragment.this);
				Bundle bundle = new Bundle();
				bundle.putParcelableArrayList("searchListProfileAyahs", searchResults);
				addDialog.setArguments(bundle);
				addDialog.show(getActivity().getSupportFragmentManager(), addDialog.getClass().getName());
			}
		});
	}

	private void setupEditButton() {
		editTextView.setOnClickListener(new android.view.View.OnClickListener() {
			public void onClick(View v) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n edit Qaemet Search Click");
				toggleEditMode();
			}
		});
	}

	/**
	 * Needs bindViews to have run, because it uses the static views and topContainer directly.
	 */
	@Override
	public void refresh() {
		Log.e("islam", "" + isVisible());
		SavedSearchFragment.searchListView.setVisibility(View.VISIBLE);
		topContainer.setVisibility(View.VISIBLE);
		editTextView.setVisibility(View.VISIBLE);
		// The old list is emptied before a new one from getProfiles replaces it and a fresh
		// adapter is set.
		SavedSearchFragment.searchProfiles.clear();
		SavedSearchFragment.searchProfiles = dataManager.getProfiles();
		searchAdapter = new SearchProfileAdapter(MainActivityView.getInstance(), R.layout.saved_search_word_row, SavedSearchFragment.searchProfiles);
		SavedSearchFragment.searchListView.setAdapter(searchAdapter);
		// Leaves edit mode so the label and add button match the reloaded list.
		editMode = false;
		editTextView.setText(R.string.edit_list);
		addTextView.setVisibility(View.VISIBLE);
	}

	public void clearSearchResults() {
		SavedSearchFragment.editMode = false;
		// A new empty list replaces the shared one, so the list held in the arguments keeps its items.
		if (SavedSearchFragment.searchResults != null) {
			SavedSearchFragment.searchResults = new ArrayList<SearchListModel>();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Saved Search Fragment View");
		if (bundle != null) {
			// Results are read under SearchListModel's class name; without arguments the previous
			// static value stays.
			SavedSearchFragment.searchResults = getArguments().getParcelableArrayList(SearchListModel.class.getName());
		}

		View view = inflater.inflate(R.layout.saved_search_dialog, container, false);
		bindViews(view);
		loadSearchProfiles();
		setupAddButton();
		setupEditButton();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Runs after the framework has torn down the view, ending edit mode and emptying the
		// shared results.
		clearSearchResults();
	}

}
