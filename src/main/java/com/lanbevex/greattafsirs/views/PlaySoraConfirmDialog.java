/*
 * Asks the user to confirm playing either a whole page or one sora on a page, and starts it on
 * Yes. The "SoraNo" argument picks the case: -1 means the page and any other value means a sora.
 * The same test chooses both the message in onCreateDialog and the AyahPlayer call in the Yes
 * handler. Yes first stops running playback, then closeDialogs clears the back stack and dismisses
 * the fragments still held by the activity.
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
public class PlaySoraConfirmDialog extends
                                   DialogFragment {
    Bundle arguments;
    TextView yesButton;
    TextView noButton;
    TextView messageView;
    private static volatile PlaySoraConfirmDialog instance = null;

    public PlaySoraConfirmDialog() {
    }

    private PlaySoraConfirmDialog(Context activity) {
        if (activity instanceof Activity) {

        }
    }

    /**
     * Same sequence as the hezb dialog. It dismisses this dialog, pops all back-stack entries
     * (null name plus POP_BACK_STACK_INCLUSIVE), then dismisses each fragment from a copied list
     * so the dismissals do not alter the list being walked.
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
     * The first call builds the dialog. Every later call returns that object, since nothing in
     * this class clears the cache.
     */
    public static PlaySoraConfirmDialog getInstance(Context activity) {
        if (instance == null) {
            instance = new PlaySoraConfirmDialog(activity);
        }

        return instance;
    }

    /**
     * The feature request sits before setContentView because Android accepts window features only
     * before content is added.
     */
    private void setupDialog(Dialog dialog) {

        //By Default Dialog has a title bar so we need to remove it by setting the below line
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        //Set the main layout of the Dialog
        dialog.setContentView(R.layout.play_download_ayat_dialog);


        //making local area transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //We can set the cancellable state of the dialog to true or false. false means it cannot be removed by clicking outside
        dialog.setCanceledOnTouchOutside(true);
        // These ids come from play_download_ayat_dialog, the same layout the hezb dialog uses.
        yesButton = (TextView) dialog.findViewById(R.id.tvYes);
        noButton = (TextView) dialog.findViewById(R.id.tvNo);
        messageView = (TextView) dialog.findViewById(R.id.tvAyahDownloadInfoMessage);
        dialog.show();

    }

    private void setupYesClickListener() {
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName=ApiUrls.splashActivityName.concat("\n Yes Click ");
                // Stopping first and resetting the play-all drawable keeps the old playback from
                // running alongside the new one.
                if(AyahPlayer.getInstance().isPlaying()){
                    MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
                    AyahPlayer.getInstance().stop();
                    AyahPlayer.getInstance().refreshMainView();
                }
                // With pageNo 12 and SoraNo -1 this plays page 12; with SoraNo 2 it plays sora 2
                // on page 12. A missing SoraNo reads as 0 and takes the sora branch.
                if (arguments.getInt("SoraNo") == -1)
                    AyahPlayer.getInstance().playPage(arguments.getInt("pageNo"));
                else
                    AyahPlayer.getInstance().playSoraInPage(arguments.getInt("pageNo"), arguments.getInt("SoraNo"));
                closeDialogs();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName=ApiUrls.splashActivityName.concat("\n Inside Play Soras Dialog ");
        Dialog dialog = new Dialog(getActivity());
        arguments = getArguments();


        setupDialog(dialog);
        // Tests the same value as the Yes handler, so the message matches what will be played.
        if (arguments.getInt("SoraNo") == -1)
            messageView.setText(getResources().getText(R.string.playpageconfirm));
        else
            messageView.setText(getResources().getText(R.string.playsoraconfirm));
        dialog.show();
        setupYesClickListener();
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUrls.splashActivityName=ApiUrls.splashActivityName.concat("\n No Click ");
                dismiss();
            }
        });
        return dialog;
    }
}
