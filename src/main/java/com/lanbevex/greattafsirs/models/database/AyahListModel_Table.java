/*
 * Holds the property objects for the AyaList columns and resolves a column name to one of them.
 * The adapter and container share these five static properties when naming columns in
 * ContentValues, key clauses and foreign key containers.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class AyahListModel_Table {
  /**
   * Looks up the column property of {@link AyahListModel} for the specified column name
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    // Lookup is delegated to getProperty, so an unknown name throws the same
    // IllegalArgumentException.
    @Override
    public c_2 fromName(String columnName) {
      return AyahListModel_Table.getProperty(columnName);
    }

  };

  /**
   * listid is typed Integer, which lets the key clauses compare it with a null Integer when no
   * profile is attached.
   */
  public static final e_2<Integer> listid = new e_2<Integer>(AyahListModel.class, "listid");

  public static final d_2 page = new d_2(AyahListModel.class, "page");

  public static final d_2 sora = new d_2(AyahListModel.class, "sora");

  public static final d_2 ayah = new d_2(AyahListModel.class, "ayah");

  public static final d_2 ayahOrder = new d_2(AyahListModel.class, "ayahOrder");

  public static final c_2[] getAllColumnProperties() {
    // The order matches the column order in the CREATE and INSERT statements.
    return new c_2[]{listid,page,sora,ayah,ayahOrder};
  }

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // The name passes through c.e.a.a.f.c_2.m before matching. The cases are backtick-quoted
    // names, and any other result, such as "`id`", throws.
    columnName = c.e.a.a.f.c_2.m(columnName);
    switch (columnName) {
      case "`listid`": {
        return listid;
      }
      case "`page`": {
        return page;
      }
      case "`sora`": {
        return sora;
      }
      case "`ayah`": {
        return ayah;
      }
      case "`ayahOrder`": {
        return ayahOrder;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
    }
  }
}
