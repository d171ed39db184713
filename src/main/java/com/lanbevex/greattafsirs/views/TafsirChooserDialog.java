/*
 * Shows a full-screen list of tafsirs from TafsirManager in which tapping a row selects that
 * tafsir. A tap stores the id in the static selectedTafsirId, redraws the rows, passes the id to
 * TafsirManager.selectTafsir and calls setTafsirEnabled(false). onCreateDialog falls back to the
 * hosting activity when no Activity context was given, binds the views, loads the list and drops
 * the entry at index 68. It then attaches TafsirListAdapter and only after that wires the
 * listeners. The back row opens a new SettingsDialog and dismisses this one.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.TafsirListAdapter;
import com.lanbevex.greattafsirs.facade.TafsirManager;
import com.lanbevex.greattafsirs.models.database.TafsirModel;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class TafsirChooserDialog extends DialogFragment {

    ArrayList<TafsirModel> tafsirs;
    ListView tafsirList;
    RelativeLayout backLayout;
    /**
     * Static, so the chosen id is shared by every instance and stays after the dialog closes.
     */
    public static int selectedTafsirId;
    private TafsirManager tafsirRepository;
    Context context;

    /**
     * Delegates with null, so context stays null until onCreateDialog fills it in.
     */
    public TafsirChooserDialog() {
        this(null);
    }

    /**
     * A non-Activity context is ignored; onCreateDialog then takes the hosting activity.
     */
    public TafsirChooserDialog(Context mcontext) {
        if (mcontext instanceof Activity) {
            this.context = mcontext;
        }
        this.tafsirRepository = TafsirManager.getInstance();
    }

    private void setupDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.choose_tafsir_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        tafsirList = dialog.findViewById(R.id.lvChooseTafsir);
        backLayout = dialog.findViewById(R.id.rlChooserTafsirBackSettings);

        // The gradient goes from transparent to grey and back to transparent, giving 1-pixel
        // dividers that fade at both ends.
        GradientDrawable dividerDrawable = new GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{0x00000000, 0xFFE5E5ED, 0x00000000});

        tafsirList.setDivider(dividerDrawable);
        tafsirList.setDividerHeight(1);
    }

    private void setItemClickListener() {

        tafsirList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Choose Tafsir Item Click" + position);
                // The position indexes the same list the adapter shows, with the entry already
                // removed, so rows and entries line up.
                TafsirModel tafsirModel = tafsirs.get(position);
                selectedTafsirId = tafsirModel.getId();
                // Redraws the visible rows after selectedTafsirId changes, before the repository
                // calls.
                tafsirList.invalidateViews();
                tafsirRepository.selectTafsir(tafsirModel.getId());
                tafsirRepository.setTafsirEnabled(false);
            }
        });
    }

    private void setBackClickListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Chooser Tafsir Back Settings Click");
                openSettings();
            }
        });
    }

    /**
     * Builds a fresh SettingsDialog with this dialog's context rather than reusing one, then
     * dismisses this chooser.
     */
    private void openSettings() {
        SettingsDialog settingsDialog = new SettingsDialog(context);
        settingsDialog.show(getActivity().getSupportFragmentManager(), "");
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        if (context == null) {
            context = getActivity();
        }

        ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                concat("\n Inside Choose Tafsir Dialog");

        setupDialog(dialog);
        tafsirs = tafsirRepository.getTafsirs();
        // An int literal selects ArrayList.remove(int), which removes by index and shifts later
        // entries down one place. The list needs at least 69 entries, or an
        // IndexOutOfBoundsException is thrown.
        tafsirs.remove(68);

        TafsirListAdapter adapter = new TafsirListAdapter(this.context,
                R.layout.choose_tafsir_list_row, tafsirs);
        tafsirList.setAdapter(adapter);
        // The Dialog is shown before the listeners are attached; both are in place by the time
        // onCreateDialog returns.
        dialog.show();
        setItemClickListener();
        setBackClickListener();


        return dialog;
    }

}
