/*
 * Drives the main activity through word, root and statement searches, saving checked results into
 * named search lists, and building, reordering, reading, playing and deleting an ayah list. It
 * checks what the screen shows and how many rows the list tables hold. search() picks a mode and
 * submits text, results() counts the result rows, and listsButton() finds the bottom-bar button
 * that reopens the lists. Search-list and ayah-list rows are checked through the model singletons,
 * so each count reflects every save and delete made earlier in the same test.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.models.database.SearchListProfileModel;
import com.lanbevex.greattafsirs.views.EditAyahListDialog;
import com.lanbevex.greattafsirs.views.SearchProfileDialog;

import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;

/** Word search, saved search lists and ayah lists. */
public class SearchAndListsTest extends AppTestBase {
    /**
     * Checks the mode radio button and lets the UI settle before typing, so the search runs in
     * that mode; a second idle lets its results reach the list.
     */
    private void search(int mode, String text) {
        ((RadioButton) find(mode)).setChecked(true);
        idle();
        EditText input = find(R.id.etSearchWord);
        input.setText(text);
        // Submitting through the editor action is how the keyboard's search key starts a search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Each result is one group of the expandable list, so the group count is the number of hits.
     */
    private int results() {
        ExpandableListView list = find(R.id.lvSearchResult);
        return list.getExpandableListAdapter().getGroupCount();
    }

    /** The bottom bar's lists button, which must be on the screen to be tapped. */
    private View listsButton() {
        // The button is found by its label because it is identified only by its text;
        // contentEquals compares the CharSequence from getText.
        ViewGroup bar = find(R.id.footerButtons);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View button = bar.getChildAt(i);
            if (button instanceof Button && "القوائم".contentEquals(((Button) button).getText())) {
                // A matching button that is hidden fails here, so a tap is never sent to an
                // off-screen button.
                assertTrue(button.isShown());
                return button;
            }
        }
        // Throwing AssertionError makes a missing button fail the test like any failed assert.
        throw new AssertionError("No lists button");
    }

    @Test
    public void searchesByWordRootAndStatementAndGoesToAResult() {
        activity.searchOnClick(null);
        idle();
        // An empty word must raise an alert and fill no result rows.
        search(R.id.wordRB, "");
        waitFor("the short-word message", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertEquals(0, results());
        // Dismissing it keeps later dialog lookups from finding this alert.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        search(R.id.wordRB, "الرحمن");
        // The word gives two hits, and the count label shows them as the Arabic-Indic digit for 2.
        waitFor("word results", () -> results() == 2);
        assertEquals("٢", ((TextView) find(R.id.tvSearchCount)).getText().toString());
        // the expand button shows whether its row is open
        assertEquals(R.drawable.show_icon, look(find(R.id.ibexpand)));
        click(find(R.id.ibexpand));
        assertEquals(R.drawable.hide_icon, look(find(R.id.ibexpand)));
        click(find(R.id.ibexpand));
        assertEquals(R.drawable.show_icon, look(find(R.id.ibexpand)));
        // Leaving page 1 first makes the jump back to page 1 visible through getCurrentPage.
        activity.goToPage(3);
        ExpandableListView list = find(R.id.lvSearchResult);
        // getGroupView builds the row for the second result straight from the adapter, so its
        // go-to button can be clicked without laying out the list.
        click(list.getExpandableListAdapter().getGroupView(1, false, null, list).findViewById(R.id.ibSearchGoToAyah));
        assertEquals(1, activity.getCurrentPage());

        // The search screen is reopened because the jump to the ayah left it.
        activity.searchOnClick(null);
        idle();
        search(R.id.rootRB, "صمد");
        waitFor("root results", () -> results() == 1);
        search(R.id.statementRB, "رب الناس");
        waitFor("statement results", () -> results() > 0);
    }

    /** Searches for الرحمن, checks both results and saves them to a new list of this name. */
    private ListView saveResultsToANewList(String name) {
        activity.searchOnClick(null);
        idle();
        search(R.id.wordRB, "الرحمن");
        waitFor("results", () -> results() == 2);
        // Checks both results, opens the add menu, asks for a new list, names it and saves. The
        // returned list of saved searches may fill later, so the caller waits on its count.
        click(find(R.id.ibSearchCheckAll));
        click(find(R.id.ibAddListSearch));
        click(find(R.id.tvAddToSearchList));
        ((EditText) find(R.id.etAddSearchList)).setText(name);
        click(find(R.id.tvSaveSearchList));
        return find(R.id.lvSavedSearchResult);
    }

    @Test
    public void resultsAreSavedToASearchListAndOpenedAgain() {
        ListView profiles = saveResultsToANewList("رحمة");
        waitFor("the new list", () -> profiles.getAdapter().getCount() == 1);
        // Tapping the new list's row is what stores the checked results in it.
        click(row(profiles, 0).findViewById(R.id.rlSearchProfile));
        waitFor("saved", () -> activity.getString(R.string.saved_search_success).equals(toastText()));
        // One profile row means the first save made exactly one list.
        assertEquals(1, SearchListProfileModel.getInstance().loadTableRows().size());

        // the same ayat in a second list
        ListView both = saveResultsToANewList("رحمة ٢");
        waitFor("the second list", () -> both.getAdapter().getCount() == 2);
        assertEquals("رحمة ٢", ((TextView) row(both, 1).findViewById(R.id.tvSearchProfileName)).getText().toString());
        click(row(both, 1).findViewById(R.id.rlSearchProfile));
        // Two ayat in two lists give 4 rows, so each list stores its own copy of an ayah.
        waitFor("saved twice", () -> SearchListModel.getInstance().loadTableRows().size() == 4);

        activity.savedSearchOnClick(null);
        idle();
        click(row(find(R.id.lvSavedSearchResult), 0).findViewById(R.id.rlSearchProfile));
        SearchProfileDialog first = shown(SearchProfileDialog.class);
        ListView ayat = first.getDialog().findViewById(R.id.lvSavedSearchResult);
        assertEquals(2, ayat.getAdapter().getCount());
        // deleting an ayah from the first list leaves the second list whole
        click(first.getDialog().findViewById(R.id.tvEditSearchList));
        click(row(ayat, 0).findViewById(R.id.ibSearchDelete));
        // 4 minus the deleted row gives 3, so only the first list lost the ayah.
        assertEquals(3, SearchListModel.getInstance().loadTableRows().size());
    }

    @Test
    public void ayahListsAreMadeOpenedReadPlayedAndDeleted() {
        activity.savedSearchOnClick(null);
        idle();
        ((android.widget.TabHost) find(android.R.id.tabhost)).setCurrentTab(0);
        idle();
        click(find(R.id.tvAddAyatList));
        click(find(R.id.tvSaveAyatList)); // no name: the app's own message
        assertEquals(activity.getString(R.string.save_search_empty), toastText());
        ((EditText) find(R.id.etAddAyatList)).setText("ورد");
        // With a name typed, the same save button adds the list.
        click(find(R.id.tvSaveAyatList));
        ListView lists = find(R.id.lvChooseListAyat);
        waitFor("the new list", () -> lists.getAdapter().getCount() == 1);
        // The lists dialog is closed so the long presses reach the page.
        shown(com.lanbevex.greattafsirs.views.NavigationDialogFragment.class).dismiss();
        idle();

        for (int ayah : new int[]{2, 4, 2}) { // ayah 2 again: kept once
            // The press point moves down 62 per ayah: ayah 2 is at y 102 and ayah 4 at y 226. Each
            // press picks the quick-save action, then list row 0.
            pressAyah(150, 40 + 62 * (ayah - 1), R.id.quickSave);
            clickRow(find(R.id.lvChooseListAyat), 0);
        }

        // Lets the long press's footer animation finish before the lists button is looked up.
        idleFor(2500); // the long press's footer animation ends
        click(listsButton()); // the bottom bar is still there
        ((android.widget.TabHost) find(android.R.id.tabhost)).setCurrentTab(0);
        idle();
        clickRow(find(R.id.lvChooseListAyat), 0);
        ListView ayat = find(R.id.lvAyahList);
        // Three saves yield two rows, so the second save of ayah 2 added nothing.
        assertEquals(2, ayat.getAdapter().getCount());

        // edit: drop ayah 4 above ayah 2, save the order, open the list again
        click(find(R.id.tvEditList));
        ((DragSortListView) ayat).moveItem(1, 0);
        // The second tap ends editing and saves the order set by moveItem(1, 0).
        click(find(R.id.tvEditList));
        shown(EditAyahListDialog.class).dismiss();
        idle();
        clickRow(find(R.id.lvChooseListAyat), 0);
        ayat = find(R.id.lvAyahList);
        // The reopened list starts with ayah 4, so the new order outlived the dialog.
        assertEquals(4, ((AyahListModel) ayat.getAdapter().getItem(0)).getAyahNo());

        click(find(R.id.ivRead));
        // Reading mode shows the list's name and the footer controls.
        assertEquals("ورد", activity.ayahListNameView.getText().toString());
        assertTrue(activity.footerControls.isShown());
        click(activity.nextAyahIcon);
        // Stepping to the next ayah lands on page 1.
        assertEquals(1, activity.getCurrentPage());
        click(activity.toggleFooterIcon);
        // Hiding the footer waits out its animation, while showing it again is checked at once.
        idleFor(2500);
        assertFalse(activity.footerControls.isShown());
        click(activity.toggleFooterIcon);
        assertTrue(activity.footerControls.isShown());

        // playing the checked ayat first asks to download their sora
        click(activity.closeFooterIcon);
        // Closing the footer also animates, so the test waits before the lists button must be
        // shown.
        idleFor(2500);
        click(listsButton());
        ((android.widget.TabHost) find(android.R.id.tabhost)).setCurrentTab(0);
        idle();
        clickRow(find(R.id.lvChooseListAyat), 0);
        ((android.widget.ToggleButton) find(R.id.toggleCheckAllAyah)).setChecked(true);
        idle();
        click(find(R.id.ivPlaySelection));
        // Playing the checked ayat first brings up the download confirmation.
        assertTrue(shown(com.lanbevex.greattafsirs.views.TahmeelAayatConfirmDialog.class).isAdded());
        shown(com.lanbevex.greattafsirs.views.TahmeelAayatConfirmDialog.class).dismiss();
        shown(EditAyahListDialog.class).dismiss();
        idle();

        click(find(R.id.tvEditList));
        ListView remaining = find(R.id.lvChooseListAyat);
        // In edit mode each list row has a delete button; row 0 is the only list.
        click(row(remaining, 0).findViewById(R.id.ivDeleteAyatList));
        assertEquals(activity.getString(R.string.ayat_list_deleted), toastText());
        assertEquals(0, remaining.getAdapter().getCount());
        assertEquals(0, com.lanbevex.greattafsirs.models.database.AyahListProfileModel.getInstance().loadTableRows().size());
        // An empty ayah table shows that deleting the profile also removed its ayat.
        assertEquals(0, AyahListModel.getInstance().loadTableRows().size()); // its ayat went with it
    }
}
