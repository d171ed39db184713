/*
 * Performs the same AyaList mapping as the adapter, but reads and writes values held in a
 * key-value container instead of model fields. The constructor registers field types in columnMap.
 * loadFromCursor fills the container under field keys, toModel turns a filled container into an
 * AyahListModel, and the bind methods read the container back for inserts. The listid value is
 * kept in a nested container stored under the key foreignKeyContainer.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.g.o.a_2;
import c.e.a.a.g.o.b_2;
import c.e.a.a.g.o.c_2;
import c.e.a.a.g.o.d_2;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

public final class AyahListModel_Container extends d_2<AyahListModel> {

  /**
   * Creates an adapter for this database holder and database definition.
   *
   * @param holder
   * @param databaseDefinition
   */
  public AyahListModel_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // columnMap records a declared type per field name: foreignKeyContainer is recorded as b_2,
    // and the other four as int.
    columnMap.put("foreignKeyContainer", b_2.class);
    columnMap.put("page", int.class);
    columnMap.put("sora", int.class);
    columnMap.put("ayah", int.class);
    columnMap.put("ayahOrder", int.class);
  }

  @Override
  public final Class<AyahListModel> getModelClass() {
    return AyahListModel.class;
  }

  @Override
  public final String getTableName() {
    return "`AyaList`";
  }

  @Override
  public final b_2<AyahListModel> toForeignKeyContainer(AyahListModel model) {
    // Builds a container holding only the key columns. ayahOrder is not copied because it is not
    // part of the AyaList primary key. With no profile container, listid goes through the
    // one-argument call instead of receiving a value.
    b_2<AyahListModel> foreignKeyContainer = new b_2<>(AyahListModel.class);
    if (model.foreignKeyContainer != null) {
      foreignKeyContainer.b(AyahListModel_Table.listid, model.foreignKeyContainer.j("id"));
    } else {
      foreignKeyContainer.c(AyahListModel_Table.listid);}
    foreignKeyContainer.b(AyahListModel_Table.page, model.getPageNo());
    foreignKeyContainer.b(AyahListModel_Table.sora, model.getSoraNo());
    foreignKeyContainer.b(AyahListModel_Table.ayah, model.getAyahNo());
    return foreignKeyContainer;
  }

  @Override
  public final void bindToContentValues(ContentValues values, c_2<AyahListModel, ?> container) {
    bindToInsertValues(values, container);
  }

  @Override
  public final void bindToInsertStatement(f_2 sqLiteStatement, c_2<AyahListModel, ?> container, int start) {
    /**
     * References {@link AyahListProfileModel}
     */
    c_2<AyahListProfileModel, ?> foreignKeyAdapter = container.f(container.m("foreignKeyContainer"), AyahListProfileModel.class);
    // The profile reference is obtained from the container's foreignKeyContainer entry. Slot
    // 1+start receives its id only when both that reference and its "id" entry are non-null.
    if (foreignKeyAdapter != null && foreignKeyAdapter.j("id") != null) {
      sqLiteStatement.c(1 + start,foreignKeyAdapter.j("id"));
    } else {
      sqLiteStatement.e(1 + start);}
    // Values are read from the container's pageNo, soraNo, ayahNo and ayahOrder entries and fill
    // slots 2 to 5 after start, in INSERT column order.
    sqLiteStatement.c(2 + start, container.i("pageNo"));
    sqLiteStatement.c(3 + start, container.i("soraNo"));
    sqLiteStatement.c(4 + start, container.i("ayahNo"));
    sqLiteStatement.c(5 + start, container.i("ayahOrder"));
  }

  @Override
  public final void bindToInsertValues(ContentValues values, c_2<AyahListModel, ?> container) {
    /**
     * References {@link AyahListProfileModel}
     */
    c_2<AyahListProfileModel, ?> foreignKeyAdapter = container.f(container.m("foreignKeyContainer"), AyahListProfileModel.class);
    // Follows the same rules as the adapter: no reference, or a reference with no "id", leaves
    // listid null.
    if (foreignKeyAdapter != null) {
      if (foreignKeyAdapter.j("id") != null) {
        values.put(AyahListModel_Table.listid.a(), foreignKeyAdapter.j("id"));
      } else {
        values.putNull(AyahListModel_Table.listid.a());
      }
    } else {
      values.putNull("`listid`");}
    values.put(AyahListModel_Table.page.a(), container.i("pageNo"));
    values.put(AyahListModel_Table.sora.a(), container.i("soraNo"));
    values.put(AyahListModel_Table.ayah.a(), container.i("ayahNo"));
    values.put(AyahListModel_Table.ayahOrder.a(), container.i("ayahOrder"));
  }

  @Override
  public final void bindToStatement(f_2 sqLiteStatement, c_2<AyahListModel, ?> container) {
    // Offset 0 puts the five values in slots 1 to 5.
    bindToInsertStatement(sqLiteStatement, container, 0);
  }

  @Override
  public final e_2 getPrimaryConditionClause(c_2<AyahListModel, ?> container) {
    e_2 clause = e_2.A();
    // Here the entry is cast directly rather than obtained as in the bind methods. When it is
    // missing, listid is compared with a null Integer.
    c_2<AyahListProfileModel, ?> foreignKeyAdapter = (c_2<AyahListProfileModel, ?>) container.m("foreignKeyContainer");
    if (foreignKeyAdapter != null) {
      clause.x(AyahListModel_Table.listid.b(foreignKeyAdapter.j(AyahListProfileModel_Table.id.q())));
    } else {
      clause.x(AyahListModel_Table.listid.b((Integer)null));}
    clause.x(AyahListModel_Table.page.b(container.i("pageNo")));
    clause.x(AyahListModel_Table.sora.b(container.i("soraNo")));
    clause.x(AyahListModel_Table.ayah.b(container.i("ayahNo")));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, c_2<AyahListModel, ?> container) {
    // Unlike the adapter, which writes 0 for an absent or NULL column, this method passes each
    // such column's key to the one-argument call instead of storing a value.
    int index_listid = cursor.getColumnIndex("listid");
    // A present listid is wrapped in a new AyahListProfileModel container that holds only "id",
    // and that container is stored under foreignKeyContainer.
    if(index_listid != -1 && !cursor.isNull(index_listid)) {
      b_2<AyahListProfileModel> foreignKeyContainer = new b_2<AyahListProfileModel>(AyahListProfileModel.class);
      foreignKeyContainer.k("id", cursor.getInt(index_listid));
      container.k("foreignKeyContainer", foreignKeyContainer);
    } else {
      container.n("foreignKeyContainer");
    }
    // For example, a row with page 604 and ayah NULL stores 604 under pageNo, while ayahNo takes
    // the else branch.
    int index_page = cursor.getColumnIndex("page");
    if(index_page != -1 && !cursor.isNull(index_page)) {
      container.k("pageNo", cursor.getInt(index_page));
    } else {
      container.n("pageNo");
    }
    int index_sora = cursor.getColumnIndex("sora");
    if(index_sora != -1 && !cursor.isNull(index_sora)) {
      container.k("soraNo", cursor.getInt(index_sora));
    } else {
      container.n("soraNo");
    }
    int index_ayah = cursor.getColumnIndex("ayah");
    if(index_ayah != -1 && !cursor.isNull(index_ayah)) {
      container.k("ayahNo", cursor.getInt(index_ayah));
    } else {
      container.n("ayahNo");
    }
    int index_ayahOrder = cursor.getColumnIndex("ayahOrder");
    if(index_ayahOrder != -1 && !cursor.isNull(index_ayahOrder)) {
      container.k("ayahOrder", cursor.getInt(index_ayahOrder));
    } else {
      container.n("ayahOrder");
    }
  }

  @Override
  public final AyahListModel toModel(c_2<AyahListModel, ?> container) {
    // A new model is built on each call. foreignKeyContainer is assigned only when a profile
    // reference is found, and the four int fields are copied by their field keys.
    AyahListModel model = new AyahListModel();
    /**
     * References {@link AyahListProfileModel}
     */
    a_2<AyahListProfileModel, ?> foreignKeyAdapter = container.f(container.m("foreignKeyContainer"), AyahListProfileModel.class);
    if (foreignKeyAdapter != null) {
      model.foreignKeyContainer = new b_2<>(foreignKeyAdapter);}
    model.setPageNo(container.i("pageNo"));
    model.setSoraNo(container.i("soraNo"));
    model.setAyahNo(container.i("ayahNo"));
    model.setAyahOrder(container.i("ayahOrder"));
    return model;
  }

  @Override
  public final boolean exists(c_2<AyahListModel, ?> container, g_2 wrapper) {
    // Uses the container-based key clause, so existence is judged on listid, page, sora and ayah
    // only.
    return new o(j.k())
    .a(AyahListModel.class).s(getPrimaryConditionClause(container))
    .b(wrapper) > 0L;
  }
}
