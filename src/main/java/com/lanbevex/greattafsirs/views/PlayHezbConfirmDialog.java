/*
 * Asks the user to confirm playing a hezb and starts it on Yes. onCreateDialog builds the
 * full-screen window, sets the confirmation text and wires both buttons. Yes stops any running
 * playback, calls AyahPlayer.playHezb with the "pageNo" argument, and then closeDialogs clears the
 * back stack and dismisses the fragments the activity still holds. No only dismisses this dialog.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PlayHezbConfirmDialog extends DialogFragment {
    Bundle arguments;
    TextView yesButton;
    TextView noButton;
    TextView messageView;
    /**
     * Cached until the fragment is destroyed, so the same fragment object is handed out until then.
     */
    private static volatile PlayHezbConfirmDialog instance = null;

    public PlayHezbConfirmDialog() {
    }

    /**
     * Clears the cache only when it still points at this object, so destroying a different
     * instance leaves a newer cached dialog in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    private PlayHezbConfirmDialog(Context activity) {
        if (activity instanceof Activity) {
        }
    }

    /**
     * Dismisses this dialog first, then pops every back-stack entry (a null name with
     * POP_BACK_STACK_INCLUSIVE). It then walks a copy of the fragment list so the dismissals do
     * not change the list being iterated.
     */
    private void closeDialogs() {
        getDialog().dismiss();
        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ArrayList<Fragment> c = new ArrayList<>(getActivity().getSupportFragmentManager().getFragments());
        if (c.size() > 0 && c != null) {
            for (int i = 0; i < c.size(); i++) {
                if (((DialogFragment) c.get(i) != null)) {
                    ((DialogFragment) c.get(i)).dismiss();
                }
            }
        }
    }
    /**
     * Builds a new dialog only when the cache is empty, which happens at first use and after
     * onDestroy.
     */
    public static PlayHezbConfirmDialog getInstance(Context activity) {
        if (instance == null) {
            instance = new PlayHezbConfirmDialog(activity);
        }
        return instance;
    }

    /**
     * requestFeature must precede setContentView or Android refuses the no-title feature. The
     * three TextViews can be found only after the layout is set.
     */
    private void setupDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        dialog.setContentView(R.layout.play_download_ayat_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        yesButton = (TextView) dialog.findViewById(R.id.tvYes);
        noButton = (TextView) dialog.findViewById(R.id.tvNo);
        messageView = (TextView) dialog.findViewById(R.id.tvAyahDownloadInfoMessage);
        dialog.show();

    }

    private void setupYesClickListener() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click ");
                // A running playback is stopped, and the play-all button reset to its idle
                // drawable, before playHezb, so the old playback ends before the hezb begins.
                if (AyahPlayer.getInstance().isPlaying()) {
                    MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
                    AyahPlayer.getInstance().stop();
                    AyahPlayer.getInstance().refreshMainView();
                }
                // Bundle.getInt yields 0 when "pageNo" is absent, so callers must supply it.
                AyahPlayer.getInstance().playHezb(arguments.getInt("pageNo"));
                closeDialogs();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Play Hezb Confirm Dialog ");
        Dialog dialog = new Dialog(getActivity());
        arguments = getArguments();
        setupDialog(dialog);
        // messageView exists only because setupDialog ran first; the text is always the hezb
        // prompt.
        messageView.setText(getResources().getText(R.string.playhezbconfirm));
        dialog.show();
        setupYesClickListener();
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click ");
                dismiss();
            }
        });
        return dialog;
    }
}
