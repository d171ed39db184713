/*
 * Fills the tafsir chooser list with rows that each show a tafsir name and a check mark image. A
 * row gets the default check mark when its id matches either TafsirChooserDialog.selectedTafsirId
 * or the tafsir id saved in ApplicationFacade, and the white mark otherwise. Rows are recycled
 * through a holder kept in the row's tag.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.ApplicationFacade;
import com.lanbevex.greattafsirs.models.database.TafsirModel;
import com.lanbevex.greattafsirs.views.TafsirChooserDialog;

import java.util.ArrayList;

public class TafsirListAdapter extends ArrayAdapter<TafsirModel> {

    Context context;
    int resourceId;
    /**
     * The same list is passed to the ArrayAdapter superclass, which supplies the row count.
     */
    ArrayList<TafsirModel> tafsirs = null;

    public TafsirListAdapter(Context context, int layoutResourceId,
                             ArrayList<TafsirModel> tafsirs) {
        super(context, layoutResourceId, tafsirs);
        this.resourceId = layoutResourceId;
        this.context = context;
        this.tafsirs = tafsirs;
    }

    static class TafsirRowHolder {
        TextView nameView;
        ImageView checkMark;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        TafsirRowHolder holder;
        if (row == null) {
            LayoutInflater inflater = ((Activity) context)
                    .getLayoutInflater();
            row = inflater.inflate(resourceId, parent, false);

            holder = new TafsirRowHolder();
            holder.nameView = (TextView) row
                    .findViewById(R.id.tvChooseTafsirName);
            RelativeLayout rl = (RelativeLayout) row
                    .findViewById(R.id.rlChooseTafsirRow);
            holder.checkMark = (ImageView) row
                    .findViewById(R.id.ivChooseTafsirCheckMark);

            row.setTag(holder);
        } else {
            holder = (TafsirRowHolder) row.getTag();
        }
        // The tafsir is read after the holder is resolved, so a new row and a recycled row are
        // filled the same way.
        TafsirModel tafsir = tafsirs.get(position);

        holder.nameView.setText(tafsir.getTafsirName());

        // The tafsir chosen in the dialog and the saved one are shown as checked
        int selectedTafsir = TafsirChooserDialog.selectedTafsirId;
        int savedTafsir = ApplicationFacade.getInstance()
                .getTafsirId();
        // The two ids are compared separately, so when the dialog's choice differs from the saved
        // one, both of those rows show the default check mark.
        if (tafsir.getId() == selectedTafsir
                || tafsir.getId() == savedTafsir) {
            holder.checkMark.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.check_mark_default));
        } else {
            // The white mark is used for rows matching neither id, which replaces any check left
            // on a recycled row.
            holder.checkMark.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.white_check_mark));
        }

        return row;

    }
}
