/*
 * Shows a full-screen yes/no dialog that confirms playing either one part or the full Quran,
 * chosen by the "playType" argument. onCreateDialog reads the arguments, builds the layout and
 * picks the message text. It then sets the listeners. Yes stops any running playback, then plays
 * from the "pageNo" argument and calls dismissAll. No closes only this dialog.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.lanbevex.greattafsirs.models.webservice.AyahDownloadModel;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class PlayConfirmDialog extends DialogFragment {
	TextView yesButton, noButton, messageText;
	Bundle arguments;

	private static volatile PlayConfirmDialog instance;

	public PlayConfirmDialog() {
		super();
	}

	private PlayConfirmDialog(Context context) {
		super();
		if (context instanceof Activity) {
		}
	}
	/**
	 * Closes this dialog and pops the whole back stack, since a null name with
	 * POP_BACK_STACK_INCLUSIVE pops every entry. It then dismisses each fragment the manager still
	 * holds. Each fragment is cast to DialogFragment.
	 */
	private void dismissAll() {
		getDialog().dismiss();
		getActivity().getSupportFragmentManager().popBackStack(null,
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
		// Copying into a new list keeps the loop off the manager's own list while dismiss calls
		// run.
		ArrayList<Fragment> fragments = new ArrayList<>(getActivity().getSupportFragmentManager().getFragments());
		if (fragments.size() > 0 && fragments != null) {
			for (int i = 0; i < fragments.size(); i++) {
				if ((DialogFragment) fragments.get(i) != null) {
					((DialogFragment) fragments.get(i)).dismiss();
				}
			}
		}
	}
	/**
	 * Each call creates a new instance.
	 */
	public static PlayConfirmDialog getInstance(Context context) {
		return new PlayConfirmDialog(context);
	}

	@SuppressWarnings("deprecation")
	private void setupDialog(Dialog dialog) {
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.play_download_ayat_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCanceledOnTouchOutside(true);
		yesButton = (TextView) dialog.findViewById(R.id.tvYes);
		noButton = (TextView) dialog.findViewById(R.id.tvNo);
		messageText = (TextView) dialog
				.findViewById(R.id.tvAyahDownloadInfoMessage);
		dialog.show();
	}

	/**
	 * Must run after setupDialog, which sets yesButton.
	 */
	private void setupYesClick() {
		yesButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Yes Click");
				// Unlike the play helpers in PlaySoraDialog, this stops the current playback and
				// then goes on to start the new one.
				if (AyahPlayer.getInstance().isPlaying()) {
					MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
					AyahPlayer.getInstance().stop();
					AyahPlayer.getInstance().refreshMainView();
				}
				// A "playType" equal to the FULL_QURAN name calls playPart. Any other value, or a
				// missing one (equals(null) is false), calls playGoza. A missing "pageNo" reads as
				// 0.
				if (AyahDownloadModel.Type.FULL_QURAN.name().equals(
						arguments.getString("playType")))
					AyahPlayer.getInstance().playPart(
							arguments.getInt("pageNo"));
				else
					AyahPlayer.getInstance().playGoza(
							arguments.getInt("pageNo"));
				dismissAll();
			}
		});
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("WrongThread")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Play Goza Dialog ");
		Dialog dialogPlayGoza = new Dialog(getActivity());
		arguments = getArguments();
		setupDialog(dialogPlayGoza);
		// Uses the same "playType" test as the yes handler, so the message matches what yes will
		// play.
		if (AyahDownloadModel.Type.FULL_QURAN.name().equals(
				arguments.getString("playType")))
			messageText.setText(getResources().getText(R.string.playfullconfirm));
		else
			messageText.setText(getResources().getText(R.string.playgozaconfirm));
		dialogPlayGoza.show();
		setupYesClick();
		noButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n No Click");
				// Closes only this dialog and leaves the back stack and other fragments as they
				// are.
				dismiss();
			}
		});
		return dialogPlayGoza;
	}
}
