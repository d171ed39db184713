/*
 * Shows search hits in an expandable list, with one group row per QuranWordsModel and exactly one
 * child row holding that ayah's text with tashkeel. A group row shows the sora number, sora name,
 * ayah number and occurrence count. Tapping the row toggles its selection flag in
 * SearchDialogFragment.resultMap. The go-to button stops playback, dismisses the open dialogs,
 * moves MainActivityView to the ayah's page and draws highlight rectangles over the ayah. The
 * expand button collapses any other group it opened before toggling its own, tracked through
 * expandedGroup.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.entities.HighlightRect;
import com.lanbevex.greattafsirs.facade.SearchManager;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.HezbModel;
import com.lanbevex.greattafsirs.models.database.QuranWordsModel;
import com.lanbevex.greattafsirs.models.database.SearchWordModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.SearchDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends BaseExpandableListAdapter {
    ArrayList<QuranWordsModel> words = null;
    ExpandableListView listView = null;
    TextView childTextView;
    /**
     * Holds the group most recently opened through the expand button; -1 means none has been
     * opened yet.
     */
    private int expandedGroup = -1;
    private Context context;

    public SearchResultsAdapter(Context context, ArrayList<QuranWordsModel> words, ExpandableListView listView) {
        super();
        this.context = context;
        this.words = words;
        SearchManager.getInstance();
        this.listView = listView;
    }

    static class SearchGroupHolder {
        RelativeLayout rowLayout;
        TextView soraNumberView;
        TextView partNameView;
        TextView ayahNumberView;
        TextView repeatedNumberView;
        ImageButton goToAyahButton;
        ImageButton expandButton;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * The value passed is the group's current expanded state, so true collapses the group and
     * false expands it; this makes the call a toggle.
     */
    public void setGroupExpanded(boolean value, int groupPosition) {
        if (value == true) {
            listView.collapseGroup(groupPosition);
        } else listView.expandGroup(groupPosition);
    }


    private void dismissDialogFragments() {
        // The fragment list is copied before the loop, and each non-null fragment is cast to
        // DialogFragment and dismissed.
        ArrayList<Fragment> dialogs = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
        if (dialogs.size() > 0 && dialogs != null) {
            for (int i = 0; i < dialogs.size(); i++) {
                if (dialogs.get(i) != null)
                ((DialogFragment) dialogs.get(i)).dismiss();
            }
        }
    }

    /**
     * Clears the old highlights, moves to the word's page when it differs from the current page,
     * and otherwise re-renders the current page. It then adds one highlight rectangle for each
     * stored coordinate entry of the ayah.
     */
    public void showSearchResult(SearchWordModel word) {
        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();
        int page = MainActivityView.getInstance().getCurrentPage();
        if (word.getPageNo() != page)
            MainActivityView.getInstance().goToPage(word.getPageNo());


        if (word.getPageNo() == page)
            MainActivityView.getInstance().pageLoader.renderPage(MainActivityView.getInstance().getPageIndex());
        // One ayah can span several lines, so the lookup returns a list of rectangles rather than
        // a single one.
        List<AyahXYModel> ayahs = AyahXYModel.getInstance().getQuranFullAyahByAyahNo(word.getSoraNo(), word.getAyahNo());
        // Highlight every line of the ayah on the page
        for (AyahXYModel ayah : ayahs) {
            if (ayah != null) {
                HighlightRect s = new HighlightRect();
                // Stored ayah coordinates are mapped into the page view's coordinate space through
                // toPageX and toPageY before being drawn.
                s.setLeft(MainActivityView.getInstance().toPageX(ayah.getX1()));
                s.setTop(MainActivityView.getInstance().toPageY(ayah.getY1()));
                s.setRight(MainActivityView.getInstance().toPageX(ayah.getX2()));
                s.setBottom(MainActivityView.getInstance().toPageY(ayah.getY2()));
                // An ARGB value with a low alpha byte, so the page text stays visible under the
                // highlight.
                s.setColor(0x33339966);
                s.setVisible(true);
                MainActivityView.getInstance().highlightView.addHighlight(s);
                MainActivityView.getInstance().highlightView.invalidate();

            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Each group has a single child, so the group's word is returned whatever childPosition
        // is.
        return this.words.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // This id is always 0 because getChildrenCount is 1.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated without a parent, so layout params from the XML root are not
            // applied.
            convertView = infalInflater.inflate(R.layout.search_word_expand, null);
        }
        // The field is overwritten by every child bind, so it only refers to the child view filled
        // most recently.
        childTextView = (TextView) convertView.findViewById(R.id.tvSearchExpand);
        HezbModel hezb = HezbModel.getInstance();
        // The child shows the full ayah text for the group's sora and ayah numbers, not just the
        // matched word.
        CharSequence finalString = hezb.getAyahTextTashkeel(words.get(groupPosition).getSoraNo(), words.get(groupPosition).getAyahNo());
        childTextView.setText(finalString);
        return convertView;


    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.words.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.words.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View row, ViewGroup parent) {
        SearchGroupHolder holder;
        if (row == null) {
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            row = inflater.inflate(R.layout.search_word_row, parent, false);

            holder = new SearchGroupHolder();
            holder.soraNumberView = (TextView) row.findViewById(R.id.tvSearchSoraNumber);
            holder.partNameView = (TextView) row.findViewById(R.id.tvSearchPartName);
            holder.ayahNumberView = (TextView) row.findViewById(R.id.tvSearchAyahNumber);
            holder.goToAyahButton = (ImageButton) row.findViewById(R.id.ibSearchGoToAyah);
            holder.repeatedNumberView = (TextView) row.findViewById(R.id.tvSearchRepeatedNumber);
            holder.rowLayout = (RelativeLayout) row.findViewById(R.id.rlSearchRow);
            holder.expandButton = (ImageButton) row.findViewById(R.id.ibexpand);
            holder.expandButton.setVisibility(View.VISIBLE);

            row.setTag(holder);
        } else {
            holder = (SearchGroupHolder) row.getTag();
        }

        final QuranWordsModel word = this.words.get(groupPosition);

        // Converting English digits to Arabic digits
        String arabicNumber = Utils.toArabicDigits(word.getSoraNo());

        // The separator padding shrinks as the number gets longer so that rows line up: 7 gets two
        // spaces after the dot, 42 gets one and 114 gets none.
        if (word.getSoraNo() < 10)
            holder.soraNumberView.setText(" .  " + arabicNumber);
        else if (word.getSoraNo() < 100)
            holder.soraNumberView.setText(" . " + arabicNumber);
        else
            holder.soraNumberView.setText(" ." + arabicNumber);

        holder.partNameView.setText(SoraModel.getInstance().getName(word.getSoraNo()));

        // Converting English digits to Arabic digits
        arabicNumber = Utils.toArabicDigits(word.getAyahNo());

        holder.ayahNumberView.setText(arabicNumber);
        holder.repeatedNumberView.setText(Utils.toArabicDigits(word.getNumOfOccurences()));

        // Selection lives in resultMap keyed by word id rather than in the row, so a recycled row
        // is repainted from that state on every bind.
        if (SearchDialogFragment.resultMap != null && SearchDialogFragment.resultMap.get(word.getId()).isSelected()) {
            holder.rowLayout.setBackgroundResource(R.drawable.gradient_bg_hover);
        } else {
            holder.rowLayout.setBackgroundResource(R.color.white);
        }

        // A final copy lets the click listener reach the holder of this bind.
        final SearchGroupHolder rowHolder = holder;

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each click appends a label to ApiUrls.UPDATE_COUNTER_URL.
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.concat("\n Search Row Click");
                // A selected row is cleared and an unselected one is marked; if resultMap is null,
                // neither branch runs and the click changes nothing.
                if (SearchDialogFragment.resultMap != null && SearchDialogFragment.resultMap.get(word.getId()).isSelected()) {
                    rowHolder.rowLayout.setBackgroundResource(R.color.white);
                    SearchDialogFragment.resultMap.get(word.getId()).setSelected(false);

                } else if (SearchDialogFragment.resultMap != null) {
                    rowHolder.rowLayout.setBackgroundResource(R.drawable.gradient_bg_hover);
                    SearchDialogFragment.resultMap.get(word.getId()).setSelected(true);
                }
            }
        });

        holder.goToAyahButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.concat("\n Go To Ayah Click");
                AyahPlayer.getInstance().stop();
                // The page is looked up from the sora and ayah numbers; showSearchResult reads
                // only pageNo, soraNo and ayahNo from the temporary model.
                int pageno = AyahXYModel.getInstance().getPageNoBySoraNo(word.getSoraNo(), word.getAyahNo());
                // The dialogs are dismissed before navigating, so the page and its highlight are
                // not hidden behind the search dialog.
                dismissDialogFragments();
                SearchWordModel temp = new SearchWordModel();
                temp.setAyahNo(word.getAyahNo());
                temp.setPageNo(pageno);
                temp.setSoraName(word.getSoraName());
                temp.setSoraNo(word.getSoraNo());
                temp.setWord(word.getWord());
                showSearchResult(temp);


            }

        });


        // The icon reflects the expanded state at bind time: hide_icon when expanded and show_icon
        // when collapsed.
        holder.expandButton.setBackgroundDrawable(this.context.getResources().getDrawable(isExpanded ? R.drawable.hide_icon : R.drawable.show_icon));

        holder.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.concat("\n expand Click");
                // The returned position is not used.
                listView.getPositionForView(v);

                // Only one group stays expanded at a time
                if (expandedGroup != -1 && groupPosition != expandedGroup) {
                    listView.collapseGroup(expandedGroup);
                }
                // Records this group as the open one before toggling. Because isExpanded was
                // captured at bind time, setGroupExpanded receives the state the row was drawn
                // with.
                expandedGroup = groupPosition;

                setGroupExpanded(isExpanded, groupPosition);
            }
        });

        return row;
    }

}
