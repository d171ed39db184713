/*
 * Holds one static column object per `Maaegle` column of MaherAlmaeqliModel and resolves them by
 * name. The adapter reads them through getAllColumnProperties and getProperty, and
 * PROPERTY_CONVERTER sends name lookups through the same switch.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class MaherAlmaeqliModel_Table {
  /**
   * The four INTEGER columns use one property type and the two REAL columns another, as in the
   * creation query.
   */
  public static final d_2<Integer> id = new d_2<Integer>(MaherAlmaeqliModel.class, "id");

  public static final d_2<Integer> PageNo = new d_2<Integer>(MaherAlmaeqliModel.class, "PageNo");

  public static final d_2<Integer> SoraNo = new d_2<Integer>(MaherAlmaeqliModel.class, "SoraNo");

  public static final d_2<Integer> AyahNo = new d_2<Integer>(MaherAlmaeqliModel.class, "AyahNo");

  public static final b_2 StartSound = new b_2(MaherAlmaeqliModel.class, "StartSound");

  public static final b_2 EndSound = new b_2(MaherAlmaeqliModel.class, "EndSound");

  public static final c_2[] getAllColumnProperties() {
    // Builds a new array on each call, in the column order of the insert query.
    return new c_2[]{id, PageNo, SoraNo, AyahNo, StartSound, EndSound};
  }

  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return getProperty(name);
    }
  };

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // The converted name must equal a backtick-quoted column; `SoraNo` returns SoraNo, and
    // anything else throws IllegalArgumentException.
    switch (c.e.a.a.f.c_2.m(columnName)) {
      case "`id`":
        return id;
      case "`PageNo`":
        return PageNo;
      case "`SoraNo`":
        return SoraNo;
      case "`AyahNo`":
        return AyahNo;
      case "`StartSound`":
        return StartSound;
      case "`EndSound`":
        return EndSound;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
