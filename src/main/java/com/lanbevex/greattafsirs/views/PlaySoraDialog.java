/*
 * Lets the user choose what to play: the current page, its part (goza), its hezb, or one of the
 * suras on the page, with an optional repeat count. onCreateDialog builds the views and listeners
 * in setupDialog, then calls loadSoraList. loadSoraList adds one radio button per sura and
 * restores the choice saved for the current page. The radio group listener keeps playType and
 * soraNumber in step with the checked button. The approve button works out the page to play,
 * stores the settings as JSON under that page's number in SharedValues, and calls a play helper.
 * Each helper stops playback if the player is already playing; otherwise it starts playback.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.PageTextProvider;
import com.lanbevex.greattafsirs.facade.SoraFacade;
import com.lanbevex.greattafsirs.models.database.HezbModel;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.PartModel;
import com.lanbevex.greattafsirs.support.SharedValues;
import com.lanbevex.greattafsirs.playback.AyahPlayer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
@SuppressWarnings("deprecation")
public class PlaySoraDialog extends DialogFragment {
	private ImageView minusButton, plusButton;
	private RadioGroup radioGroup;
	private CheckBox checkBox, currentPageCheckBox;
	RelativeLayout containerLayout;

	// Play All Sora
	private Button approveButton, cancelButton;

	// kind of functions of play
	RadioButton pageRadio, soraRadio, hezbRadio, gozaRadio;
	// handle counting
	private TextView countText;

	/**
	 * Set only by the radio group listener, from the id of an added sura button.
	 */
	private int soraNumber;
	/**
	 * -1 while the current-page box is unchecked; otherwise the page that was current when it was
	 * checked.
	 */
	int selectedPage = -1;

	public static EmptyDialogFragment instance;

	// 0 = sora, 1 = page, 2 = goza, 3 = hezb, 5 = a sora of the current page, 6 = full quran
	int playType = 0;

	public PlaySoraDialog() {
		super();
	}

	public PlaySoraDialog(Context context) {
		super();
		if (context instanceof Activity) {
		}
	}

	/**
	 * The sura number is passed as the index, and the returned text becomes the button label.
	 */
	private String getSoraName(int index) {
		return PageTextProvider.getInstance().getPageText(index);
	}

	/**
	 * Checks the button whose id equals the saved "sora_number". If the key is missing or no
	 * RadioButton has that id, it checks child 0 instead.
	 */
	private void checkSavedSora(JSONObject jsonObject) throws JSONException {
		View soraButton = jsonObject.has("sora_number")
				? radioGroup.findViewById(jsonObject.getInt("sora_number")) : null;
		((RadioButton) (soraButton instanceof RadioButton ? soraButton : radioGroup.getChildAt(0)))
				.setChecked(true);
	}

	/**
	 * Returns 0 when SoraFacade has no model for the sura.
	 */
	private int getFirstPageOfSora(int index) {
		PageSoraModel model = SoraFacade.getInstance().getPageByIndex(index);
		if (model != null)
			return model.getPageNo();
		else
			return 0;
	}

	/**
	 * Must run after setupDialog, because it uses radioGroup, the radio buttons, checkBox,
	 * countText and containerLayout.
	 */
	private void loadSoraList() {
		ArrayList<PageSoraModel> listModels = PageTextProvider.getInstance()
				.getPageSoras(MainActivityView.getInstance().getCurrentPage());
		// Walks backwards and inserts each button at 0 with its separator at 1, so page order is
		// kept. For suras [A, B], B goes in first, then A in front of it, giving A, sepA, B, sepB,
		// then the layout's own children. Child 0 is therefore the page's first sura.
		for (int i = listModels.size() - 1; i >= 0; i--) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			RadioButton button = (RadioButton) inflater.inflate(
					R.layout.aya_gourp_item, null);
			ImageView separatorView = (ImageView) inflater.inflate(
					R.layout.image_seperator_layout, null);
			button.setText(getSoraName(listModels.get(i).getSoraNo()));
			// The id is the sura number, which the group listener's default branch reads back as
			// soraNumber.
			button.setId(listModels.get(i).getSoraNo());
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) getResources().getDimension(R.dimen.height_radio_button));
			ViewGroup.LayoutParams separatorParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					(int) getResources().getDimension(R.dimen.image_sep));
			radioGroup.addView(button, 0, layoutParams);
			radioGroup.addView(separatorView, 1, separatorParams);
			// addView has already replaced the plain params with the group's own layout params,
			// which carry margins, so this cast depends on coming after addView.
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) button
					.getLayoutParams();
			params.setMargins((int) getResources().getDimension(R.dimen.margin_radio_button),
					0, 0, 0);
			button.setLayoutParams(params);
		}
		// restore the play settings last saved for the current page
		String playedAyat = SharedValues.getInstance(MainActivityView.getInstance()).getString(
				String.valueOf(MainActivityView.getInstance().getCurrentPage()));
		if (playedAyat != null) {
			try {
				JSONObject jsonObject = new JSONObject(playedAyat);
				// getInt throws if a key is missing; the catch below then only prints it, and no
				// saved choice is applied.
				int soraCount = jsonObject.getInt("original_count");
				int pTyp = jsonObject.getInt("sora_type");
				// Types 0, 5, 6 and any other value check the saved sora button, or the first
				// child when that button is not on this page.
				if (pTyp == 0) {
					// Checking a button inside the group fires the group listener, which also
					// restores playType (and soraNumber for sura buttons).
					checkSavedSora(jsonObject);
				} else if (pTyp == 1) {
					pageRadio.setChecked(true);
				} else if (pTyp == 2){
					gozaRadio.setChecked(true);
				}else if(pTyp==3){
					hezbRadio.setChecked(true);
				} else {
					checkSavedSora(jsonObject);
				}
				// The repeat box and saved count come back only when the count is above 0 and
				// "is_checked" was true. When the count is 0 or less, "is_checked" is not read.
				if (soraCount > 0 && jsonObject.getBoolean("is_checked")) {
					containerLayout.setVisibility(View.VISIBLE);
					checkBox.setChecked(true);
					countText.setText(String.valueOf(soraCount));
				} else {
					containerLayout.setVisibility(View.GONE);
					// If the box was checked, its listener hides the container and resets the
					// count text to 1.
					checkBox.setChecked(false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// With nothing saved, the first sura of the page gets checked, and through the
			// listener playType becomes 5.
			containerLayout.setVisibility(View.GONE);
			((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
		}
	}

	@SuppressLint("InflateParams")
	@SuppressWarnings("deprecation")
	private void setupDialog(final Dialog dialog) {
		// requestFeature has to come before setContentView, or Android throws.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.play_dialog_all_sora);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCanceledOnTouchOutside(true);
		radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
		checkBox = (CheckBox) dialog.findViewById(R.id.checkbox);
		currentPageCheckBox = (CheckBox) dialog.findViewById(R.id.current_page_check);
		containerLayout = (RelativeLayout) dialog.findViewById(R.id.container);
		final ImageView showSora = (ImageView) dialog.findViewById(R.id.list_sora);
		// Unchecking resets the count to 1, so a saved count above 1 means repeat was on when
		// saved.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				containerLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				if (!isChecked)
					countText.setText(String.valueOf(1));
			}
		});
		currentPageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				// Captures the page once; later page changes do not update selectedPage until the
				// box is toggled again.
				selectedPage = isChecked ? MainActivityView.getInstance().getCurrentPage() : -1;
			}
		});
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The fixed radios map to types 1, 0, 2 and 3. Any other id is an added sura
				// button.
				switch (checkedId) {
				case R.id.page_quran:
					playType = 1;
					break;
				case R.id.sora_quran:
					playType = 0;
					break;
				case R.id.gaz_quran:
					playType = 2;
					break;
				case R.id.hazb_quran:
					playType = 3;
					break;
				default:
					// the added sora buttons carry the sora number as their id
					playType = 5;
					soraNumber = checkedId;

				}
			}
		});
		pageRadio = (RadioButton) dialog.findViewById(R.id.page_quran);
		soraRadio = (RadioButton) dialog.findViewById(R.id.sora_quran);
		hezbRadio = (RadioButton) dialog.findViewById(R.id.hazb_quran);
		gozaRadio = (RadioButton) dialog.findViewById(R.id.gaz_quran);
		countText = (TextView) dialog.findViewById(R.id.value);
		countText.setText(String.valueOf(1));
		minusButton = (ImageView) dialog.findViewById(R.id.minus);
		plusButton = (ImageView) dialog.findViewById(R.id.plus);
		cancelButton = (Button) dialog.findViewById(R.id.cancel);
		approveButton = (Button) dialog.findViewById(R.id.approve);
		// With soraRadio hidden and never restored by loadSoraList, type 0 is not selectable.
		soraRadio.setVisibility(View.GONE);
		showSora.setVisibility(View.GONE);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		approveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JSONObject jsonObject = new JSONObject();
				try {
					// Both counts start from the same displayed number.
					jsonObject.put("sora_count", Integer.parseInt(countText.getText().toString()));
					jsonObject.put("original_count",
							Integer.parseInt(countText.getText().toString()));
					jsonObject.put("sora_type", playType);
					jsonObject.put("page_number", MainActivityView.getInstance().getCurrentPage());
					jsonObject.put("is_checked", checkBox.isChecked());
					// Marks the current page first; the sura, part and hezb branches below then
					// mark the page they play from.
					MainActivityView.getInstance().setSelectedIndex(
							MainActivityView.getInstance().getCurrentPage());

					// The sura plays from the current page if that box is checked, otherwise from
					// the sura's first page (0 if unknown). Example: sura 2 with the box unchecked
					// gives getFirstPageOfSora(2), and the JSON is saved under that page.
					if (playType == 5) {
						ApiUrls.splashActivityName = ApiUrls.splashActivityName
								.concat("\n Play Sora Click");
						jsonObject.put("sora_number", soraNumber);
						int pageNumber = selectedPage != -1 ? selectedPage
								: getFirstPageOfSora(soraNumber);
						jsonObject.remove("page_number");
						jsonObject.put("page_number", pageNumber);
						playSora(soraNumber, pageNumber);
						MainActivityView.getInstance().setSelectedIndex(pageNumber);
						SharedValues.getInstance(MainActivityView.getInstance()).putString2(
								String.valueOf(pageNumber), jsonObject.toString());
						dismiss();
					} else {
						// A page play saves under the current page and plays that page.
						if (playType == 1) {
							SharedValues.getInstance(MainActivityView.getInstance())
									.putString2(
											String.valueOf(MainActivityView.getInstance()
													.getCurrentPage()), jsonObject.toString());
							ApiUrls.splashActivityName = ApiUrls.splashActivityName
									.concat("\n Play Full Page Click");
							playPage();
							dismiss();
						} else {
							// Box unchecked plays the part from the start page PartModel gives for
							// the current page; box checked plays from the current page. playGoza
							// reads getCurrentPage after the goToPage call and dismisses the
							// dialog itself, so this branch has no dismiss.
							if (playType == 2) {
								int pageNumberToPlay;
								if (selectedPage == -1) {
									pageNumberToPlay = PartModel.getInstance().getPartStart(
											MainActivityView.getInstance().getCurrentPage());
								} else {
									pageNumberToPlay = MainActivityView.getInstance()
											.getCurrentPage();
								}
								MainActivityView.getInstance().goToPage(pageNumberToPlay);
								MainActivityView.getInstance().setSelectedIndex(pageNumberToPlay);

								jsonObject.put("page_number", pageNumberToPlay);
								jsonObject.put("sora_type", playType);
								SharedValues.getInstance(MainActivityView.getInstance())
										.putString2(String.valueOf(pageNumberToPlay),
												jsonObject.toString());

								playGoza();
							} else {
								// Like the part branch, but it stays on the current page;
								// playFullQuran dismisses the dialog itself.
								if (playType == 6) {
									int pageNumberToPlay =
											MainActivityView.getInstance().getCurrentPage();
									MainActivityView.getInstance().goToPage(pageNumberToPlay);
									MainActivityView.getInstance().setSelectedIndex(pageNumberToPlay);

									jsonObject.put("page_number", pageNumberToPlay);
									jsonObject.put("sora_type", playType);
									SharedValues.getInstance(MainActivityView.getInstance())
											.putString2(String.valueOf(pageNumberToPlay),
													jsonObject.toString());
									playFullQuran();
								} else {
									// Finds the hezb holding the current page, then asks HezbModel
									// for its start page, passing selectedPage (-1 or the checked
									// page).
									if (playType == 3) {
										int currentHezbNo = HezbModel.getInstance()
												.getHezb(
														MainActivityView.getInstance()
																.getCurrentPage()).getHezbNo();

										int pageNumberToPlay = HezbModel.getInstance()
												.getHezbStartPage(currentHezbNo, selectedPage);
										MainActivityView.getInstance().goToPage(pageNumberToPlay);
										MainActivityView.getInstance().setSelectedIndex(
												pageNumberToPlay);
										jsonObject.put("page_number", pageNumberToPlay);
										SharedValues.getInstance(MainActivityView.getInstance())
												.putString2(String.valueOf(pageNumberToPlay),
														jsonObject.toString());
										ApiUrls.splashActivityName = ApiUrls.splashActivityName
												.concat("\n Play Hezb Click");
										playHezb();
										Log.w("hezb_played>>>>>>>>>", jsonObject.toString());
										dismiss();
									}
								}
							}
						}
					}
				} catch (JSONException jex) {
					jex.printStackTrace();
				}
			}
		});
		// Works only while repeat is checked, and never goes below 1: 2 becomes 1, then 1 stays 1.
		minusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int soraCount = Integer.parseInt(countText.getText().toString());
				if (soraCount > 1 && checkBox.isChecked()) {
					countText.setText(String.valueOf((soraCount - 1)));
				}
			}
		});
		// Works only while repeat is checked and has no upper limit.
		plusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int soraCount = Integer.parseInt(countText.getText().toString());
				if (checkBox.isChecked())
					countText.setText(String.valueOf((soraCount + 1)));
			}
		});
		dialog.show();
	}

	/**
	 * If the player is already playing, this resets the play-all button and stops, without
	 * starting the page. Otherwise it plays the current page and logs the analytics event only if
	 * the player reports it is playing.
	 */
	@SuppressWarnings("deprecation")
	private void playPage() {
		if (AyahPlayer.getInstance().isPlaying()) {
			MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
			AyahPlayer.getInstance().stop();
			AyahPlayer.getInstance().refreshMainView();
		} else {
			AyahPlayer.getInstance().playPage(MainActivityView.getInstance().getCurrentPage());
			if (AyahPlayer.getInstance().isPlaying()) {
				GreatTafsirs.logUserAction(MainActivityView.getInstance().getString(R.string.analytics_category),
						MainActivityView.getInstance().getString(R.string.analytics_open_player));
			}
		}
	}

	/**
	 * Same stop-or-start rule as playPage, using playPart on the current page, and it always
	 * dismisses the dialog.
	 */
	private void playFullQuran() {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Play Full quran Click");
		if (AyahPlayer.getInstance().isPlaying()) {
			MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
			AyahPlayer.getInstance().stop();
			AyahPlayer.getInstance().refreshMainView();
		} else {
			AyahPlayer.getInstance().playPart(MainActivityView.getInstance().getCurrentPage());
			if (AyahPlayer.getInstance().isPlaying()) {
				GreatTafsirs.logUserAction(MainActivityView.getInstance().getString(R.string.analytics_category),
						MainActivityView.getInstance().getString(R.string.analytics_open_player));
			}
		}
		dismiss();
	}

	/**
	 * Same stop-or-start rule, using playGoza on the current page, and it always dismisses the
	 * dialog.
	 */
	private void playGoza() {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Play Goza Click");
		if (AyahPlayer.getInstance().isPlaying()) {
			MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
			AyahPlayer.getInstance().stop();
			AyahPlayer.getInstance().refreshMainView();
		} else {
			AyahPlayer.getInstance().playGoza(MainActivityView.getInstance().getCurrentPage());
			if (AyahPlayer.getInstance().isPlaying()) {
				GreatTafsirs.logUserAction(MainActivityView.getInstance().getString(R.string.analytics_category),
						MainActivityView.getInstance().getString(R.string.analytics_open_player));
			}
		}
		dismiss();
	}

	/**
	 * Same stop-or-start rule, using playHezb on the current page; the caller dismisses the
	 * dialog.
	 */
	private void playHezb() {
		if (AyahPlayer.getInstance().isPlaying()) {
			MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
			AyahPlayer.getInstance().stop();
			AyahPlayer.getInstance().refreshMainView();
		} else {
			AyahPlayer.getInstance().playHezb(MainActivityView.getInstance().getCurrentPage());
			if (AyahPlayer.getInstance().isPlaying()) {
				GreatTafsirs.logUserAction(MainActivityView.getInstance().getString(R.string.analytics_category),
						MainActivityView.getInstance().getString(R.string.analytics_open_player));
			}
		}
	}

	/**
	 * Passes the page first and the sura second to playSoraInPage.
	 */
	private void playSora(int soraNo, int pageNo) {
		if (AyahPlayer.getInstance().isPlaying()) {
			MainActivityView.getInstance().playAllButton.setBackgroundResource(R.drawable.play_all_selector);
			AyahPlayer.getInstance().stop();
			AyahPlayer.getInstance().refreshMainView();
		} else {
			AyahPlayer.getInstance().playSoraInPage(pageNo, soraNo);
			if (AyahPlayer.getInstance().isPlaying()) {
				GreatTafsirs.logUserAction(MainActivityView.getInstance().getString(R.string.analytics_category),
						MainActivityView.getInstance().getString(R.string.analytics_open_player));
			}
		}
	}

	@android.annotation.SuppressLint("WrongThread")
	@SuppressWarnings("deprecation")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Play Dialog ");
		Dialog dialogPlayAllSora = new Dialog(getActivity());
		// setupDialog must come first, so that loadSoraList finds its views and its restore of a
		// checked radio reaches the listener that sets playType.
		setupDialog(dialogPlayAllSora);
		dialogPlayAllSora.show();
		loadSoraList();
		return dialogPlayAllSora;
	}
}
