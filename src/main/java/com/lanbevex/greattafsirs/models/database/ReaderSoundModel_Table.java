/*
 * Holds one static property per column of ReaderSoundModel, d_2 for the four integer columns and
 * b_2 for StartSound and EndSound, and resolves a column name to its property for
 * ReaderSoundModel_Adapter.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class ReaderSoundModel_Table {
   /**
    * Delegates to getProperty, so an unknown name throws here as well.
    */
   public static final a_2 PROPERTY_CONVERTER = new a_2() {
      public c_2 fromName(String columnName) {
         return ReaderSoundModel_Table.getProperty(columnName);
      }
   };
   public static final d_2 AyahNo;
   public static final b_2 EndSound;
   public static final d_2 PageNo;
   public static final d_2 SoraNo;
   public static final b_2 StartSound;
   public static final d_2 id;

   static {
      id = new d_2(ReaderSoundModel.class, "id");
      PageNo = new d_2(ReaderSoundModel.class, "PageNo");
      SoraNo = new d_2(ReaderSoundModel.class, "SoraNo");
      AyahNo = new d_2(ReaderSoundModel.class, "AyahNo");
      StartSound = new b_2(ReaderSoundModel.class, "StartSound");
      EndSound = new b_2(ReaderSoundModel.class, "EndSound");
   }

   public static final c_2[] getAllColumnProperties() {
      // Builds a new array on every call, ordered like the columns of the creation and insert
      // queries.
      return new c_2[]{id, PageNo, SoraNo, AyahNo, StartSound, EndSound};
   }

   public static c.e.a.a.f.e.r.a_2 getProperty(String columnName) {
      // Matching runs on the result of c_2.m, and every case label is a backtick-quoted column
      // name.
      String quotedName = c.e.a.a.f.c_2.m(columnName);
      byte index;
      switch(quotedName) {
      case "`StartSound`":
         index = 4;
         break;
      case "`SoraNo`":
         index = 2;
         break;
      case "`id`":
         index = 0;
         break;
      case "`PageNo`":
         index = 1;
         break;
      case "`AyahNo`":
         index = 3;
         break;
      case "`EndSound`":
         index = 5;
         break;
      default:
         index = -1;
         break;
      }

      // The first switch turns the name into an index and this one turns the index into a
      // property; for example `StartSound` gives 4 and returns StartSound, while any unlisted name
      // gives -1 and throws IllegalArgumentException.
      switch(index) {
      case 0:
         return id;
      case 1:
         return PageNo;
      case 2:
         return SoraNo;
      case 3:
         return AyahNo;
      case 4:
         return StartSound;
      case 5:
         return EndSound;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
   }
}
