/*
 * Declares the four column properties of `QuranParts`: d_2 for the three number columns and
 * e_2<String> for PartName. getProperty maps a column name back to its property.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class PartModel_Table {
  public static final d_2 PartNo = new d_2(PartModel.class, "PartNo");

  public static final d_2 FromPage = new d_2(PartModel.class, "FromPage");

  public static final d_2 ToPage = new d_2(PartModel.class, "ToPage");

  public static final e_2<String> PartName = new e_2<String>(PartModel.class, "PartName");

  /**
   * Builds a new array on each call, in the same column order as the INSERT query.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{PartNo,FromPage,ToPage,PartName};
  }

  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return getProperty(name);
    }
  };

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    final String table = c.e.a.a.f.c_2.m(columnName);
    final String noAliasColumn = table;
    // Names are compared after passing through c_2.m and must match the backquoted form exactly,
    // including case. Any other name raises IllegalArgumentException.
    switch (noAliasColumn) {
      case"`PartNo`":
        return PartNo;
      case"`FromPage`":
        return FromPage;
      case"`ToPage`":
        return ToPage;
      case"`PartName`":
        return PartName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
