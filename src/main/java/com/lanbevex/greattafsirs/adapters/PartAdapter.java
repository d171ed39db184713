/*
 * Shows a list of parts, each row with its number in Arabic digits and its name. It highlights the
 * row whose part contains the page currently shown by MainActivityView. The current part is
 * resolved through the PartManager passed to the constructor, and this happens again for every row
 * that is drawn.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.PartManager;
import com.lanbevex.greattafsirs.models.database.PartModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class PartAdapter extends ArrayAdapter<PartModel> {

    int layoutResId;
    Context context;
    ArrayList<PartModel> items = null;
    PartManager partRepository;

    public PartAdapter(Context context, int layoutResourceId, ArrayList<PartModel> items, PartManager partRepository) {
        super(context, layoutResourceId, items);

        layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
        this.partRepository = partRepository;
    }

    /**
     * Reads the current page from the MainActivityView singleton and maps it through
     * partRepository to a part number. Because it runs once per getView, the highlight follows the
     * page shown at the time each row is drawn.
     */
    int getSelectedPartNo() {
        int pageNo = MainActivityView.getInstance().getCurrentPage();
        return partRepository.getPart(pageNo).getPartNo();
    }

    static class ViewHolder {
        TextView soraNumberView;
        TextView titleView;
        RelativeLayout rowLayout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The cast requires the constructor's context to be an Activity; the row is inflated
            // without attaching, because the ListView attaches it.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.soraNumberView = (TextView) row.findViewById(R.id.tvSoraNumber);
            holder.titleView = (TextView) row.findViewById(R.id.tvSoraTitle);
            holder.rowLayout = (RelativeLayout) row.findViewById(R.id.rlSoraItem);
            row.setTag(holder);
            }
        else {
            holder = (ViewHolder) row.getTag();
        }

        PartModel r = items.get(position);

        String currentNoString = Utils.toArabicDigits(r.getPartNo());
        // For example, part 3 is shown as " ." followed by the string Utils.toArabicDigits returns
        // for 3.
        holder.soraNumberView.setText(" ." + currentNoString);
        holder.titleView.setText(r.getPartName());

        // Both branches set the background, because a recycled row may still carry the highlight
        // from an earlier position; resource 0 removes the drawable.
        if (getSelectedPartNo() == r.getPartNo()) {
            holder.rowLayout.setBackgroundResource(R.drawable.gradient_bg_hover);
        }
        else {
            holder.rowLayout.setBackgroundResource(0);
        }

        return row;
    }
}
