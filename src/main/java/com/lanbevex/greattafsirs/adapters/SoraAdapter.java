/*
 * Shows the list of soras, each row with its number in Arabic digits and its name. It highlights
 * the row of the sora that contains the page currently shown by MainActivityView. The current sora
 * is resolved through the SoraFacade singleton for every row drawn, and rows reuse their views
 * through a ViewHolder kept as the row's tag.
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
import com.lanbevex.greattafsirs.facade.SoraFacade;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class SoraAdapter extends ArrayAdapter<SoraModel> {

    int layoutResId;
    Context context;
    ArrayList<SoraModel> items = null;

    public SoraAdapter(Context context, int layoutResourceId, ArrayList<SoraModel> items) {
        super(context, layoutResourceId, items);

        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    /**
     * Maps the current page of the MainActivityView singleton through SoraFacade.getPageByNumber
     * to its sora number. It is called once per row bind, so the highlight follows the page at
     * draw time.
     */
    int getSelectedSoraNo() {
        int pageNo = MainActivityView.getInstance().getCurrentPage();
        return SoraFacade.getInstance().getPageByNumber(pageNo).getSoraNo();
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

        SoraModel r = items.get(position);

        String currentNoString = Utils.toArabicDigits(r.getSoraNo());
        // For example, sora 12 is shown as " ." followed by the string Utils.toArabicDigits
        // returns for 12.
        holder.soraNumberView.setText(" ." + currentNoString);
        holder.titleView.setText(r.getSoraName());

        // Both branches set the background, because a recycled row may carry the highlight from
        // another position; resource 0 removes the drawable.
        if (getSelectedSoraNo() == r.getSoraNo()) {
            holder.rowLayout.setBackgroundResource(R.drawable.gradient_bg_hover);
        }
        else {
            holder.rowLayout.setBackgroundResource(0);
        }

        return row;
    }
}
