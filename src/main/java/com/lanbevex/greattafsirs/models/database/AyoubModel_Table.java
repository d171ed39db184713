/*
 * Holds one column property per Ayoub column, using one property type for id and the three number
 * columns and another for the two sound columns. It also resolves a column name back to its
 * property for AyoubModel_Adapter and PROPERTY_CONVERTER.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AyoubModel_Table {
  /**
   * Delegates to getProperty, so unknown names throw here too.
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return AyoubModel_Table.getProperty(name);
    }
  };

  public static final d_2 id = new d_2(AyoubModel.class, "id");

  public static final d_2 PageNo = new d_2(AyoubModel.class, "PageNo");

  public static final d_2 SoraNo = new d_2(AyoubModel.class, "SoraNo");

  public static final d_2 AyahNo = new d_2(AyoubModel.class, "AyahNo");

  public static final b_2 StartSound = new b_2(AyoubModel.class, "StartSound");

  public static final b_2 EndSound = new b_2(AyoubModel.class, "EndSound");

  /**
   * Builds a new array on every call, in the same column order as the adapter's insert query.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id,PageNo,SoraNo,AyahNo,StartSound,EndSound};
  }

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // The name goes through c_2.m, and the result must equal one of the six backtick-quoted names.
    // Anything else reaches the default and throws IllegalArgumentException.
    switch (c.e.a.a.f.c_2.m(columnName)) {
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
