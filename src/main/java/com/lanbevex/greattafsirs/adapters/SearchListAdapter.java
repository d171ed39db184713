/*
 * Lists saved search entries (sora, profile name, ayah) with a button to jump to the ayah and one
 * to delete the entry; which button shows depends on SearchProfileDialog.editMode. Jumping stops
 * AyahPlayer, moves MainActivityView to the ayah's page, draws a highlight rectangle over each
 * stored region of that ayah, and dismisses the fragments held by the activity's fragment manager.
 * Deleting removes the entry through SearchManager and from the backing list, then refreshes this
 * adapter and SavedSearchFragment's list view.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.entities.HighlightRect;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.SearchListModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.SavedSearchFragment;
import com.lanbevex.greattafsirs.views.SearchProfileDialog;

import java.util.ArrayList;

public class SearchListAdapter extends ArrayAdapter<SearchListModel> {

    int layoutResId;
    Context context;
    ArrayList<SearchListModel> items = null;
    private SearchManager searchRepository;

    public SearchListAdapter(Context context, int layoutResourceId, ArrayList<SearchListModel> items) {
        super(context, layoutResourceId, items);

        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;

        searchRepository = SearchManager.getInstance();
    }

    /**
     * Removes the item from storage first, then from the list that backs this adapter.
     * notifyDataSetChanged then makes the ListView re-read the shortened list, and invalidateViews
     * redraws SavedSearchFragment's list.
     */
    private void deleteItem(SearchListModel item) {
        searchRepository.deleteSearchItem(item);
        items.remove(item);
        notifyDataSetChanged();
        SavedSearchFragment.searchListView.invalidateViews();
    }

    /**
     * Clears earlier highlights first so that only the chosen ayah is marked. Each region returned
     * by getAyahsByNumber becomes one rectangle, with its stored coordinates converted to page
     * coordinates through toPageX and toPageY; null entries are skipped and add nothing.
     */
    public void highlightAyah(AyahXYModel m) {
        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();

        ArrayList<AyahXYModel> ayahs = searchRepository.getAyahsByNumber(m.getSoraNo(), m.getAyahNo());
        for (AyahXYModel ayah : ayahs) {

            if (null != ayah) {


                HighlightRect rect = new HighlightRect();
                rect.setLeft(MainActivityView.getInstance().toPageX(ayah.getX1()));
                rect.setTop(MainActivityView.getInstance().toPageY(ayah.getY1()));
                rect.setRight(MainActivityView.getInstance().toPageX(ayah.getX2()));
                rect.setBottom(MainActivityView.getInstance().toPageY(ayah.getY2()));
                rect.setColor(0x33339966);
                rect.setVisible(true);

                MainActivityView.getInstance().highlightView.addHighlight(rect);
                MainActivityView.getInstance().highlightView.invalidate();
            }
        }
    }

    /**
     * Playback is stopped, then the page is changed before highlighting, so the rectangles are
     * added for the ayah's page. The item comes from getAyahByNumber and supplies both the page
     * number and the highlight regions.
     */
    public void goToAyah(SearchListModel searchItem) {
        AyahXYModel item = searchRepository.getAyahByNumber(searchItem.getSoraNo(), searchItem.getAyahNo());
        AyahPlayer.getInstance().stop();
        MainActivityView.getInstance().goToPage(item.getPageNo());
        highlightAyah(item);
        // close every dialog that is still open
        ArrayList<Fragment> dialogs = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
        if (dialogs.size() > 0 && dialogs != null) {
            for (int i = 0; i < dialogs.size(); i++) {
                if (dialogs.get(i) != null) {
                    ((DialogFragment) dialogs.get(i)).dismiss();
                }
            }
        }
    }

    static class ViewHolder {
        TextView soraNumberView;
        TextView partNameView;
        TextView ayahNumberView;
        ImageButton goToAyahButton;
        ImageButton deleteButton;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;

        if (row == null) {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.soraNumberView = (TextView) row.findViewById(R.id.tvSearchSoraNumber);
            holder.partNameView = (TextView) row.findViewById(R.id.tvSearchPartName);
            holder.ayahNumberView = (TextView) row.findViewById(R.id.tvSearchAyahNumber);
            holder.goToAyahButton = (ImageButton) row.findViewById(R.id.ibSearchGoToAyah);
            holder.deleteButton = (ImageButton) row.findViewById(R.id.ibSearchDelete);

            RelativeLayout rowLayout = (RelativeLayout)row.findViewById(R.id.rlSearchRow);
            row.setTag(holder);

        }
        else {
            holder = (ViewHolder) row.getTag();
        }

        // Declared final so the click listeners capture this position's item. The listeners are
        // set again on every bind, so a recycled row always acts on the item it currently shows.
        final SearchListModel item = items.get(position);

           // The profile name is looked up with the entry's sora number as the key.
           String partName = searchRepository.getProfileName(item.getSoraNo());

            String soraNoStr = Utils.toArabicDigits(item.getSoraNo());
            // Pads the number by its size: 7 gets two spaces after the dot, 42 gets one, and 114
            // gets none.
            if (item.getSoraNo() < 10) {
                holder.soraNumberView.setText(" .  " + soraNoStr);
            }
            else if (item.getSoraNo() < 100) {
                holder.soraNumberView.setText(" . " + soraNoStr);
            }
            else {
                holder.soraNumberView.setText(" ." + soraNoStr);
            }

            holder.partNameView.setText(partName);

            String ayahNoStr = Utils.toArabicDigits(item.getAyahNo());
            holder.ayahNumberView.setText(ayahNoStr);

            // Read at bind time, so a change of editMode shows on rows only after they are
            // redrawn.
            if (SearchProfileDialog.editMode) {
                holder.goToAyahButton.setVisibility(View.GONE);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
            else {
                holder.goToAyahButton.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.GONE);
            }

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Appends a click label to the static string ApiUrls.splashActivityName before
                    // the delete runs; the go-to listener below does the same with its own label.
                    String s = ApiUrls.splashActivityName;
                    ApiUrls.splashActivityName = s.concat("\n Delete Click");
                    deleteItem(item);
                }
            });

            holder.goToAyahButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String s = ApiUrls.splashActivityName;
                    ApiUrls.splashActivityName = s.concat("\n Go To Ayah Click");
                    goToAyah(item);
                }
            });


        return row;
    }
}
