/*
 * Asks whether to play the selected ayah, using a full-screen yes/no dialog. onCreateDialog
 * appends a trace line to the shared ApiUrls.splashActivityName string, then lays out and shows
 * the dialog, then wires the buttons. The listeners must be attached after configureDialog,
 * because they use the views it looks up. Yes sets the readerId from the fragment arguments on
 * MainActivityView's selectedAyah and hands that ayah to AyahPlayer. No only dismisses.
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

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

@SuppressLint("ValidFragment")
public class PlayAyahConfirmDialog extends DialogFragment {

    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static volatile PlayAyahConfirmDialog    instance;
    TextView   yesView, noView;

    public PlayAyahConfirmDialog() {
    }

    private PlayAyahConfirmDialog(Context context) {

        if (context instanceof Activity) {

        }
    }

    /**
     * The context affects nothing here: the private constructor does not store it.
     */
    public static PlayAyahConfirmDialog getInstance(Context context) {

        if (instance == null) {
            instance = new PlayAyahConfirmDialog(context);
        }

        return instance;
    }

    /**
     * Configure dialog content and layout
     */
    private void configureDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.play_download_ayah_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown here, before the views are looked up; findViewById works because the
        // content view is already set.
        dialog.show();
        yesView = (TextView) dialog.findViewById(R.id.tvYes);
        noView = (TextView) dialog.findViewById(R.id.tvNo);
    }

    private void attachNoListener() {

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click appends one more line to the shared trace string, so the string grows
                // by one line per event.
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
                dismiss();
            }
        });
    }

    private void attachYesListener() {

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");

                // The arguments Bundle must have been set before the click. Bundle.getInt returns
                // 0 when "readerId" is absent.
                int readerId = getArguments().getInt("readerId");
                // selectedAyah is changed in place, so the player receives the ayah with the
                // chosen reader already set.
                MainActivityView.getInstance().selectedAyah.setReaderId(readerId);
                AyahXYModel ayahTouchHandler = MainActivityView.getInstance().selectedAyah;
                AyahPlayer.getInstance().playTouchedAyahModel(ayahTouchHandler);  // plays ayah
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity());
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Play Ayah Confirm Dialog");
        getArguments();
        configureDialog(dialog);
        attachYesListener();
        attachNoListener();
        return dialog;
    }

}
