/*
 * Registers the Quran2 database with the ORM: the constructor hands each model adapter and the
 * four container adapters both to this definition and to the holder passed in, and the two getters
 * give the name and schema version the database is opened under. GeneratedDatabaseHolder creates
 * it in its own constructor, so registration is complete once that holder exists.
 */
package com.lanbevex.greattafsirs.database;

import com.lanbevex.greattafsirs.models.database.*;
import com.lanbevex.greattafsirs.models.webservice.NotificationModel_Adapter;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The "Quran2" database of DatabaseMarker, as the ORM generated it: file Quran2.db, every table
 * adapter, the container adapters and the readers migration. Version 2 is newer than the
 * prepackaged asset, so the migration runs on the first open.
 */
public final class DatabaseMarkerQuran2_Database extends DatabaseDefinition {
  /**
   * Passing holder to each adapter and to addModelAdapter lets the holder map each model class to
   * this database; a table model left out of this list is not registered with it. Thirty-six model
   * adapters follow, one of them from the webservice model package.
   */
  public DatabaseMarkerQuran2_Database(DatabaseHolder holder) {
    // The key 2 matches getDatabaseVersion, so the ORM runs this migration when it upgrades a
    // stored database whose version is below 2.
    addMigration(2, new DatabaseMigrations.QeraatReadersMigration());
    addModelAdapter(new AbdelAlBasetModel_Adapter(holder, this), holder);
    addModelAdapter(new AbdelrashedModel_Adapter(holder, this), holder);
    addModelAdapter(new AhmadHelailModel_Adapter(holder, this), holder);
    addModelAdapter(new AlEfasiModel_Adapter(holder, this), holder);
    addModelAdapter(new AlHusariModel_Adapter(holder, this), holder);
    addModelAdapter(new AlMenshweeModel_Adapter(holder, this), holder);
    addModelAdapter(new AlQatamiModel_Adapter(holder, this), holder);
    addModelAdapter(new AlShatreeModel_Adapter(holder, this), holder);
    addModelAdapter(new AlTablawiModel_Adapter(holder, this), holder);
    addModelAdapter(new AyahDownloadStatusModel_Adapter(holder, this), holder);
    addModelAdapter(new AyahListModel_Adapter(holder, this), holder);
    addModelAdapter(new AyahListProfileModel_Adapter(holder, this), holder);
    addModelAdapter(new AyahXYModel_Adapter(holder, this), holder);
    addModelAdapter(new AyoubModel_Adapter(holder, this), holder);
    addModelAdapter(new BookmarkModel_Adapter(holder, this), holder);
    addModelAdapter(new Hafs3an3assamModel_Adapter(holder, this), holder);
    addModelAdapter(new HezbModel_Adapter(holder, this), holder);
    addModelAdapter(new LogModel_Adapter(holder, this), holder);
    addModelAdapter(new MaherAlmaeqliModel_Adapter(holder, this), holder);
    addModelAdapter(new MohammedJebreelModel_Adapter(holder, this), holder);
    addModelAdapter(new MustafaIsmailModel_Adapter(holder, this), holder);
    addModelAdapter(new NoreenSedeeqModel_Adapter(holder, this), holder);
    addModelAdapter(new PageSoraModel_Adapter(holder, this), holder);
    addModelAdapter(new PartModel_Adapter(holder, this), holder);
    addModelAdapter(new QuranWordsModel_Adapter(holder, this), holder);
    addModelAdapter(new ReaderModel_Adapter(holder, this), holder);
    addModelAdapter(new ReaderSoundModel_Adapter(holder, this), holder);
    addModelAdapter(new SearchListModel_Adapter(holder, this), holder);
    addModelAdapter(new SearchListProfileModel_Adapter(holder, this), holder);
    addModelAdapter(new SearchWordModel_Adapter(holder, this), holder);
    addModelAdapter(new ShakerModel_Adapter(holder, this), holder);
    addModelAdapter(new SoraDownloadStatusModel_Adapter(holder, this), holder);
    addModelAdapter(new SoraModel_Adapter(holder, this), holder);
    addModelAdapter(new TafsirModel_Adapter(holder, this), holder);
    addModelAdapter(new WordModel_Adapter(holder, this), holder);
    addModelAdapter(new NotificationModel_Adapter(holder, this), holder);
    // Only these four models get a container adapter besides their model adapter.
    addContainerAdapter(new AyahListModel_Container(holder, this));
    addContainerAdapter(new AyahListProfileModel_Container(holder, this));
    addContainerAdapter(new SearchListModel_Container(holder, this));
    addContainerAdapter(new SearchListProfileModel_Container(holder, this));
  }

  @Override
  public final String getDatabaseName() {
    // DataLoader passes this same string to FlowManager, so the two must change together.
    return "Quran2";
  }

  @Override
  public final int getDatabaseVersion() {
    // A database already stored at this version opens without any migration running.
    return 2;
  }
}
