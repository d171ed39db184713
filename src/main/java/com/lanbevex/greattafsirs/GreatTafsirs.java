/*
 * Sets up the app process: it initialises DBFlow, keeps the application context and the Firebase
 * Analytics instance in static fields, logs an app-open event, resets a first-launch time
 * preference and installs a process-wide crash handler. The static getters return null until
 * onCreate has run, so getAppContext, getAnalytics and logUserAction must only be used after
 * application start. buildErrorLogUrl stands apart and only assembles a query string from its four
 * arguments.
 */
package com.lanbevex.greattafsirs;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanbevex.greattafsirs.views.LogFile;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class GreatTafsirs extends Application {
	private static FirebaseAnalytics analytics;
	private static Context appContext;
	
	/**
	 * Each non-null argument is URL-encoded with Uri.encode, leaving the listed characters
	 * unencoded; a null argument leaves its key with no value, so all four keys always appear in
	 * the same order. For example, deviceName "Pixel 5" becomes deviceName=Pixel%205.
	 */
	public static String buildErrorLogUrl(String deviceName, String osVersion, String bugScenario, String bugLog) {
		String url = "http://www.app-host.example/NotificationsAPI/Update/ErrorLog?";
		
		String allowedUnencodedChars = "@*+-_.,:!?()/~'%";
		
		url += "deviceName=";
		if (deviceName != null && deviceName != "") url += android.net.Uri.encode(deviceName, allowedUnencodedChars);
		else url += "";
		
		url += "&osVersion=";
		if (osVersion != null && osVersion != "") url += android.net.Uri.encode(osVersion, allowedUnencodedChars);
		else url += "";
		
		url += "&bugScenario=";
		if (bugScenario != null && bugScenario != "") url += android.net.Uri.encode(bugScenario, allowedUnencodedChars);
		else url += "";
		
		url += "&bugLog=";
		if (bugLog != null && bugLog != "") url += android.net.Uri.encode(bugLog, allowedUnencodedChars);
		else url += "";
		
		return url;
	}
	
	public static FirebaseAnalytics getAnalytics() {
		return analytics;
	}
	
	public static Context getAppContext() {
		return appContext;
	}
	
	/**
	 * The category string becomes the bundle key and the action its value, all under the single
	 * event name user_action; getAnalytics() is null until onCreate assigns it.
	 */
	public static void logUserAction(String category, String action) {
		Bundle bundle = new Bundle();
		bundle.putString(category, action);
		getAnalytics().logEvent("user_action", bundle);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		FlowManager.init(
			new FlowConfig.Builder(this).build()
		);
		
		appContext = this;
		
		// Initialize Analytics
		analytics = FirebaseAnalytics.getInstance(this);
		this.logUserAction(getString(R.string.analytics_category), getString(R.string.analytics_open_application));
		
		// The main screen reads time_firstlaunch from "MyPrefs".
		SharedPreferences preferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor preferenceEditor;
        
        preferenceEditor = preferences.edit();
        // This runs on every process start, so any earlier value is overwritten with 0 each time;
        // apply() queues the disk write and returns without waiting for it.
        preferenceEditor.putLong("time_firstlaunch", 0 );
        preferenceEditor.apply();

        // An uncaught exception hands the trail of user actions to LogFile, which keeps it for the
        // next start to report, and ends the process.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Intent log = new Intent(GreatTafsirs.this, LogFile.class);
                log.putExtra("Catch", ApiUrls.splashActivityName);
                // NEW_TASK is needed to start an activity from the Application context rather than
                // an Activity, and CLEAR_TASK drops the activities of the existing task.
                log.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(log);
                // The process is ended right after the start request, so nothing from the crashed
                // state keeps running.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        });
	}
}
