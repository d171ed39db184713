/*
 * A full-screen search dialog that looks up words by one of four modes and lets the user send
 * chosen verse positions to a navigation dialog. onCreateDialog builds the views, then wires the
 * listeners; pressing search on the keyboard, or changing a mode while a previous query is stored,
 * starts a SearchTask. The task's background thread runs runSearch, which calls the
 * QuranWordsFacade and hands the grouped results back to the UI thread. Mode, match mode, the
 * result list and the static resultMap are shared by all of these listeners. resultMap is the
 * source that the item clicks, check-all and add-to-list read selection state from.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.SearchResultsAdapter;
import com.lanbevex.greattafsirs.entities.QuranWordPosition;
import com.lanbevex.greattafsirs.facade.QuranWordsFacade;
import com.lanbevex.greattafsirs.models.database.QuranWordsModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.support.Utils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class SearchDialogFragment extends DialogFragment
    implements RadioGroup.OnCheckedChangeListener {
  /**
   * Holds one group row per run of consecutive matches in the same sora and ayah, built by
   * runSearch.
   */
  private ExpandableListView resultList;
  private RelativeLayout headerLayout;
  private ImageButton checkAllButton, addToListButton;
  private TextView resultCount;
  private ClearableEditText searchInput;
  /**
   * Raw matches from the last search, one entry per occurrence; its size is the count shown in
   * resultCount.
   */
  private ArrayList<QuranWordsModel> matchedWords;
  /**
   * 1, 2, 3 or 4, set from the search-type radio buttons; it picks the facade call in runSearch
   * and the minimum query length in SearchTask.
   */
  private int searchMode = 1;
  /**
   * Position of the group last clicked, or -1 before any click, so the group click handler knows
   * which group to collapse.
   */
  private int expandedGroup = -1;
  SegmentedGroup segmentedGroup;
  RadioGroup searchTypeGroup;
  SharedPreferences prefs;
  /**
   * 1 for the identical button and 2 for the all button of the segmented group; it is only passed
   * to the mode 4 search.
   */
  private int matchMode = 1;
  private QuranWordsFacade searcher;
  /**
   * Static and rebuilt by every constructor, so all instances share the latest map; keys are
   * QuranWordPosition ids and values carry the selection flag toggled by the list and check-all.
   */
  public static HashMap<Integer, QuranWordPosition> resultMap;
  /**
   * Starts true, so the first check-all click flips it to false and selects every result.
   */
  boolean allChecked = true;

  /**
   * Static list reused by getCheckedItems, which clears and refills it on each call.
   */
  public static ArrayList<QuranWordPosition> checkedItems;

  public SearchDialogFragment()
  {
    // The context argument is not read, so passing null leaves construction unchanged.
    this(null);
  }

  @SuppressLint("ValidFragment")
  public SearchDialogFragment(Context context)
  {

    // Recreating both static collections here drops any selection left over from an earlier dialog
    // instance.
    checkedItems = new ArrayList<QuranWordPosition>();
    resultMap = new HashMap<Integer, QuranWordPosition>();
    searcher = QuranWordsFacade.getInstance();
  }

  private void showSearchResults(ArrayList<SearchListModel> foundWords)
  {
    NavigationDialogFragment dialogFragment =
        NavigationDialogFragment.newInstance("searchDialog");
    Bundle b = new Bundle();
    // The chosen positions travel as a parcelable list keyed by the SearchListModel class name.
    b.putParcelableArrayList(SearchListModel.class.getName(), foundWords);

    // Adding arguments to the DialogFragment
    dialogFragment.setArguments(b);
    dialogFragment.show(getActivity().getSupportFragmentManager(), "");
  }

  /**
   * Adding listener to the "input" tag is responsible for performing the search by key enter.
   */
  private void setupSearchInput(final Dialog dialog)
  {

    searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
      {

        // Only the keyboard search action is consumed; returning false for other actions leaves
        // them to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // Get the text enter by the user.
          ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
              "\n Search Word Listener");

          // Trimming means a query of spaces reaches SearchTask as empty and fails its length
          // check.
          String searchWord = searchInput.getText().toString().trim();
          // retain the last url in case user changed the search (disgertation, identical)
          MainActivityView.getInstance().lastUrl = searchWord;
          // Hide the input method from the screen after the user enter his search word.
          InputMethodManager mgr = (InputMethodManager) dialog.getOwnerActivity()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
          // Hides the keyboard before searching so the results list is not covered.
          mgr.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

          // Perform on the background
          new SearchTask().execute(searchWord);
          // Runs the search off the UI thread; runSearch posts its own UI updates back with
          // runOnUiThread.
          return true;
        } else {
          return false;
        }
      }

    });
  }

  /**
   * add listener to the input clear pressed then hide the header layout, remove the
   * data from the list and shrink result count to the 0.
   */
  private void setupClearListener()
  {

    searchInput.setListener(new ClearableEditText.OnClearListener() {
      @Override
      public void onClear()
      {

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
            "\n Search Word Listener");


            // Clearing the text returns the dialog to its empty state: header hidden, lists and
            // count reset.
            headerLayout.setVisibility(View.GONE);
            if (MainActivityView.getInstance().quranWords != null) {
              MainActivityView.getInstance().quranWords.clear();
            }

            if (matchedWords != null) {
              matchedWords.clear();
            }

            if (MainActivityView.getInstance().lastUrl != null) {
              // An empty stored query stops later radio or segmented changes from rerunning a
              // search.
              MainActivityView.getInstance().lastUrl = "";
            }
            resultCount.setText(Utils.toArabicDigits(0));
            resultMap.clear();

            ArrayList<QuranWordsModel> quranWordsModels = new ArrayList<QuranWordsModel>();
            // A new adapter over an empty list empties the visible results without touching the
            // old list objects.
            SearchResultsAdapter adapter =
                new SearchResultsAdapter(getActivity(), quranWordsModels, resultList);
            resultList.setAdapter(adapter);
            if (resultMap != null) {
              resultMap.clear();
            }
          }

        });
  }

  /**
   * insert the current selected words into the result list.
   */
  private void setupAddToList(final Dialog dialog)
  {

    addToListButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view)
      {

        // Reads the selection from resultMap, so only groups of the last search can be sent.
        ArrayList<QuranWordPosition> checkedItems = getCheckedItems();
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
            "\n Add Search List Click");


        // Two separate messages: no results at all, versus results with none selected.
        if (resultMap != null && resultMap.size() > 0) {
          if (checkedItems.size() > 0) {
            ArrayList<SearchListModel> foundWords = new ArrayList<SearchListModel>();
            // Copies each selected position into a new SearchListModel before the static checked
            // list is reused.
            for (QuranWordPosition q : checkedItems) {
              SearchListModel searchModel = new SearchListModel();
              searchModel.setPageNo(q.getWordNo());
              searchModel.setSoraNo(q.getSoraNo());
              searchModel.setAyahNo(q.getAyahNo());
              foundWords.add(searchModel);
            }
            showSearchResults(foundWords);
            // The search dialog closes only after the navigation dialog has been shown.
            dialog.dismiss();
          } else {
            Utils.showToast(getActivity(), getString(R.string.list_no_selection));
          }
        } else {
          Utils.showToast(getActivity(), getString(R.string.list_empty));
        }
      }
    });
  }


  /**
   * Check and uncheck all of the words in the results
   * */
  private void setupCheckAll()
  {

    // Toggles every result at once; with allChecked true after the flip, all are deselected,
    // otherwise all are selected.
    checkAllButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view)
      {


        // change the status of checkAll button
        allChecked = !allChecked;
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
            "\n Search Check All Click");


        // iterate over the map, checking/unchecking all of the words in the list.
        for (Map.Entry<Integer, QuranWordPosition> entry : resultMap.entrySet()) {
          // Null entries are skipped in both branches.
          QuranWordPosition q = entry.getValue();

          if (allChecked) {
            if (q != null) {
              q.setSelected(false);
            }
          } else {
            if (q != null) {
              q.setSelected(true);
            }

          }
        }
        // refresh lstview

        resultList.invalidateViews();

      }
    });
  }


  /**
   * Define the search layout
   * */
  private void initDialogViews(Dialog dialog)
  {

    // The window feature must be requested before setContentView, or the framework rejects the
    // request.
    dialog.setCanceledOnTouchOutside(true);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    dialog.setContentView(R.layout.search_dialog);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    resultList = (ExpandableListView) dialog.findViewById(R.id.lvSearchResult);
    // A null indicator removes the default expand arrow from every group row.
    resultList.setGroupIndicator(null);
    resultCount = (TextView) dialog.findViewById(R.id.tvSearchCount);
    headerLayout = (RelativeLayout) dialog.findViewById(R.id.rlHeaderLayout);
    searchInput = (ClearableEditText) dialog.findViewById(R.id.etSearchWord);
    checkAllButton = (ImageButton) dialog.findViewById(R.id.ibSearchCheckAll);
    addToListButton = (ImageButton) dialog.findViewById(R.id.ibAddListSearch);
    searchTypeGroup = (RadioGroup) dialog.findViewById(R.id.radioGroupSearch);
    searchTypeGroup.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {}
    });
    // Changing the search type empties the list, stores the choice, sets searchMode and the hint,
    // and reruns the last query in the new mode.
    searchTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId)
      {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
            "\n radioGroup Checked Change Listener");

        RadioButton checked = (RadioButton) group.findViewById(checkedId);

        ArrayList<QuranWordsModel> quranWordsModels = new ArrayList<QuranWordsModel>();
        SearchResultsAdapter adapter =
            new SearchResultsAdapter(getActivity(), quranWordsModels, resultList);
        resultList.setAdapter(adapter);
        resultCount.setText(Utils.toArabicDigits(0));

        // Saved before the mode is applied so restoreRadioSelection can bring it back next time.
        saveRadioSelection(checkedId);

        if (checkedId == R.id.wordRB) {
          searchMode = 1;
          segmentedGroup.setVisibility(View.GONE);
          searchInput.setHint(getString(R.string.search_hint));
        } else if (checkedId == R.id.rootRB) {
          searchMode = 2;
          segmentedGroup.setVisibility(View.GONE);

          searchInput.setHint(getString(R.string.search_hint));
        } else if (checkedId == R.id.subRootRB) {
          searchMode = 3;
          segmentedGroup.setVisibility(View.GONE);
          searchInput.setHint(getString(R.string.search_hint));

        } else {
          searchMode = 4;
          searchInput.setHint(getString(R.string.search_hint2));
          segmentedGroup.setVisibility(View.VISIBLE);
        }
        // A stored non-empty query is searched again at once so results follow the new mode.
        if (MainActivityView.getInstance().lastUrl != null) {
          if (!MainActivityView.getInstance().lastUrl.isEmpty()) {
            new SearchTask().execute(MainActivityView.getInstance().lastUrl);
          }
        }
      }
    });

    // Found before restoreRadioSelection, because checking a radio there fires the listener above,
    // which sets this group's visibility.
    segmentedGroup = (SegmentedGroup) dialog.findViewById(R.id.rgSegmented);
    RadioButton allSearch = (RadioButton) dialog.findViewById(R.id.btnAllSearch);
    RadioButton identicalSearch = (RadioButton) dialog.findViewById(R.id.btnIdenticalSearch);

    // The fragment itself handles the segmented group changes in onCheckedChanged.
    segmentedGroup.setOnCheckedChangeListener(this);

    restoreRadioSelection();

  }

  /**
   * restore sharePreference to know whaich radio button is checked.
   * */

  private void restoreRadioSelection()
  {

    // The stored value is a radio view id; 0 means nothing was saved yet.
    int checkedItem = 0;
    try {

      prefs = this.getActivity().getApplicationContext()
          .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
      checkedItem = prefs.getInt("CheckRadio", 0);
      // A saved id that no longer matches a radio in the group is ignored, leaving nothing
      // checked.
      if (checkedItem > 0) {
        RadioButton checkedRadio = (RadioButton) searchTypeGroup.findViewById(checkedItem);
        if (checkedRadio != null) {
          checkedRadio.setChecked(true);
          checkedRadio.setSelected(true);
          searchTypeGroup.check(checkedItem);
        }

      } else {
        if (searchTypeGroup != null) {
          // Without a saved choice the word radio is checked, which also fires the listener and
          // sets mode 1.
          searchTypeGroup.check(R.id.wordRB);
        }
      }
    } catch (Exception e) {
      // Any failure while reading preferences or checking the radio is printed and the dialog
      // keeps its defaults.
      e.printStackTrace();
    }

  }

  /**
   * Collapse the previously expanded group when another group is clicked, and toggle the
   * selection of the clicked items.
   */
  @SuppressWarnings("unchecked")
  private void setupListClicks()
  {

    resultList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
      {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
            "\n Search Words On Group Click");

        // Only one group stays open: the previously clicked group is collapsed when a different
        // one is clicked.
        if (expandedGroup != -1 && groupPosition != expandedGroup)
          resultList.collapseGroup(expandedGroup);
        expandedGroup = groupPosition;

        resultList.invalidateViews();

        // Returning true marks the click as handled, so the list does not run its own expand or
        // collapse for it.
        return true;
      }
    });

    resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
      {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat(
            "\n Search Words On Item Click");

        TextView sora = (TextView) view.findViewById(R.id.tvSearchSoraNumber);
        // The sora label is parsed after dropping its first two characters; the ayah label is
        // parsed whole.
        String soraText = sora.getText().toString().substring(2).trim();
        int soraNo = Integer.parseInt(soraText);

        TextView ayah = (TextView) view.findViewById(R.id.tvSearchAyahNumber);
        String ayahText = ayah.getText().toString().trim();
        int ayahNo = Integer.parseInt(ayahText);

        // update the status of the item by the key index
        for (Map.Entry<Integer, QuranWordPosition> entry : resultMap.entrySet()) {
          QuranWordPosition q = entry.getValue();
          if (q.getSoraNo() == soraNo && q.getAyahNo() == ayahNo) {
            if (q.isSelected()) {
              q.setSelected(false);
              view.setBackgroundResource(R.color.white);
            } else {
              q.setSelected(true);
              view.setBackgroundResource(R.drawable.gradient_bg_hover);
            }
          }
        }
      }
    });
  }

  /**
   * Animate the search and perform on the background.
   */
  private void runSearch(final String searchWord)
  {

    // runSearch runs on the SearchTask background thread, so every view change here is posted to
    // the UI thread.
    getActivity().runOnUiThread(new Runnable() {
      public void run()
      {
        Utils.showProgress(getActivity());
      }
    });

    // clearing the List
    if (matchedWords != null) {
      // Replaced only when a previous list exists; the first search leaves it null until the
      // facade result is assigned.
      matchedWords = new ArrayList<QuranWordsModel>();
    }
    getActivity().runOnUiThread(new Runnable() {
      public void run()
      {
        if (MainActivityView.getInstance().quranWords != null) {
          MainActivityView.getInstance().quranWords.clear();
        }
        resultCount.setText(Utils.toArabicDigits(0));

        resultMap.clear();


        ArrayList<QuranWordsModel> quranWordsModels = new ArrayList<QuranWordsModel>();
        SearchResultsAdapter adapter =
            new SearchResultsAdapter(getActivity(), quranWordsModels, resultList);
        resultList.setAdapter(adapter);
        if (resultMap != null) {
          resultMap.clear();
        }
      }
    });

    String searchLetter = searchWord;
    // Each replacement builds on searchLetter, so every one of these letters that occurs is
    // replaced. Only modes 1 and 4 search with the replaced text.
    if (searchWord.contains(getString(R.string.alfWithHamza))) {
      searchLetter = searchWord.replace(getString(R.string.alfWithHamza),
          getString(R.string.alfWithoutHamza));

    }
    if (searchWord.contains(getString(R.string.alfWithHamzaLayena))) {
      searchLetter = searchLetter.replace(getString(R.string.alfWithHamzaLayena),
          getString(R.string.alfWithoutHamza));

    }
    if (searchWord.contains(getString(R.string.alfWithHamzaMaksora))) {
      searchLetter = searchLetter.replace(getString(R.string.alfWithHamzaMaksora),
          getString(R.string.alfWithoutHamza));

    }

    // Mode 1 calls findWordsByLemma and mode 4 calls findWordsInPage, both with the replaced text;
    // mode 2 calls findWordsByText and mode 3 calls findWordsByRoot with the raw query.
    matchedWords = searchMode == 1
        ? searcher.findWordsByLemma(
            searchLetter)
        : searchMode == 2 ? searcher.findWordsByText(
            searchWord)
            : searchMode == 3
                ? searcher.findWordsByRoot(
                    searchWord)
                : searcher.findWordsInPage(
                    searchLetter,
                    matchMode);


    // The runnable below works on the list found by this search, even if a later search replaces
    // the field before it runs.
    final ArrayList<QuranWordsModel> matchedWords = this.matchedWords;
    getActivity().runOnUiThread(new Runnable() {
      public void run()
      {
        // assign the result
        MainActivityView.getInstance().quranWords = matchedWords;

        // Groups only consecutive matches: (2,5), (2,5), (3,1) gives two groups, and the first
        // group's count is raised by one.
        ArrayList<QuranWordsModel> newGroups = new ArrayList<QuranWordsModel>();
        // merge consecutive matches in the same sora and ayah into one group, counting them.
        int prevAyahIndex, currAyahIndex, prevSoraIndex = 0, currSoraIndex;
        // Starting both at 0 makes the first match open a new group whenever its sora or ayah is
        // not 0.
        prevAyahIndex = prevSoraIndex = 0;
        int parentId = -1;
        for (int i = 0; i < matchedWords.size(); i++) {
          currSoraIndex = matchedWords.get(i).getSoraNo();
          currAyahIndex = matchedWords.get(i).getAyahNo();
          QuranWordsModel q = matchedWords.get(i);

          if (prevSoraIndex == currSoraIndex && prevAyahIndex == currAyahIndex) {
            newGroups.get(parentId).setNumOfOccurences(
                newGroups.get(parentId).getNumOfOccurences() + 1);
          } else {
            prevAyahIndex = q.getAyahNo();
            prevSoraIndex = q.getSoraNo();
            // The first match of a run is the group itself, so later matches in the run change its
            // occurrence count.
            newGroups.add(q);
            parentId = parentId + 1;
          }
        }

        // The header with the count, check-all and add buttons is shown only when there is at
        // least one group.
        if (newGroups.size() > 0) {
          headerLayout.setVisibility(View.VISIBLE);
        } else {
          headerLayout.setVisibility(View.GONE);
        }


        // add the new resolved groups
        SearchResultsAdapter adapter = new SearchResultsAdapter(getActivity(), newGroups,
            resultList);
        resultList.setAdapter(adapter);
        // Read right after the new adapter is set, so it counts the rows that adapter reports.
        String occurrences = Utils.toArabicDigits(resultList.getCount());

        if (!matchedWords.isEmpty()) {
          // The total number of matches is shown, not the number of groups; for the example above
          // that is 3.
          int wordsNumber = matchedWords.size();
          resultCount.setText(Utils.toArabicDigits(wordsNumber));
        } else {
          resultCount.setText(occurrences + "\t\t" + getString(R.string.no_search_result));
        }
        resultMap.clear();
        // Rebuilt from the new groups; positions that share an id keep only the last one added.
        for (int i = 0; i < resultList.getCount(); i++) {

          QuranWordPosition wp = new QuranWordPosition(newGroups.get(i));

          resultMap.put(wp.getId(), wp);
        }


        // Closes the progress shown at the start of runSearch once the list is filled.
        Utils.dismissProgress();
      }

    });

  }

  /**
   * save the radio button checked.
   * */
  private void saveRadioSelection(int checkedItem)
  {

    // Uses the same preference file and key that restoreRadioSelection reads.
    prefs = this.getActivity().getApplicationContext()
        .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("CheckRadio", checkedItem);
    // commit writes synchronously, so the choice is stored before the search that may follow.
    editor.commit();

  }

  /**
   * dialog displays a message int errors case.
   * */
  public void showErrorDialog(String messageBody, Context context)
  {

    // A plain alert whose single button has an empty handler, so pressing it only closes the
    // dialog.
    new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert)
        .setTitle(R.string.ayah_download_info_title).setMessage(messageBody)
        .setNegativeButton("\u0645\u0648\u0627\u0641\u0642", new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which)
          {

          }
        }).show();

  }

  /**
   * Set the filter state for which identical searched will occur.
   */
  @Override
  public void onCheckedChanged(RadioGroup rg, int checkedId)
  {

    // Sets the match mode and, if a query is stored, searches it again so the results reflect the
    // new mode.
    switch (checkedId) {
      case R.id.btnAllSearch:

        matchMode = 2;
        if (MainActivityView.getInstance().lastUrl != null) {
          if (!MainActivityView.getInstance().lastUrl.isEmpty()) {
            new SearchTask().execute(MainActivityView.getInstance().lastUrl);
          }
        }
        break;
      case R.id.btnIdenticalSearch:
        matchMode = 1;

        if (MainActivityView.getInstance().lastUrl != null) {
          if (!MainActivityView.getInstance().lastUrl.isEmpty()) {
            new SearchTask().execute(MainActivityView.getInstance().lastUrl);
          }
        }
        break;
    }
  }

  /**
   * Declare the view.
   * */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    // Uses a plain Dialog so the custom layout in initDialogViews fills the window.
    Dialog dialog = new Dialog(getActivity());
    ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Search Dialog");


    // Must run first: the setup calls below attach listeners to the views that initDialogViews
    // looks up.
    initDialogViews(dialog);
    setupListClicks();
    setupSearchInput(dialog);
    setupClearListener();
    setupCheckAll();
    setupAddToList(dialog);

    // Showing here precedes the framework's own show of the returned dialog.
    dialog.show();
    return dialog;
  }

  /**
   * executed to perform search in the background.
   */
  private class SearchTask extends AsyncTask<String, Void, String> {
    @Override
    protected void onPreExecute()
    {

    }

    @Override
    protected void onProgressUpdate(Void... items)
    {

    }

    @Override
    protected String doInBackground(String... args)
    {

      // The query arrives as the only argument of execute.
      String searchWord = args[0];

      // Modes 1 to 3 need at least two characters and mode 4 at least three; for example "ab" runs
      // in mode 2 but goes to resetSearchWithError in mode 4.
      if (searchWord.length() != 0 && searchWord.length() >= 2 &&
          (searchMode == 1 || searchMode == 2
              || searchMode == 3)) {
        runSearch(args[0]);
      } else if (searchWord.length() >= 3 && searchMode == 4) {
        runSearch(args[0]);
      } else {
        resetSearchWithError();
      }

      // The returned value is not read by onPostExecute.
      return "Executed";
    }

    @Override
    protected void onPostExecute(String result)
    {

    }
  }

  public ArrayList<QuranWordPosition> getCheckedItems()
  {
    // get checked word positions
    checkedItems.clear();

    // Only entries selected through item clicks or check-all are collected.
    if (resultMap.size() > 0) {

      for (Map.Entry<Integer, QuranWordPosition> entry : resultMap.entrySet()) {
        QuranWordPosition q = entry.getValue();

        if (q.isSelected()) {

          checkedItems.add(q);
        }
      }
    }
    // Returns the shared static list, so its contents change on the next call.
    return checkedItems;
  }

  /**
   * Called from the background task, so all of its work is posted to the UI thread.
   */
  public void resetSearchWithError()
  {
    getActivity().runOnUiThread(new Runnable() {
      public void run()
      {
        // The message depends on the mode, matching the two- and three-character limits in
        // SearchTask.
        if (searchMode == 1 || searchMode == 2
            || searchMode == 3) {
          showErrorDialog("\u064a\u062c\u0628 \u0623\u0646 \u062a\u0643\u0648\u0646 \u0627\u0644\u0643\u0644\u0645\u0629 \u0645\u0643\u0648\u0646\u0629 \u0645\u0646 \u062d\u0631\u0641\u064a\u0646 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644", getActivity());
        } else {
          showErrorDialog("\u064a\u062c\u0628 \u0623\u0646 \u062a\u0643\u0648\u0646 \u0627\u0644\u0643\u0644\u0645\u0629 \u0645\u0643\u0648\u0646\u0629 \u0645\u0646 \u062b\u0644\u0627\u062b\u0629 \u0623\u062d\u0631\u0641 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644", getActivity());
        }
        // The main activity's word list is cleared only when this dialog has searched before.
        if (matchedWords != null) {
          MainActivityView.getInstance().quranWords.clear();
          matchedWords.clear();
        }
        resultMap.clear();

        ArrayList<QuranWordsModel> quranWordsModels = new ArrayList<QuranWordsModel>();
        SearchResultsAdapter adapter =
            new SearchResultsAdapter(getActivity(), quranWordsModels, resultList);
        resultList.setAdapter(adapter);
        resultCount.setText(Utils.toArabicDigits(0));
        // Closes any progress still shown, then the error dialog remains as the only feedback.
        Utils.dismissProgress();
      }
    });
  }

}
