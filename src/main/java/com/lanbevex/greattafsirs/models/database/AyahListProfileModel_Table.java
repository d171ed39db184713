/*
 * Holds the static column properties for `AyaListProfile` and resolves a column name to its
 * property, which the adapter's getProperty and PROPERTY_CONVERTER both rely on.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class AyahListProfileModel_Table {
  public static final d_2 id = new d_2(AyahListProfileModel.class, "id");

  public static final e_2<String> profile_name = new e_2<String>(AyahListProfileModel.class, "profile_name");

  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String propertyName) {
      return AyahListProfileModel_Table.getProperty(propertyName);
    }
  };

  public static c.e.a.a.f.e.r.a_2 getProperty(String propertyName) {
    // The name is run through m first, and only results equal to `id` or `profile_name` in
    // backticks match; anything else throws.
    String name = c.e.a.a.f.c_2.m(propertyName);
    switch (name) {
      case "`id`":{
        return id;
      }
      case "`profile_name`":{
        return profile_name;
      }
      default:
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{id, profile_name};
  }
}
