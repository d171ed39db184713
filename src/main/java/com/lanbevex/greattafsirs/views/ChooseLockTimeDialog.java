/*
 * Shows a full-screen, untitled dialog with a transparent background that lists lock-time choices
 * from ScreenLockManager and saves the one the user taps. onCreateDialog calls setupDialog first,
 * because setupDialog assigns lockTimeRepo, the list and the back row, which the adapter and both
 * listeners then use. A tapped row keeps only the digits of its text, stores that number in the
 * static selectedLockTime and in GTPreferences, and clears the default-lock-time flag. The back
 * row opens SettingsDialog and dismisses this dialog.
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

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.LockScreenAdapter;
import com.lanbevex.greattafsirs.facade.ScreenLockManager;
import com.lanbevex.greattafsirs.support.GTPreferences;

@SuppressLint("ValidFragment")
public class ChooseLockTimeDialog extends androidx.fragment.app.DialogFragment {
    /**
     * Static and package-visible, so the last chosen value is shared by every instance and
     * outlives any one dialog; it stays 0 until a row is tapped.
     */
    static int selectedLockTime = 0;
    private ScreenLockManager lockTimeRepo;
    private ListView lockTimeList;
    /**
     * Kept only when an Activity is passed in; otherwise it stays null until onCreateDialog falls
     * back to getActivity().
     */
    private Context context;
    private GTPreferences lockSettings;
    private RelativeLayout backLayout;

    /**
     * The no-argument form is the one the fragment framework can re-create; it leaves context null
     * for onCreateDialog to fill.
     */
    public ChooseLockTimeDialog() {
        lockSettings = GTPreferences.getInstance();
    }

    public ChooseLockTimeDialog(Context context) {
        if (context instanceof Activity) {
            this.context = context;
        }
        lockSettings = GTPreferences.getInstance();
    }

    /**
     * Window features must be requested before setContentView, which is why requestFeature comes
     * first here. The views found here must exist before any adapter or listener is attached to
     * them.
     */
    private void setupDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.choose_locktime_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        lockTimeRepo = ScreenLockManager.getInstance();
        lockTimeList = (ListView) dialog.findViewById(R.id.lvChooseLockTime);
        backLayout = (RelativeLayout) dialog.findViewById(R.id.rlChooserLockTimeBackSettings);
        // The gradient goes from transparent (0) at both ends to opaque light grey in the middle,
        // giving a 1-pixel divider that fades out at the row edges.
        lockTimeList.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0, 0xFFE5E5ED, 0}));
        lockTimeList.setDividerHeight(1);
    }

    private void setItemClickListener() {

        lockTimeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n  Choose Lock Time Item Click ");

                // Example: a row reading "15 min" becomes 15, and "1 h 30" becomes 130, because
                // all digits are joined together. A row with no digits leaves an empty string,
                // which makes Integer.parseInt throw NumberFormatException.
                String text = (String) lockTimeRepo.getLockItems().get(position);
                text.replace(" ", "");

                // Keep only the digits of the chosen entry
                selectedLockTime = Integer.parseInt(text.replaceAll("[^\\d]", ""));
                // Redraws the visible rows so that they show the new choice straight away.
                lockTimeList.invalidateViews();
                lockSettings.setLockTime(selectedLockTime);
                // Cleared only after the explicit value has been written, so the stored lock time
                // is already in place when the flag drops.
                lockSettings.setDefaultLockTime(false);
            }
        });
    }

    private void setBackClickListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n  Choose Lock Time Back Settings Click");
                openSettingsDialog();


            }
        });
    }

    /**
     * Needs the fragment to be attached, because getActivity() supplies the fragment manager. The
     * new dialog is shown before this one is dismissed.
     */
    private void openSettingsDialog() {
        SettingsDialog settingsDialog = new SettingsDialog(context);
        settingsDialog.show(getActivity().getSupportFragmentManager(), SettingsDialog.class.getName());
        this.dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        // Covers the no-argument constructor and non-Activity contexts, so the adapter below
        // always gets the host activity.
        if (context == null) {
            context = getActivity();
        }
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n  Inside Settings Lock Time Dialog ");

        setupDialog(dialog);
        // Depends on setupDialog having assigned lockTimeRepo and lockTimeList; reversing the
        // order would hit null fields.
        LockScreenAdapter adapter = new LockScreenAdapter(context, R.layout.choose_lock_list_row, lockTimeRepo.getLockItems());
        lockTimeList.setAdapter(adapter);
        dialog.show();
        // The listeners are attached only after setupDialog has found the list and back views.
        setItemClickListener();
        setBackClickListener();

        return dialog;
    }

}
