package com.raizlabs.android.dbflow.config;

import com.lanbevex.greattafsirs.database.DatabaseMarkerQuran2_Database;

/**
 * The app's database registry, as the ORM generates it for the app: FlowManager.init loads it by
 * this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new DatabaseMarkerQuran2_Database(this);
  }
}
