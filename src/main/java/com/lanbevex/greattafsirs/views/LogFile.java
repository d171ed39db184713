/*
 * Shows a screen for a caught-error scenario: on creation it logs the launching intent's "Catch"
 * extra and stores it, then offers a button that relaunches the app.
 */
package com.lanbevex.greattafsirs.views;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.lanbevex.greattafsirs.R;

public class LogFile extends Activity 
{
	Button restartButton;

	private void saveCatchScenario()
	{
		// The launching intent must carry extras. The value is written synchronously by commit
		// under CATCHSENARIO in the private LogFile preferences.
		Log.e("CatchSenario", this.getIntent().getExtras().getString("Catch"));
		SharedPreferences prefs = getSharedPreferences("LogFile", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("CATCHSENARIO", this.getIntent().getExtras().getString("Catch"));
		editor.commit();
	}
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setFinishOnTouchOutside(false);
		this.setContentView(R.layout.send_log);

		saveCatchScenario();

		restartButton = (Button) findViewById(R.id.btnRestart);
		restartButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Uses the package's own launch intent; CLEAR_TOP removes activities above an
				// existing instance of that target in the task.
				Intent mStartActivity = LogFile.this.getBaseContext().getPackageManager().getLaunchIntentForPackage(LogFile.this.getBaseContext().getPackageName());
				mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(mStartActivity);
			}
		});
	}
}
