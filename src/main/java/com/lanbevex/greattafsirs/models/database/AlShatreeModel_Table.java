/*
 * Defines one static column descriptor per AlShatreeModel field, d_2 for the four int fields and
 * b_2 for StartSound and EndSound, and resolves a column name back to its descriptor. The adapter
 * delegates its property lookups here.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.e.a_2;
import c.e.a.a.f.e.r.b_2;
import c.e.a.a.f.e.r.c_2;
import c.e.a.a.f.e.r.d_2;

public final class AlShatreeModel_Table {
 public static final d_2 id = new d_2(AlShatreeModel.class, "id");
 
 public static final d_2 PageNo = new d_2(AlShatreeModel.class, "PageNo");
 
 public static final d_2 SoraNo = new d_2(AlShatreeModel.class, "SoraNo");
 
 public static final d_2 AyahNo = new d_2(AlShatreeModel.class, "AyahNo");
 
 public static final b_2 StartSound = new b_2(AlShatreeModel.class, "StartSound");
 
 public static final b_2 EndSound = new b_2(AlShatreeModel.class, "EndSound");
 
 /**
  * Forwards fromName to getProperty, so an unknown name throws the same IllegalArgumentException.
  */
 public static final a_2 PROPERTY_CONVERTER = new a_2() {
     public c_2 fromName(String name) {
       return AlShatreeModel_Table.getProperty(name);
     }
   };
 
 /**
  * Builds a new array on every call, in the table's column order.
  */
 public static final c_2[] getAllColumnProperties() {
   return new c_2[] { id, PageNo, SoraNo, AyahNo, StartSound, EndSound };
 }
 
 /**
  * The name is passed through c.e.a.a.f.c_2.m, and the result must equal a back-quoted column
  * name. For example, `SoraNo` gives index 2 and returns SoraNo, while any other text gives -1 and
  * throws.
  */
 public static c.e.a.a.f.e.r.a_2 getProperty(String name) {
   int index;
   name = c.e.a.a.f.c_2.m(name);
   switch (name) {
     default:
       index = -1;
       break;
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
     case "`EndSound`":
       index = 5;
       break;
     case "`AyahNo`":
       index = 3;
       break;
   } 
   switch (index) {
     default:
       throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
     case 5:
       return EndSound;
     case 4:
       return StartSound;
     case 3:
       return AyahNo;
     case 2:
       return SoraNo;
     case 1:
       return PageNo;
     case 0:
       break;
   } 
   return id;
 }
}
