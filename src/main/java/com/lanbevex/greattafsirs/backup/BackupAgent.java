package com.lanbevex.greattafsirs.backup;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class BackupAgent extends BackupAgentHelper
{
	@Override
	public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
		super.onBackup(oldState, data, newState);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// This file name must match the one GTPreferences keeps the settings in, or they are not
		// backed up. The "prefs" key identifies this helper's data when restoring.
		SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, "GTPreferences");
		addHelper("prefs", helper);
	}
	@Override
	public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
		super.onRestore(data, appVersionCode, newState);
	}

}
