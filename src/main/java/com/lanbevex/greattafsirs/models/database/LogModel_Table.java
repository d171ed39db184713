/*
 * Column properties for the log table, id as d_2 and LogString as e_2<String>, both bound to
 * LogModel, plus a lookup from column name to property.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class LogModel_Table {
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return LogModel_Table.getProperty(name);
    }
  };

  public static final d_2 id = new d_2(LogModel.class, "id");

  public static final e_2<String> LogString = new e_2<>(LogModel.class, "LogString");

  public static final c_2[] getAllColumnProperties() {
    // Order is id then LogString.
    return new c_2[]{id,LogString};
  }

  public static final c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // Names are compared in backtick-quoted form after c_2.m; any other name throws
    // IllegalArgumentException, including lookups made through PROPERTY_CONVERTER.
    columnName = c.e.a.a.f.c_2.m(columnName);
    switch (columnName) {
      case "`id`":{
        return id;
      }
      case "`LogString`":{
        return LogString;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
