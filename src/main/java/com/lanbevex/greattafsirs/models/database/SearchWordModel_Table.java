/*
 * Declares one property per column of the SearchWords table: four for the integer columns and two
 * for the strings SoraName and Word. It also resolves a column name back to its property, directly
 * or through PROPERTY_CONVERTER.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class SearchWordModel_Table {
  public static final d_2 id = new d_2(SearchWordModel.class, "id");

  public static final d_2 PageNo = new d_2(SearchWordModel.class, "PageNo");

  public static final d_2 sorano = new d_2(SearchWordModel.class, "sorano");

  public static final d_2 ayahno = new d_2(SearchWordModel.class, "ayahno");

  public static final e_2<String> SoraName = new e_2<String>(SearchWordModel.class, "SoraName");

  public static final e_2<String> Word = new e_2<String>(SearchWordModel.class, "Word");

  /**
   * The order matches the column lists in the SQL of SearchWordModel_Adapter.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id,PageNo,sorano,ayahno,SoraName,Word};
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
   * After the name passes through c.e.a.a.f.c_2.m, the cases match only backtick-quoted names with
   * exact case, such as `sorano`. Anything else throws IllegalArgumentException.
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
      case "`sorano`": {
        return sorano;
      }
      case "`ayahno`": {
        return ayahno;
      }
      case "`SoraName`": {
        return SoraName;
      }
      case "`Word`": {
        return Word;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
