/*
 * Holds the two column properties of `pagesAndSoras` and resolves a column name to one of them.
 * getProperty first passes the name through c_2.m, then switches on its hash and confirms the
 * match with equals against the backquoted names.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class PageSoraModel_Table {
  public static final d_2 pageNumber = new d_2(PageSoraModel.class, "pageNumber");

  public static final d_2 soraNumber = new d_2(PageSoraModel.class, "soraNumber");

  /**
   * Builds a new array on each call, so a caller can change it without touching the shared
   * properties.
   */
  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{pageNumber,soraNumber};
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
    // The equals checks guard against another string that shares a case's hash. A name that
    // matches neither column falls through to the exception.
    switch (noAliasColumn.hashCode()) {
      case -462388: {
        if (noAliasColumn.equals("`soraNumber`")) {
          return soraNumber;
        }
        break;
      }
      case 635082824: {
        if (noAliasColumn.equals("`pageNumber`")) {
          return pageNumber;
        }
        break;
      }
    }
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }
}
