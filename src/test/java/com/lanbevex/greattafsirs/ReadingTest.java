/*
 * Covers reading through the main activity: page turns by fling, the full-screen toggle, the saved
 * last page, the index dialog with its sora search and page fields, bookmarks, and the back-key
 * menu. Small helpers read the shown page number, the sora-name image, a typed page entry and the
 * back menu's list. typePage sends real key events so that the field's digit filter and the enter
 * action run as they would on a device. backMenu and findList search the windows Robolectric has
 * recorded, because the back menu appears in its own window and not in the activity's view tree.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lanbevex.greattafsirs.views.BookmarksDialogFragment;
import com.lanbevex.greattafsirs.views.MainActivityView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Reading: flipping pages, full screen, the last page, the index, bookmarks and back. */
public class ReadingTest extends AppTestBase {
    private String pageNumber() {
        // The label shows the page number in Arabic-Indic digits, so page 2 reads "٢".
        return ((TextView) activity.findViewById(R.id.tvCurrentPageNumber)).getText().toString();
    }

    private int soraImage() {
        // Returns the resource id the sora-name drawable was created from, so it can be compared
        // to a named drawable.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivSoraName)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void flingsTurnPagesAndTheLastPageComesBack() {
        assertEquals(1, activity.getCurrentPage());
        // A fling from x 60 to 260 goes to the next page, and the reverse fling goes back. Page 1
        // → 2 → 3 → 2.
        fling(60, 260);
        assertEquals(2, activity.getCurrentPage());
        assertEquals("٢", pageNumber());
        assertEquals(activity.getResources().getIdentifier("sora2", "drawable", activity.getPackageName()), soraImage());
        fling(60, 260);
        fling(260, 60);
        assertEquals(2, activity.getCurrentPage());

        // A fresh activity opens on the last page read, here 2.
        MainActivityView next = Robolectric.buildActivity(MainActivityView.class).setup().get();
        idle();
        assertEquals(2, next.getCurrentPage());
    }

    @Test
    public void doubleTapTogglesFullScreenAndBackLeavesIt() {
        View header = activity.findViewById(R.id.rlHeader);
        doubleTap(150, 200);
        assertEquals(View.GONE, header.getVisibility());
        // Back leaves full screen first, before it does anything else.
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, header.getVisibility());
    }

    @Test
    public void theIndexGoesToASoraAPartAndATypedPage() {
        activity.soraListOnClick(null);
        idle();
        ListView soras = find(R.id.lvSorasList);
        assertEquals(114, soras.getAdapter().getCount());
        EditText search = find(R.id.etSearchSoraName);
        search.setText("الناس");
        idle();
        // The search filters the list down to the single matching sora, and that sora's page is
        // 604.
        assertEquals(1, soras.getAdapter().getCount());
        clickRow(soras, 0);
        assertEquals(604, activity.getCurrentPage());

        activity.soraListOnClick(null);
        idle();
        // Eleven nines is more than an int can hold, so the app shows its own wrong-page toast and
        // does not fail on the number.
        typePage("99999999999"); // too long for a page: the app's own message
        assertEquals(activity.getString(R.string.wrong_page_no), toastText());
        // The letter is dropped, so "50a" reaches the field as 50.
        typePage("50a"); // the page fields take digits only
        assertEquals(50, activity.getCurrentPage());

        activity.soraListOnClick(null);
        idle();
        ((TabHost) find(android.R.id.tabhost)).setCurrentTab(0);
        idle();
        // In the parts tab the same overlong number leaves the page unchanged at 50.
        typePage("99999999999");
        assertEquals(50, activity.getCurrentPage());
        typePage("3b");
        assertEquals(3, activity.getCurrentPage());
    }

    private void typePage(String keys) {
        // The field is cleared first so the keys typed now are not added to an earlier entry.
        EditText page = find(R.id.etGoToPageNo);
        page.setText("");
        // The character map turns each character into key events; the trailing newline becomes
        // Enter, which submits the page.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents((keys + "\n").toCharArray())) {
            page.dispatchKeyEvent(key);
        }
        idle();
    }

    @Test
    public void bookmarksAreAddedListedOpenedAndRemoved() {
        fling(60, 260);
        // The handler takes the button view itself, so the real button is passed.
        activity.bookmarkAddRemoveOnClick(activity.findViewById(R.id.btnMainBookmarkAddRemove));
        idle();
        assertEquals(View.VISIBLE, activity.bookmarkTail.getVisibility());
        // Back on page 1, which has no bookmark, the tail is hidden again.
        fling(260, 60);
        assertEquals(View.INVISIBLE, activity.bookmarkTail.getVisibility());

        activity.bookmarksListOnClick(null);
        idle();
        ListView list = find(R.id.lvBookmarks);
        assertEquals(1, list.getAdapter().getCount());
        // The only row opens the bookmarked page 2.
        clickRow(list, 0);
        assertEquals(2, activity.getCurrentPage());

        // Pressing on a bookmarked page removes its bookmark.
        activity.bookmarkAddRemoveOnClick(activity.findViewById(R.id.btnMainBookmarkAddRemove));
        idle();
        assertFalse(com.lanbevex.greattafsirs.models.database.BookmarkModel.getInstance().isExist(2));
        assertTrue(activity.bookmarkTail.getVisibility() != View.VISIBLE);

        // with no bookmarks, delete all is disabled and shows its greyed look
        activity.bookmarksListOnClick(null);
        idle();
        assertFalse(find(R.id.btnBookmarksClose).isEnabled());
        // look is compared to a drawable id, so the disabled button must show the delete_selected
        // image.
        assertEquals(R.drawable.delete_selected, look(find(R.id.btnBookmarksClose)));
    }

    @Test
    public void thePartsTabGoesToAPart() {
        activity.soraListOnClick(null);
        idle();
        ((android.widget.TabHost) find(android.R.id.tabhost)).setCurrentTab(0);
        idle();
        ListView parts = find(R.id.lvParts);
        assertEquals(30, parts.getAdapter().getCount());
        // Row 1 is part 2, which begins on page 22.
        clickRow(parts, 1);
        assertEquals(22, activity.getCurrentPage());
    }

    /** The popup menu of the back key, as it is shown in its own window. */
    private ListView backMenu() {
        // Back is pressed from the normal reading view, which opens the menu.
        activity.onBackPressed();
        idle();
        android.view.WindowManager windows = (android.view.WindowManager) activity.getSystemService(android.content.Context.WINDOW_SERVICE);
        // Reads every view the window manager holds, popup windows included.
        java.util.List<View> shownViews = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews();
        // Searches from the last added view backward, so the newest window with a list is the menu
        // returned.
        for (int i = shownViews.size() - 1; i >= 0; i--) {
            ListView menu = findList(shownViews.get(i));
            if (menu != null) return menu;
        }
        // Fails the test if no window contains a list.
        throw new AssertionError("No menu shown");
    }

    private static ListView findList(View view) {
        // A depth-first search that returns the first ListView met, or null when the tree has
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void backOffersMinimizeAndExit() {
        ListView menu = backMenu();
        assertEquals(2, menu.getAdapter().getCount());
        clickRow(menu, 0); // minimize
        // Minimize moves the task to the back but keeps the activity alive, so the menu can be
        // opened again.
        assertTrue(shadowOf(activity).isTaskMovedToBack()); 

        menu = backMenu();
        clickRow(menu, 1); // exit
        assertTrue(activity.isFinishing());
    }
}
