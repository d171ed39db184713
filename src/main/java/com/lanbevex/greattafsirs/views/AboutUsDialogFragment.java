/*
 * Shows an about dialog whose underlined labels and store icons open web pages or store listings
 * in whatever app handles a browsable view intent. onCreateDialog builds a plain Dialog, and
 * initDialog styles its window, inflates the layout, binds every view field and underlines the
 * labels. The dialog is then shown and the click listeners are attached; they depend on those
 * fields already being bound. Every link listener goes through openLink, while the back row opens
 * a SettingsDialog and dismisses this one. Several steps append breadcrumb text to the shared
 * static ApiUrls.splashActivityName.
 */
package com.lanbevex.greattafsirs.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;

public class AboutUsDialogFragment extends DialogFragment
{
	/**
	 * These view fields stay null until initDialog binds them from the dialog's layout, and every
	 * set...Click method dereferences them.
	 */
	private TextView greatTafsirsLink;
	private TextView islamicCalligraphyLink;
	private TextView quranicThoughtLink;
	private TextView prayerAppIosMessage;
	private TextView prayerAppAndroidMessage;
	private TextView quranicThoughtIosMessage;
	private TextView quranicThoughtAndroidMessage;
	private RelativeLayout chooserBackLayout;
	private ImageView prayerAppAppleIcon;
	private ImageView prayerAppAndroidIcon;
	private ImageView quranicThoughtAppleIcon;
	private ImageView quranicThoughtAndroidIcon;
	/**
	 * Set only by the Context constructor, and only when that context is an Activity; otherwise it
	 * stays null, and openReaderChooser passes it to SettingsDialog as it is.
	 */
	Context activity;

	/**
	 * Wraps each label string in a SpannableString underlined over its full length (0 to length,
	 * flags 0). Each of the prayer-app and quranic-thought spans is shared by its iOS and Android
	 * text views, so both show identical text.
	 */
	private void applyUnderlinedText()
	{
		SpannableString prayerAppMessage = new SpannableString(this.getString(R.string.prayer_app));
		prayerAppMessage.setSpan(new UnderlineSpan(), 0, prayerAppMessage.length(), 0);
		this.prayerAppIosMessage.setText(prayerAppMessage);
		this.prayerAppAndroidMessage.setText(prayerAppMessage);

		SpannableString quranicThoughtMessage = new SpannableString(this.getString(R.string.quranic_thought_app));
		quranicThoughtMessage.setSpan(new UnderlineSpan(), 0, quranicThoughtMessage.length(), 0);
		this.quranicThoughtIosMessage.setText(quranicThoughtMessage);
		this.quranicThoughtAndroidMessage.setText(quranicThoughtMessage);

		SpannableString greatTafsirsMessage = new SpannableString(this.getString(R.string.great_tafsirs_message));
		greatTafsirsMessage.setSpan(new UnderlineSpan(), 0, greatTafsirsMessage.length(), 0);
		this.greatTafsirsLink.setText(greatTafsirsMessage);

		SpannableString islamicCalligraphyMessage = new SpannableString(this.getString(R.string.islamic_calligraphy_message));
		islamicCalligraphyMessage.setSpan(new UnderlineSpan(), 0, islamicCalligraphyMessage.length(), 0);
		this.islamicCalligraphyLink.setText(islamicCalligraphyMessage);

		SpannableString quranicThoughtMessageSpann = new SpannableString(this.getString(R.string.quranic_thought_message));
		quranicThoughtMessageSpann.setSpan(new UnderlineSpan(), 0, quranicThoughtMessageSpann.length(), 0);
		this.quranicThoughtLink.setText(quranicThoughtMessageSpann);
	}

	private void setGreatTafsirsClick()
	{
		this.greatTafsirsLink.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				openLink(getString(R.string.great_tafsirs_link));
			}
		});
	}

	/**
	 * requestFeature must run before setContentView, because the platform rejects window feature
	 * requests once content has been added. The transparent background removes the default dialog
	 * frame, and a touch outside the layout cancels the dialog.
	 */
	private void initDialog(Dialog dialog)
	{
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.about_us_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

		greatTafsirsLink = (TextView) dialog.findViewById(R.id.great_tafsirs_link_id);
		islamicCalligraphyLink = (TextView) dialog.findViewById(R.id.islamic_calligraphy_link_id);
		quranicThoughtLink = (TextView) dialog.findViewById(R.id.quranic_thought_link_id);
		chooserBackLayout = (RelativeLayout) dialog.findViewById(R.id.rlChooserReaderBackSettings);
		prayerAppAppleIcon = (ImageView) dialog.findViewById(R.id.prayer_app_apple_icon_id);
		prayerAppAndroidIcon = (ImageView) dialog.findViewById(R.id.prayer_app_android_icon_id);
		quranicThoughtAppleIcon = (ImageView) dialog.findViewById(R.id.quranic_thought_apple_icon_id);
		quranicThoughtAndroidIcon = (ImageView) dialog.findViewById(R.id.quranic_thought_android_icon_id);

		prayerAppIosMessage = (TextView) dialog.findViewById(R.id.prayer_app_message_ios_id);
		prayerAppAndroidMessage = (TextView) dialog.findViewById(R.id.prayer_app_message_android_id);
		quranicThoughtIosMessage = (TextView) dialog.findViewById(R.id.quranic_thought_app_message_ios_id);
		quranicThoughtAndroidMessage = (TextView) dialog.findViewById(R.id.quranic_thought_app_message_android_id);

		applyUnderlinedText();
	}

	private void setIslamicCalligraphyClick()
	{
		this.islamicCalligraphyLink.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				openLink(getString(R.string.islamic_calligraphy_link));
			}
		});
	}

	/**
	 * Builds an ACTION_VIEW intent in the BROWSABLE category for the parsed URL and starts it from
	 * this fragment; if no installed activity matches, startActivity throws
	 * ActivityNotFoundException out of the click handler.
	 */
	private void openLink(String url)
	{
		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_BROWSABLE);
		i.setData(Uri.parse(url));
		startActivity(i);
	}
	
	/**
	 * The icon and the label open the same store URL, so both tap targets act the same; the three
	 * methods below follow the same pairing.
	 */
	private void setPrayerAppClicks()
	{
		// android clicks
		
		this.prayerAppAndroidIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				openLink("https://play.google.com/store/apps/details?id=com.example.firstapp");
			}
			
		});
				
		this.prayerAppAndroidMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{				
				openLink("https://play.google.com/store/apps/details?id=com.example.firstapp");
			}
			
		});
		
	}
	
	private void setPrayerAppIosClicks()
	{
		// apple clicks
		
		this.prayerAppAppleIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				openLink("https://apps.apple.com/us/app/first-app/id0000000001");
			}
			
		});
				
		this.prayerAppIosMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{				
				openLink("https://apps.apple.com/us/app/first-app/id0000000001");
			}
			
		});
		
	}
	
	private void setQuranicThoughtIosClicks()
	{
		// apple clicks
		
		this.quranicThoughtAppleIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{
				openLink("https://apps.apple.com/us/app/second-app/id0000000002");
			}
			
		});
				
		this.quranicThoughtIosMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{				
				openLink("https://apps.apple.com/us/app/second-app/id0000000002");
			}
			
		});
		
	}
	
	private void setQuranicThoughtAndroidClicks()
	{
		// android clicks
		
		this.quranicThoughtAndroidIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{				
				openLink("https://play.google.com/store/apps/details?id=com.example.secondapp");
			}
			
		});
				
		this.quranicThoughtAndroidMessage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v)
			{				
				openLink("https://play.google.com/store/apps/details?id=com.example.secondapp");
			}
			
		});
		
	}
	

	private void setQuranicThoughtClick()
	{
		this.quranicThoughtLink.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				openLink(getString(R.string.quranic_thought_link));
			}
		});
	}

	/**
	 * On click, appends a breadcrumb to ApiUrls.splashActivityName before switching dialogs.
	 */
	private void setChooserBackClick()
	{
		this.chooserBackLayout.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose Reader Back Click ");
				openReaderChooser();
			}
		});
	}

	/**
	 * Shows the SettingsDialog through the host activity's support fragment manager with an empty
	 * tag, then dismisses this dialog; getActivity() must be non-null, so this only works while
	 * the fragment is attached.
	 */
	private void openReaderChooser()
	{
		SettingsDialog dlg = new SettingsDialog(activity);
		dlg.show(getActivity().getSupportFragmentManager(), "");
		this.dismiss();
	}

	/**
	 * The public no-argument constructor lets the fragment framework recreate the fragment; an
	 * instance made this way leaves activity null.
	 */
	public AboutUsDialogFragment()
	{
	}

	/**
	 * Package-private; any Context that is not an Activity leaves activity null.
	 */
	AboutUsDialogFragment(Context c)
	{
		if(c instanceof Activity)
		{
			this.activity = c;
		}
	}

	/**
	 * Listener setup reads the view fields that initDialog assigns, so calling any set...Click
	 * before initDialog would dereference null fields.
	 */
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog dialog = new Dialog(getActivity());
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Choose Tafsir Dialog");
		initDialog(dialog);
		dialog.show();
		setGreatTafsirsClick();
		setIslamicCalligraphyClick();
		setQuranicThoughtClick();
		setChooserBackClick();
		setPrayerAppIosClicks();
		setPrayerAppClicks();
		setQuranicThoughtIosClicks();
		setQuranicThoughtAndroidClicks();
		return dialog;
	}
}
