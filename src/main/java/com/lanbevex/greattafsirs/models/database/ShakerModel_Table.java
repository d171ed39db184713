/*
 * Declares one property per column of the Shaker table and resolves a backtick-quoted column name
 * back to its property, directly or through PROPERTY_CONVERTER, which delegates to getProperty.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class ShakerModel_Table {
  public static final d_2 id = new d_2(ShakerModel.class, "id");

  public static final d_2 PageNo = new d_2(ShakerModel.class, "PageNo");

  public static final d_2 SoraNo = new d_2(ShakerModel.class, "SoraNo");

  public static final d_2 AyahNo = new d_2(ShakerModel.class, "AyahNo");

  /**
   * The two sound columns use b_2 instead of the d_2 used for the INTEGER columns, in line with
   * their REAL type in the creation query.
   */
  public static final b_2 StartSound = new b_2(ShakerModel.class, "StartSound");

  public static final b_2 EndSound = new b_2(ShakerModel.class, "EndSound");

  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id,PageNo,SoraNo,AyahNo,StartSound,EndSound};
  }

  /**
   * Maps a column name to its property
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    public c_2 fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  /**
   * The name passes through c.e.a.a.f.c_2.m first. Unlike in SearchWords, the cases here are
   * `SoraNo` and `AyahNo` in mixed case. An unknown name throws IllegalArgumentException.
   */
  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    columnName = c.e.a.a.f.c_2.m(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`PageNo`": {
        return PageNo;
      }
      case "`SoraNo`": {
        return SoraNo;
      }
      case "`AyahNo`": {
        return AyahNo;
      }
      case "`StartSound`": {
        return StartSound;
      }
      case "`EndSound`": {
        return EndSound;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
