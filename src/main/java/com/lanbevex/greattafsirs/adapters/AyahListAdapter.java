/*
 * Backs the list of saved ayahs in one category. Each row shows the sura number, sura name and
 * ayah number. Rows switch between a browse layout (go-to button and selection check box) and an
 * edit layout (delete button and drag handle) according to the static
 * EditAyahListDialog.inEditMode flag. The adapter shares its backing list with the caller, writes
 * check state back into the models and deletes through the AyahListController. It drives the
 * reader screen through the MainActivityView singleton: going to an ayah stops playback, turns the
 * page, redraws highlights and dismisses open fragments.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.entities.HighlightRect;
import com.lanbevex.greattafsirs.facade.ApplicationFacade;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.views.MainActivityView;
import com.lanbevex.greattafsirs.views.EditAyahListDialog;

import java.util.ArrayList;

public class AyahListAdapter extends ArrayAdapter<AyahListModel> {
	/**
	 * This is the same list object handed to the super constructor, so removing from it here also
	 * changes the count ArrayAdapter reports.
	 */
	ArrayList<AyahListModel> ayahs = null;
    AyahListController ayahManager;
	int layoutResId;
	Context context;
    /**
     * The category shown by this list; it is passed to deleteAyahSelection so that deletion
     * applies to this category.
     */
    int categoryId;

	/**
	 * Caches a row's child views in the row's tag, so recycled rows skip the findViewById calls.
	 */
	static class AyahListViewHolder {
		TextView soraNumberView;
        TextView soraNameView;
		TextView ayahNumberView;
        ImageButton goToButton, deleteButton;
        CheckBox checkBox;
        ImageView dragHandle;
	}
	
	public AyahListAdapter(Context context, int layoutResourceId, ArrayList<AyahListModel> ayahs, AyahListController ayahManager, int categoryId) {
		super(context, layoutResourceId, ayahs);
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.ayahs = ayahs;
        this.ayahManager = ayahManager;
        this.categoryId = categoryId;
	}

    /**
     * Clears any existing highlights, then adds one translucent rectangle for each stored segment
     * of the ayah, mapping its corner coordinates through toPageX and toPageY; null entries in the
     * lookup result are skipped.
     */
    public void drawHighlights(AyahXYModel ayah) {
        MainActivityView.getInstance().highlightView.clearHighlights();
        MainActivityView.getInstance().highlightView.invalidate();
        ArrayList<AyahXYModel> ayahXYs = ayahManager.getFullAyahByNumber(ayah.getSoraNo(), ayah.getAyahNo());
        for (AyahXYModel ayahXY : ayahXYs) {
            if (ayahXY == null) {
                continue;
            }

            HighlightRect highlight = new HighlightRect();
            highlight.setLeft(MainActivityView.getInstance().toPageX(ayahXY.getX1()));
            highlight.setTop(MainActivityView.getInstance().toPageY(ayahXY.getY1()));
            highlight.setRight(MainActivityView.getInstance().toPageX(ayahXY.getX2()));
            highlight.setBottom(MainActivityView.getInstance().toPageY(ayahXY.getY2()));

            // ARGB value: alpha 0x33 (about 20% opacity) over the colour 0x339966, so the page
            // text stays readable beneath it.
            highlight.setColor(0x33339966);
            highlight.setVisible(true);

            MainActivityView.getInstance().highlightView.addHighlight(highlight);
            MainActivityView.getInstance().highlightView.invalidate();
        }
    }
    public ArrayList<AyahListModel> getAyahs() {
        return ayahs;
    }

    /**
     * Looks up the ayah's position record to get its page number, stops recitation before the page
     * change, and then highlights the ayah on the new page.
     */
    public void goToAyah(final AyahListModel ayah) {
        AyahXYModel ayahXY = ayahManager.getAyahByNumber(ayah.getSoraNo(), ayah.getAyahNo());
        AyahPlayer.getInstance().stop();
        MainActivityView.getInstance().goToPage(ayahXY.getPageNo());
        drawHighlights(ayahXY);

        // The loop runs over a copy, so changes to the manager's own list as dialogs close do not
        // affect it; each non-null fragment is dismissed so the reader page is left showing.
        ArrayList<Fragment> fragments = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
        if (fragments.size() > 0 && fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    ((DialogFragment) fragments.get(i)).dismiss();
                }
            }
        }
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		AyahListViewHolder holder = null;
		
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			holder = new AyahListViewHolder();
			holder.soraNameView = (TextView) row.findViewById(R.id.tvSoraName);
			holder.soraNumberView = (TextView) row.findViewById(R.id.tvSoraNumber);
			holder.ayahNumberView = (TextView) row.findViewById(R.id.tvAyahNumber);
            holder.goToButton = (ImageButton) row.findViewById(R.id.ibGoToAyah);
            holder.deleteButton = (ImageButton) row.findViewById(R.id.ibAyahDelete);
            holder.checkBox = (CheckBox) row.findViewById(R.id.checkedTextAyah);
            holder.dragHandle = (ImageView) row.findViewById(R.id.drag_handle);
			row.setTag(holder);
		} else {
			holder = (AyahListViewHolder) row.getTag();
		}
        // The tag carries this row's current position for the check listener, because a recycled
        // check box may last have been bound to another row.
        holder.checkBox.setTag(position);

        final AyahListModel ayah = ayahs.get(position);
        int soraNumber = ayah.getSoraNo();
		holder.soraNumberView.setText(String.valueOf(" ." + soraNumber));
		holder.soraNameView.setText(String.valueOf(SoraModel.getInstance().getName(soraNumber)));
		holder.ayahNumberView.setText(String.valueOf(ayah.getAyahNo()));

        // The static flag is read on every bind, so rows only change layout after the list is
        // rebound, for example by notifyDataSetChanged.
        if (EditAyahListDialog.inEditMode) {
            holder.goToButton.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.dragHandle.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.INVISIBLE);
        } else {
            holder.goToButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.dragHandle.setVisibility(View.INVISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // The listener reads the position from the tag rather than capturing it. The setChecked
        // call at the end fires this listener with the value just read, so it writes the same
        // state back into this row's model.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n checked Text Ayah");
                int getPostion = (Integer)  compoundButton.getTag();
                ayahs.get(getPostion).setSelected(compoundButton.isChecked());
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Ayah Delete Click");
                AyahListModel[] ayahToDelete = {ayah};
                // The position was captured when the row was bound. The shared list is updated
                // first, then storage through the controller, and notifyDataSetChanged then
                // rebinds the remaining rows with their new positions.
                ayahs.remove(position);
                ayahManager.deleteAyahSelection(categoryId, ayahToDelete);
                MainActivityView.getInstance().closeFooter();
                notifyDataSetChanged();
                // Once the last ayah is gone, edit mode is switched off and the edit button
                // hidden; afterwards the facade's cached ayah list is cleared.
                if (ayahs.isEmpty()) {
                    EditAyahListDialog.inEditMode = false;
                    EditAyahListDialog.editButton.setVisibility(View.GONE);
                }
                ApplicationFacade.getInstance().clearCachedAyahList();
            }
        });
        holder.goToButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Go To Ayah Click");
                goToAyah(ayah);
            }
        });
        holder.checkBox.setChecked(ayahs.get(position).isSelected());
		return row;
	}

}
