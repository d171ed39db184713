/*
 * Asks whether to play a list of ayat, or stops playback that is already running. Yes reads
 * quranAyatList from the fragment arguments. If AyahPlayer is playing, it stops the player;
 * otherwise it starts playback through AyahListController and then plays the list. Either way, Yes
 * then dismisses this dialog, pops the activity's whole back stack and dismisses every fragment
 * held by the main activity's fragment manager. No goes straight to dismissing all of those
 * fragments.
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
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PlayAyatConfirmDialog extends DialogFragment {
    TextView        yesView, noView;

    public PlayAyatConfirmDialog() {
    }

    public PlayAyatConfirmDialog(Context context) {
        if (context instanceof Activity) {
        }
    }

    /**
     * This function will dismmiss all the dailog box from stack...
     */
    private void dismissAllDialogs(){

        // The fragments are copied into a new list, so dismissing them during the loop cannot
        // change the list being walked.
        ArrayList<Fragment> dilaogList = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
        if (dilaogList != null && dilaogList.size()>0){
            for (int dialogCount = 0 ; dialogCount<dilaogList.size();dialogCount++){
                // Null slots are skipped. Every other fragment there must be a DialogFragment for
                // the cast to succeed; any other fragment type throws ClassCastException.
                if (dilaogList.get(dialogCount)!=null)
                    ((DialogFragment) dilaogList.get(dialogCount)).dismiss();
            }
        }
    }

    /**
     * Configure dialog content and layout
     *
     * @param dialog
     */
    private void configureDialog(Dialog dialog) {

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.play_download_ayat_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        // The listeners attached in onCreateDialog depend on these two views being found here
        // first.
        yesView = (TextView) dialog.findViewById(R.id.tvYes);
        noView = (TextView) dialog.findViewById(R.id.tvNo);
    }

    private void attachNoListener() {

        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
                dismissAllDialogs();
            }
        });
    }

    private void attachYesListener() {

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");
                // The list is read before the branch, although only the play branch uses it.
                ArrayList<AyahXYModel> quranAyatList = getArguments().getParcelableArrayList("quranAyatList");
                // Yes works as a toggle: a running player is only stopped, and nothing new is
                // played in that click.
                if (AyahPlayer.getInstance().isPlaying()) {
                    AyahPlayer.getInstance().stop();
                }
                else {
                    // startPlayback is given the selected text and the shared ayah list before the
                    // player starts on quranAyatList.
                    saveDownloadPath(MainActivityView.getInstance().selectedAyahText);

                    AyahPlayer.getInstance().playAyahList(quranAyatList);  // plays selected ayat
                }
                getDialog().dismiss();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                 dismissAllDialogs();
            }
        });
    }

    /**
     * Calls AyahListController.startPlayback with the given string and
     * MainActivityView.sharedAyahList; it saves nothing itself.
     */
    public void saveDownloadPath(String responseStr) {
        AyahListController.getInstance().startPlayback(responseStr, MainActivityView.sharedAyahList);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Play Ayat Confirm Dialog");

        configureDialog(dialog);
        // The dialog is shown before the listeners are attached; this works because
        // configureDialog has already found both views.
        dialog.show();
        attachYesListener();
        attachNoListener();
        return dialog;
    }
}
