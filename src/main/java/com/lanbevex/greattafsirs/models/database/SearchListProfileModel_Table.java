/*
 * Declares the column properties of SearchListProfileModel, an integer id and a string
 * profile_name. It also resolves a column name back to one of them, either directly or through
 * PROPERTY_CONVERTER, which only delegates to getProperty.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class SearchListProfileModel_Table {
  public static final d_2 id = new d_2(SearchListProfileModel.class, "id");

  public static final e_2<String> profile_name = new e_2<String>(SearchListProfileModel.class, "profile_name");

  /**
   * Maps a column name to its property
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    public c_2 fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id,profile_name};
  }

  /**
   * The name is first passed through c.e.a.a.f.c_2.m. Only the results `id` and `profile_name`,
   * backticks included, match; anything else throws IllegalArgumentException.
   */
  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    columnName = c.e.a.a.f.c_2.m(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`profile_name`": {
        return profile_name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
