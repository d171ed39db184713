/*
 * Holds one column property per QuranAyatWithXY column and resolves a column name back to its
 * property. AyahXYModel_Adapter and PROPERTY_CONVERTER both go through getProperty, and any name
 * it does not recognise ends in an IllegalArgumentException.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AyahXYModel_Table  {
  /**
   * Delegates to getProperty, so a name that matches no column throws here as well.
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return AyahXYModel_Table.getProperty(name);
    }
  };

  public static final d_2 PageNo = new d_2(AyahXYModel.class, "PageNo");

  public static final d_2 SoraNo = new d_2(AyahXYModel.class, "SoraNo");

  public static final d_2 AyahNo = new d_2(AyahXYModel.class, "AyahNo");

  public static final d_2 x1 = new d_2(AyahXYModel.class, "x1");

  public static final d_2 y1 = new d_2(AyahXYModel.class, "y1");

  public static final d_2 x2 = new d_2(AyahXYModel.class, "x2");

  public static final d_2 y2 = new d_2(AyahXYModel.class, "y2");

  /**
   * Builds a new array on every call, in the same column order as the adapter's insert query.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{PageNo,SoraNo,AyahNo,x1,y1,x2,y2};
  }

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // The name is first passed through c_2.m, and the result is compared with backtick-quoted
    // names. A name whose result is "`x1`" returns x1, and any other result reaches the default
    // and throws.
    switch (c.e.a.a.f.c_2.m(columnName)) {
      case "`PageNo`": {
        return PageNo;
      }
      case "`SoraNo`": {
        return SoraNo;
      }
      case "`AyahNo`": {
        return AyahNo;
      }
      case "`x1`": {
        return x1;
      }
      case "`y1`": {
        return y1;
      }
      case "`x2`": {
        return x2;
      }
      case "`y2`": {
        return y2;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
