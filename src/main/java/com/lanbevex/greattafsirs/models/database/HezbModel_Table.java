/*
 * Holds one column property per Ahzab column and resolves a column name back to its property. The
 * five integer columns use d_2 and the four text columns e_2<String>, each tied to HezbModel and
 * to the column name used in the adapter's SQL.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class HezbModel_Table {
  /**
   * Forwards to getProperty, so it accepts the same names and throws the same exception.
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return HezbModel_Table.getProperty(name);
    }
  };

  public static final d_2 SoraNo = new d_2(HezbModel.class, "SoraNo");

  public static final d_2 AyahNo = new d_2(HezbModel.class, "AyahNo");

  public static final d_2 PageNo = new d_2(HezbModel.class, "PageNo");

  public static final d_2 HzbNo = new d_2(HezbModel.class, "HzbNo");

  public static final d_2 JozaNo = new d_2(HezbModel.class, "JozaNo");

  public static final e_2<String> AyahText = new e_2<>(HezbModel.class, "AyahText");

  public static final e_2<String> AyahTextNoTashkeel = new e_2<>(HezbModel.class, "AyahTextNoTashkeel");

  public static final e_2<String> AyahTextTashkeel = new e_2<>(HezbModel.class, "AyahTextTashkeel");

  public static final e_2<String> SoraName = new e_2<>(HezbModel.class, "SoraName");

  public static final c_2[] getAllColumnProperties() {
    // Order matches the column order of the create and insert queries in HezbModel_Adapter.
    return new c_2[]{SoraNo,AyahNo,PageNo,HzbNo,JozaNo,AyahText,AyahTextNoTashkeel,AyahTextTashkeel,SoraName};
  }

  public static final c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // The name is passed through c_2.m before matching, and the cases are backtick-quoted, so a
    // plain "SoraNo" matches only if m turns it into "`SoraNo`".
    columnName = c.e.a.a.f.c_2.m(columnName);
    switch (columnName) {
      case "`SoraNo`":{
        return SoraNo;
      }
      case "`AyahNo`":{
        return AyahNo;
      }
      case "`PageNo`":{
        return PageNo;
      }
      case "`HzbNo`":{
        return HzbNo;
      }
      case "`JozaNo`":{
        return JozaNo;
      }
      case "`AyahText`":{
        return AyahText;
      }
      case "`AyahTextNoTashkeel`":{
        return AyahTextNoTashkeel;
      }
      case "`AyahTextTashkeel`":{
        return AyahTextTashkeel;
      }
      case "`SoraName`":{
        return SoraName;
      }
      // A name from another table or a misspelled one ends here with an exception.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
