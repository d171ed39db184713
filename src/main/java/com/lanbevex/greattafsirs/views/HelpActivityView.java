/*
 * Shows a full-screen help screen that renders a bundled help PDF, with a back row that finishes
 * the activity.
 */
package com.lanbevex.greattafsirs.views;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;

import java.io.File;

public class HelpActivityView extends Activity
{
	RelativeLayout helpBackLayout;

	private void initLayout()
	{
		// requestWindowFeature has to come before setContentView, because the platform refuses
		// feature requests after content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.help_activity);
		this.helpBackLayout = (RelativeLayout) findViewById(R.id.rlHelpBackSettings);
	}

	private void setupBackButton()
	{
		// This breadcrumb is appended once, when the listener is set up, and not on each click.
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n  Help Back Settings Click");
		helpBackLayout.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n  Inside Help Activity View");
		initLayout();
		setupBackButton();

		PDFView pdfView = (PDFView) findViewById(R.id.pdfViewHelp);
		// The file path is checked in the cache directory, but the PDF is read from assets under
		// the same name. When no such cached file exists, the asset stream goes to the viewer, and
		// any exception there is only printed.
		File pdfFile = new File(this.getCacheDir(), getString(R.string.help_pdf));
		if (!pdfFile.exists())
		{
			try
			{
				pdfView.y(getAssets().open(getString(R.string.help_pdf))).g(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
						28, 29, 30, 31, 32).e(true).k(false).d(true).a(0).b(false).h(null).i(null).c(true).j(0).f();

			} catch (Exception e)
			{
				e.printStackTrace();
			}

		} else
		{
			// Reached only when a cached file with that name already exists.
			Toast.makeText(this, "wowowowowowoowowo", Toast.LENGTH_SHORT).show();
		}
	}
}
