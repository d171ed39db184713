/*
 * Represents one ayah entry of a list, stored in the SearchListProfileAyah table with page, sora
 * and ayah numbers and the id of the owning SearchListProfileModel, and offers the list operations
 * on such rows: saving, inserting, loading and deleting. The owner is held in foreignKeyContainer,
 * set by associateProfile or by the adapter when loading, and also in listId, which is what the
 * Parcel form carries. save writes only when isExist finds no row with the same page, sora, ayah
 * and list id.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import c.e.a.a.f.e.l;
import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchListModel extends b_2 implements Parcelable {
   public static final Creator<SearchListModel> CREATOR = new Creator<SearchListModel>() {
      public SearchListModel createFromParcel(Parcel parcel) {
         return new SearchListModel(parcel);
      }

      public SearchListModel[] newArray(int size) {
         return new SearchListModel[size];
      }
   };
   public static final String COLUMN_LIST_ID = "listid";
   private static SearchListModel instance;
   /**
    * When set, this container is the source of the list id for getListId, inserts and isExist;
    * save needs it set first, since isExist reads the id through it without a null check.
    */
   public c.e.a.a.g.o.b_2<SearchListProfileModel> foreignKeyContainer;
   private int ayahNo;
   private int id;
   private int listId;
   private int pageNo;
   private int soraNo;
   private ArrayList<SearchListModel> tableRows;

   public SearchListModel() {
   }

   /**
    * Reads ints in the order writeToParcel writes them: id, pageNo, soraNo, ayahNo, listId;
    * changing one order without the other shifts every field. foreignKeyContainer stays null after
    * this constructor.
    */
   protected SearchListModel(Parcel parcel) {
      this.id = parcel.readInt();
      this.pageNo = parcel.readInt();
      this.soraNo = parcel.readInt();
      this.ayahNo = parcel.readInt();
      this.listId = parcel.readInt();
   }

   public static SearchListModel getInstance() {
      SearchListModel current;
      if (instance == null) {
         current = new SearchListModel();
         instance = current;
      }

      current = instance;
      return current;
   }

   /**
    * Links every ayah to the profile and then saves it, so entries the profile already holds are
    * skipped by the duplicate check in save.
    */
   public void addSearchListProfileAyah(SearchListProfileModel profile, ArrayList<SearchListModel> ayahs) {
      Iterator iterator = ayahs.iterator();

      while(iterator.hasNext()) {
         SearchListModel ayah = (SearchListModel)iterator.next();
         ayah.associateProfile(profile);
         ayah.save();
      }

   }

   /**
    * Unlike addSearchListProfileAyah, no profile is linked here, so each ayah must already have a
    * foreign key container for save's duplicate check.
    */
   public void addSearchListProfileAyat(ArrayList<SearchListModel> ayahs) {
      StringBuilder message = new StringBuilder();
      message.append("##I Add");
      message.append(ayahs.size());
      Log.d("fixdownload", message.toString());
      Iterator iterator = ayahs.iterator();

      while(iterator.hasNext()) {
         ((SearchListModel)iterator.next()).save();
      }

   }

   public void associateProfile(SearchListProfileModel profile) {
      // Both the container and the plain listId are set, so getListId gives the profile id either
      // way and the value survives parceling.
      this.foreignKeyContainer = FlowManager.b(SearchListProfileModel.class).toForeignKeyContainer(profile);
      this.listId = profile.getId();
   }

   public void deleteSearchListProfileAyah(SearchListModel ayah) {
      // Conditions cover ayah, sora and the ayah's `listid`.
      p query = n.a().a(SearchListModel.class).s(SearchListModel_Table.ayah.b(ayah.getAyahNo()));
      query.j(SearchListModel_Table.sora.b(ayah.getSoraNo()));
      query.j(SearchListModel_Table.listid.e(ayah.getListId()));
      query.d();
   }

   public void deleteSearchListProfileAyatByID(int listId) {
      n.a().a(SearchListModel.class).s(SearchListModel_Table.listid.e(listId)).d();
   }

   public int describeContents() {
      return 0;
   }

   public int getAyahNo() {
      return this.ayahNo;
   }

   public int getId() {
      return this.id;
   }

   public int getListId() {
      // Reads from the foreign key container when set, otherwise from the listId field (for
      // example after being recreated from a Parcel).
      if (this.foreignKeyContainer == null) {
         return this.listId;
      }
      return this.foreignKeyContainer.e().getId();
   }

   public int getPageNo() {
      return this.pageNo;
   }

   public ArrayList<SearchListModel> getSearchListAyahs() {
      return this.loadTableRows();
   }

   public ArrayList<SearchListModel> getSearchListProfileAyatByID(int listId) {
      ArrayList columns = new ArrayList();
      columns.add(l.a(SearchListModel_Table.sora.p()));
      columns.add(l.a(SearchListModel_Table.ayah.p()));
      // Selects rows with the same listid condition as deleteSearchListProfileAyatByID; each row
      // is filled by the adapter's loadFromCursor, which rebuilds foreignKeyContainer from the
      // listid column.
      return (ArrayList)n.c().a(SearchListModel.class).s(SearchListModel_Table.listid.e(listId)).g();
   }

   public int getSoraNo() {
      return this.soraNo;
   }

   /**
    * Uses insert, not save, so the duplicate check in save is bypassed; the adapter's insert query
    * is INSERT OR IGNORE.
    */
   public void insertSearchListProfileAyah(SearchListProfileModel profile, ArrayList<SearchListModel> ayahs) {
      Iterator iterator = ayahs.iterator();

      while(iterator.hasNext()) {
         SearchListModel ayah = (SearchListModel)iterator.next();
         ayah.associateProfile(profile);
         ayah.insert();
      }

   }

   public boolean isExist() {
      // Page, sora, ayah and the container's list id are all compared against this model; a
      // non-null single result means a matching row exists.
      p query = n.c().a(SearchListModel.class).s(SearchListModel_Table.page.e(this.pageNo));
      query.j(SearchListModel_Table.sora.e(this.soraNo));
      query.j(SearchListModel_Table.ayah.e(this.ayahNo));
      query.j(SearchListModel_Table.listid.e(this.foreignKeyContainer.e().getId()));
      boolean exists;
      if ((SearchListModel)query.i() != null) {
         exists = true;
      } else {
         exists = false;
      }

      return exists;
   }

   public ArrayList<SearchListModel> loadTableRows() {
      ArrayList rows = (ArrayList)n.c().a(SearchListModel.class).g();
      this.tableRows = rows;
      return rows;
   }

   public void save() {
      // Saving an entry that is already on the list leaves the table unchanged.
      if (!this.isExist()) {
         super.save();
      }

   }

   public void setAyahNo(int ayahNo) {
      this.ayahNo = ayahNo;
   }

   public void setId(int id) {
      this.id = id;
   }

   public void setPageNo(int pageNo) {
      this.pageNo = pageNo;
   }

   public void setSoraNo(int soraNo) {
      this.soraNo = soraNo;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.id);
      parcel.writeInt(this.pageNo);
      parcel.writeInt(this.soraNo);
      parcel.writeInt(this.ayahNo);
      parcel.writeInt(this.listId);
   }
}
