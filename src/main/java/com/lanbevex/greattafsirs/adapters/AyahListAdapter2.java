/*
 * Binds a list of ayah entries to rows that show the sora number, the sora name from SoraModel,
 * the ayah number and a download progress bar with percent text. The part number set through
 * setSelectedPartNo is used in two places: getView asks the SoraManager singleton whether that
 * sora and part are present, and lookupIndex uses it when mapping a sora and ayah to a row
 * position. Each row keeps its child views in a ViewHolder stored as the row's tag, so recycled
 * rows are only refilled.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.SoraManager;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.support.AyahLookup;

import java.util.ArrayList;

public class AyahListAdapter2 extends ArrayAdapter<AyahListModel> implements AyahLookup {

    ArrayList<AyahListModel> items = null;
    /**
     * Starts at -1 until setSelectedPartNo is called; getView passes it to
     * SoraManager.containsPosition and lookupIndex compares it with its partNo argument.
     */
    int selectedPartNo = -1;
    int layoutResId;
    Context context;
    private SoraManager downloadRepository;

    public AyahListAdapter2(Context context, int layoutResourceId, ArrayList<AyahListModel> items) {
        super(context, layoutResourceId, items);

        this.items = items;
        layoutResId = layoutResourceId;
        this.context = context;
        downloadRepository = SoraManager.getInstance();
    }

    /**
     * Linear scan that returns the first position whose sora and ayah match. The part test uses
     * the adapter's selected part, not a field of the row, so a partNo that differs from it gives
     * -1 for every row, as does an empty list.
     */
    @Override
    public int lookupIndex(int soraNo, int ayahNo, int partNo)
    {
        for (int i=0; i<items.size(); i++)
        {
            AyahListModel ayahList = items.get(i);
            if (ayahList.getSoraNo() == soraNo && ayahList.getAyahNo() == ayahNo && selectedPartNo == partNo)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Affects rows drawn afterwards and later lookupIndex calls; rows already on screen keep their
     * progress until they are redrawn.
     */
    public void setSelectedPartNo(int part) {
        selectedPartNo = part;
    }

    class ViewHolder {

        TextView soraNumberView;
        TextView soraNameView;
        TextView ayahNumberView;
        TextView progressTextView;
        ProgressBar progressBar;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;

        // With no recycled row, inflate against the parent without attaching, because the ListView
        // attaches it. Then cache the children in a holder and store it as the tag, so later binds
        // of this row skip findViewById.
        if (row == null) {
            // The cast requires the context given to the constructor to be an Activity.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.soraNumberView = (TextView) row.findViewById(R.id.tvSoraNumber);
            holder.soraNameView = (TextView) row.findViewById(R.id.tvSoraName);
            holder.progressTextView = (TextView) row.findViewById(R.id.tvChooseSoraDownloadProgress);
            TextView ayahNumberTitle = (TextView) row.findViewById(R.id.tvAyahNumberTitle);
            holder.ayahNumberView = (TextView) row.findViewById(R.id.tvAyahNumber);

            RelativeLayout downloadRl = (RelativeLayout)row.findViewById(R.id.rlChooseSoraDownload);
            holder.progressBar = (ProgressBar) row.findViewById(R.id.pbChooseSoraDownload);

            row.setTag(holder);
            }
        else {
            holder = (ViewHolder) row.getTag();
        }

        AyahListModel item = items.get(position);
        int soraNo = item.getSoraNo();
        // For example, soraNo 5 is shown as " .5".
        holder.soraNumberView.setText(" ." + String.valueOf(soraNo));
        holder.ayahNumberView.setText(String.valueOf(item.getAyahNo()));
        holder.soraNameView.setText(SoraModel.getInstance().getName(soraNo));

        // an already downloaded sora is shown as complete
        if (downloadRepository.containsPosition(soraNo, selectedPartNo) == true) {
            // Writes 100 into the model itself, so the value stays in the list's item after this
            // call and is what the bar and text below display.
            item.setProgress(100);
        }
        holder.progressBar.setProgress(item.getProgress());
        holder.progressTextView.setText(item.getProgress() + "%");

        return row;
    }
}
