/*
 * Holds the one column property of the Bookmarks table and resolves a name to it, throwing
 * IllegalArgumentException for any other name.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class BookmarkModel_Table {
  /**
   * Delegates to getProperty, so it throws for the same names.
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return BookmarkModel_Table.getProperty(name);
    }
  };

  public static final d_2 PageNo = new d_2(BookmarkModel.class, "PageNo");

  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{PageNo};
  }

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // Only a name whose c_2.m result is "`PageNo`" matches.
    switch (c.e.a.a.f.c_2.m(columnName)) {
      case "`PageNo`": {
        return PageNo;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
