/*
 * Maps NotificationModel objects to and from rows of notifications_table. It supplies the table's
 * CREATE and INSERT SQL, fills ContentValues or a prepared statement from the model's getters, and
 * fills a model from a Cursor through its setters. Serial is the primary key, and both
 * getPrimaryConditionClause and exists key on it alone. The column order is shared by the CREATE
 * statement, the INSERT column list and the bind positions 1 to 11, so adding or moving a field
 * means changing all three together.
 */
package com.lanbevex.greattafsirs.models.webservice;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.f.e.r.a_2;
import c.e.a.a.g.h_2;
import c.e.a.a.g.i;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class NotificationModel_Adapter extends i<NotificationModel> {
  public NotificationModel_Adapter(c_2 databaseDefinition, b_2 holderDefinition) {
    super(holderDefinition);
  }

  @Override
  public final Class<NotificationModel> getModelClass() {
    return NotificationModel.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name for SQL; every query string below uses this same table.
    return "`notifications_table`";
  }

  @Override
  public final NotificationModel newInstance() {
    // Returns a fresh model with the class defaults, empty Sora and Ayah and isSeen 0;
    // loadFromCursor then overwrites every field.
    return new NotificationModel();
  }

  @Override
  public final e_2 getPrimaryConditionClause(NotificationModel model) {
    // Built from the model's serial alone, matching PRIMARY KEY(Serial) in the creation query;
    // exists uses this clause to decide whether a row is already stored.
    e_2 clause = e_2.A();
    clause.x(NotificationModel_Table.Serial.b(model.getSerial()));
    return clause;
  }

  @Override
  public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
    return NotificationModel_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NotificationModel model) {
    // Every string column gets either its value or an explicit null, so the ContentValues always
    // hold all eleven keys; Sora and Ayah go in as empty strings unless set to null. A null serial
    // becomes an explicit NULL, which the NOT NULL constraint on Serial rejects when the row is
    // written.
    if (model.getSerial() != null) {
      values.put(NotificationModel_Table.Serial.a(), model.getSerial());
    } else {
      values.putNull(NotificationModel_Table.Serial.a());
    }

    if (model.getNotification_Type() != null) {
      values.put(NotificationModel_Table.NotificationType.a(), model.getNotification_Type());
    } else {
      values.putNull(NotificationModel_Table.NotificationType.a());
    }

    if (model.getNotificationDescription() != null) {
      values.put(NotificationModel_Table.NotificationDescription.a(), model.getNotificationDescription());
    } else {
      values.putNull(NotificationModel_Table.NotificationDescription.a());
    }

    if (model.getNotificationDate() != null) {
      values.put(NotificationModel_Table.NotificationDate.a(), model.getNotificationDate());
    } else {
      values.putNull(NotificationModel_Table.NotificationDate.a());
    }

    if (model.getNotification_Status() != null) {
      values.put(NotificationModel_Table.NotificationStatus.a(), model.getNotification_Status());
    } else {
      values.putNull(NotificationModel_Table.NotificationStatus.a());
    }

    if (model.getCreationDate() != null) {
      values.put(NotificationModel_Table.CreationDate.a(), model.getCreationDate());
    } else {
      values.putNull(NotificationModel_Table.CreationDate.a());
    }

    if (model.getNotificationTypeId() != null) {
      values.put(NotificationModel_Table.NotificationTypeId.a(), model.getNotificationTypeId());
    } else {
      values.putNull(NotificationModel_Table.NotificationTypeId.a());
    }

    if (model.getNotification_Text() != null) {
      values.put(NotificationModel_Table.NotificationText.a(), model.getNotification_Text());
    } else {
      values.putNull(NotificationModel_Table.NotificationText.a());
    }

    if (model.getSora() != null) {
      values.put(NotificationModel_Table.Sora.a(), model.getSora());
    } else {
      values.putNull(NotificationModel_Table.Sora.a());
    }

    if (model.getAyah() != null) {
      values.put(NotificationModel_Table.Ayah.a(), model.getAyah());
    } else {
      values.putNull(NotificationModel_Table.Ayah.a());
    }

    // isSeen is a primitive int, so it needs no null branch.
    values.put(NotificationModel_Table.isSeen.a(), model.getIsSeen());
  }

  @Override
  public final void bindToInsertStatement(f_2 statement, NotificationModel model, int start) {
    // Parameter indexes run from start + 1 to start + 11 in the column order of the INSERT query;
    // with start 0, Serial fills the first ? and isSeen the eleventh. Each string field calls e on
    // its index when the value is null, and b otherwise.
    if (model.getSerial() != null) {
      statement.b(start + 1, model.getSerial());
    } else {
      statement.e(start + 1);
    }

    if (model.getNotification_Type() != null) {
      statement.b(start + 2, model.getNotification_Type());
    } else {
      statement.e(start + 2);
    }

    if (model.getNotificationDescription() != null) {
      statement.b(start + 3, model.getNotificationDescription());
    } else {
      statement.e(start + 3);
    }

    if (model.getNotificationDate() != null) {
      statement.b(start + 4, model.getNotificationDate());
    } else {
      statement.e(start + 4);
    }

    if (model.getNotification_Status() != null) {
      statement.b(start + 5, model.getNotification_Status());
    } else {
      statement.e(start + 5);
    }

    if (model.getCreationDate() != null) {
      statement.b(start + 6, model.getCreationDate());
    } else {
      statement.e(start + 6);
    }

    if (model.getNotificationTypeId() != null) {
      statement.b(start + 7, model.getNotificationTypeId());
    } else {
      statement.e(start + 7);
    }

    if (model.getNotification_Text() != null) {
      statement.b(start + 8, model.getNotification_Text());
    } else {
      statement.e(start + 8);
    }

    if (model.getSora() != null) {
      statement.b(start + 9, model.getSora());
    } else {
      statement.e(start + 9);
    }

    if (model.getAyah() != null) {
      statement.b(start + 10, model.getAyah());
    } else {
      statement.e(start + 10);
    }

    // isSeen is bound through c with no null check, since it is an int.
    statement.c(start + 11, model.getIsSeen());
  }

  @Override
  public final boolean exists(NotificationModel model, g_2 wrapper) {
    // True when the chain keyed by getPrimaryConditionClause yields more than zero, so the answer
    // depends on Serial only.
    return new o(j.k())
    .a(NotificationModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op on an existing table, so a column added here is not added
    // to a table that was already created. Serial is TEXT NOT NULL and the primary key; isSeen is
    // the only INTEGER column.
    return "CREATE TABLE IF NOT EXISTS `notifications_table`(`Serial` TEXT NOT NULL,`NotificationType` TEXT,`NotificationDescription` TEXT,`NotificationDate` TEXT,`NotificationStatus` TEXT,`CreationDate` TEXT,`NotificationTypeId` TEXT,`NotificationText` TEXT,`Sora` TEXT,`Ayah` TEXT,`isSeen` INTEGER, PRIMARY KEY(`Serial`));";
  }

  @Override
  public final void bindToContentValues(ContentValues values, NotificationModel model) {
    // Uses the insert mapping, so these values also carry Serial and every other column.
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, NotificationModel model) {
    // Columns are looked up by name, so any projection works; the names are the table's column
    // names, such as NotificationType for Notification_Type, not the Java field names.
    int index_Serial = cursor.getColumnIndex("Serial");
    // A missing column (index -1) or an SQL NULL sets the field to null, overriding the
    // empty-string defaults of Sora and Ayah.
    if (index_Serial != -1 && !cursor.isNull(index_Serial)) {
      model.setSerial(cursor.getString(index_Serial));
    } else {
      model.setSerial(null);
    }

    int index_Notification_Type = cursor.getColumnIndex("NotificationType");
    if (index_Notification_Type != -1 && !cursor.isNull(index_Notification_Type)) {
      model.setNotification_Type(cursor.getString(index_Notification_Type));
    } else {
      model.setNotification_Type(null);
    }

    int index_NotificationDescription = cursor.getColumnIndex("NotificationDescription");
    if (index_NotificationDescription != -1 && !cursor.isNull(index_NotificationDescription)) {
      model.setNotificationDescription(cursor.getString(index_NotificationDescription));
    } else {
      model.setNotificationDescription(null);
    }

    int index_NotificationDate = cursor.getColumnIndex("NotificationDate");
    if (index_NotificationDate != -1 && !cursor.isNull(index_NotificationDate)) {
      model.setNotificationDate(cursor.getString(index_NotificationDate));
    } else {
      model.setNotificationDate(null);
    }

    int index_Notification_Status = cursor.getColumnIndex("NotificationStatus");
    if (index_Notification_Status != -1 && !cursor.isNull(index_Notification_Status)) {
      model.setNotification_Status(cursor.getString(index_Notification_Status));
    } else {
      model.setNotification_Status(null);
    }

    int index_CreationDate = cursor.getColumnIndex("CreationDate");
    if (index_CreationDate != -1 && !cursor.isNull(index_CreationDate)) {
      model.setCreationDate(cursor.getString(index_CreationDate));
    } else {
      model.setCreationDate(null);
    }

    int index_NotificationTypeId = cursor.getColumnIndex("NotificationTypeId");
    if (index_NotificationTypeId != -1 && !cursor.isNull(index_NotificationTypeId)) {
      model.setNotificationTypeId(cursor.getString(index_NotificationTypeId));
    } else {
      model.setNotificationTypeId(null);
    }

    int index_Notification_Text = cursor.getColumnIndex("NotificationText");
    if (index_Notification_Text != -1 && !cursor.isNull(index_Notification_Text)) {
      model.setNotification_Text(cursor.getString(index_Notification_Text));
    } else {
      model.setNotification_Text(null);
    }

    int index_Sora = cursor.getColumnIndex("Sora");
    if (index_Sora != -1 && !cursor.isNull(index_Sora)) {
      model.setSora(cursor.getString(index_Sora));
    } else {
      model.setSora(null);
    }

    int index_Ayah = cursor.getColumnIndex("Ayah");
    if (index_Ayah != -1 && !cursor.isNull(index_Ayah)) {
      model.setAyah(cursor.getString(index_Ayah));
    } else {
      model.setAyah(null);
    }

    int index_isSeen = cursor.getColumnIndex("isSeen");
    // isSeen falls back to 0 rather than null when its column is missing or NULL.
    if (index_isSeen != -1 && !cursor.isNull(index_isSeen)) {
      model.setIsSeen(cursor.getInt(index_isSeen));
    } else {
      model.setIsSeen(0);
    }
  }

  @Override
  public final a_2 getProperty(String columnName) {
    // Column lookup by name is delegated to NotificationModel_Table.
    return NotificationModel_Table.getProperty(columnName);
  }

  @Override
  public final void bindToStatement(f_2 statement, NotificationModel model) {
    // Start 0 lines the binds up with the 1-based ? placeholders of getInsertStatementQuery.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven placeholders, in the same order as the bind positions above;
    // getCompiledStatementQuery returns the identical string, so both must change together.
    return "INSERT INTO `notifications_table`(`Serial`,`NotificationType`,`NotificationDescription`,`NotificationDate`,`NotificationStatus`,`CreationDate`,`NotificationTypeId`,`NotificationText`,`Sora`,`Ayah`,`isSeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `notifications_table`(`Serial`,`NotificationType`,`NotificationDescription`,`NotificationDate`,`NotificationStatus`,`CreationDate`,`NotificationTypeId`,`NotificationText`,`Sora`,`Ayah`,`isSeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }
}
