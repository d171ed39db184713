/*
 * Declares one property object per qeraatReaders column and resolves a column name to its
 * property. ReaderModel_Adapter uses these properties for keys and conditions, and ReaderModel's
 * lookups use them for their queries.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;
import c.e.a.a.f.e.r.e_2;

public final class ReaderModel_Table {
  /**
   * Converts a name to a property through getProperty, so an unknown name throws there as well.
   */
  public static final a_2 PROPERTY_CONVERTER = new a_2() {
    @Override
    public c_2 fromName(String name) {
      return getProperty(name);
    }
  };

  public static final d_2 ReaderID = new d_2(ReaderModel.class, "ReaderID");

  public static final e_2<String> ReaderName_Ar = new e_2<String>(ReaderModel.class, "ReaderName_Ar");

  public static final e_2<String> ReaderName_En = new e_2<String>(ReaderModel.class, "ReaderName_En");

  public static final e_2<String> QeraahTypeName_Ar = new e_2<String>(ReaderModel.class, "QeraahTypeName_Ar");

  public static final e_2<String> QeraahTypeName_En = new e_2<String>(ReaderModel.class, "QeraahTypeName_En");

  public static final e_2<String> ReaderFolder = new e_2<String>(ReaderModel.class, "ReaderFolder");

  public static final e_2<String> ReaderTable = new e_2<String>(ReaderModel.class, "ReaderTable");

  public static final c_2[] getAllColumnProperties() {
    return new c_2[]{ReaderID,ReaderName_Ar,ReaderName_En,QeraahTypeName_Ar,QeraahTypeName_En,ReaderFolder,ReaderTable};
  }

  public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
    // The cases compare against backtick-quoted names, so the value after this call must be in
    // that form, such as `ReaderFolder` with its backticks.
    columnName = c.e.a.a.f.c_2.m(columnName);
    switch (columnName) {
      case "`ReaderID`": {
        return ReaderID;
      }
      case "`ReaderName_Ar`": {
        return ReaderName_Ar;
      }
      case "`ReaderName_En`": {
        return ReaderName_En;
      }
      case "`QeraahTypeName_Ar`": {
        return QeraahTypeName_Ar;
      }
      case "`QeraahTypeName_En`": {
        return QeraahTypeName_En;
      }
      case "`ReaderFolder`": {
        return ReaderFolder;
      }
      case "`ReaderTable`": {
        return ReaderTable;
      }
      default:
        // Any name outside the seven columns ends here; null is never returned.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
