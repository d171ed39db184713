/*
 * Converts NoreenSedeeqModel objects to and from rows of the NoreenSedeeq table: an integer key
 * id, integer PageNo, SoraNo and AyahNo, and real StartSound and EndSound. Data goes out either as
 * ContentValues keyed by NoreenSedeeqModel_Table properties or as positional values that must line
 * up with the INSERT column list. Data comes back through loadFromCursor into an instance from
 * newInstance. The existence check and the primary condition rely on id alone.
 */
package com.lanbevex.greattafsirs.models.database;

import android.content.ContentValues;
import android.database.Cursor;

import c.e.a.a.f.e.e_2;
import c.e.a.a.f.e.j;
import c.e.a.a.f.e.o;
import c.e.a.a.f.e.r.a_2;
import c.e.a.a.g.h_2;
import c.e.a.a.g.i;
import c.e.a.a.g.p.f_2;
import c.e.a.a.g.p.g_2;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;

public final class NoreenSedeeqModel_Adapter extends i<NoreenSedeeqModel> {
    public NoreenSedeeqModel_Adapter(c_2 holder, b_2 definition) {
        super(definition);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, NoreenSedeeqModel noreenSedeeqModel) {
        // ContentValues writes always reuse the insert values, so id is included even when only
        // other fields change.
        bindToInsertValues(contentValues, noreenSedeeqModel);
    }

    @Override
    public final void bindToInsertStatement(f_2 statement, NoreenSedeeqModel noreenSedeeqModel, int i) {
        // Values land at i+1 to i+6, letting a caller place them after i earlier parameters. At i
        // = 0 the order id, PageNo, SoraNo, AyahNo, StartSound, EndSound fills the six
        // placeholders of the INSERT query, and both lists must change together.
        statement.c(i + 1, noreenSedeeqModel.id);
        statement.c(i + 2, noreenSedeeqModel.PageNo);
        statement.c(i + 3, noreenSedeeqModel.SoraNo);
        statement.c(i + 4, noreenSedeeqModel.AyahNo);
        statement.f(i + 5, noreenSedeeqModel.StartSound);
        statement.f(i + 6, noreenSedeeqModel.EndSound);
    }

    public void bindToInsertValues(ContentValues contentValues, h_2 model) {
        // Casts the generic model, so passing a model of any other class throws
        // ClassCastException.
        bindToInsertValues(contentValues, (NoreenSedeeqModel) model);
    }

    public final void bindToInsertValues(ContentValues contentValues, NoreenSedeeqModel noreenSedeeqModel) {
        // Keys come from the column properties in NoreenSedeeqModel_Table. Ints and doubles are
        // boxed because ContentValues holds objects.
        contentValues.put(NoreenSedeeqModel_Table.id.a(), Integer.valueOf(noreenSedeeqModel.id));
        contentValues.put(NoreenSedeeqModel_Table.PageNo.a(), Integer.valueOf(noreenSedeeqModel.PageNo));
        contentValues.put(NoreenSedeeqModel_Table.SoraNo.a(), Integer.valueOf(noreenSedeeqModel.SoraNo));
        contentValues.put(NoreenSedeeqModel_Table.AyahNo.a(), Integer.valueOf(noreenSedeeqModel.AyahNo));
        contentValues.put(NoreenSedeeqModel_Table.StartSound.a(), Double.valueOf(noreenSedeeqModel.StartSound));
        contentValues.put(NoreenSedeeqModel_Table.EndSound.a(), Double.valueOf(noreenSedeeqModel.EndSound));
    }

    public void bindToStatement(f_2 statement, h_2 model) {
        bindToStatement(statement, (NoreenSedeeqModel) model);
    }

    public final void bindToStatement(f_2 statement, NoreenSedeeqModel noreenSedeeqModel) {
        // Offset 0 puts this model's values at placeholders 1 through 6 with nothing before them.
        bindToInsertStatement(statement, noreenSedeeqModel, 0);
    }

    @Override
    public final boolean exists(NoreenSedeeqModel noreenSedeeqModel, g_2 wrapper) {
        // Queries NoreenSedeeqModel with only the id condition against the given wrapper. Any
        // result above zero means the row is taken to exist.
        return new o(j.k()).a(NoreenSedeeqModel.class).s(getPrimaryConditionClause(noreenSedeeqModel)).b(wrapper) > 0;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties() {
        return NoreenSedeeqModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Identical to getInsertStatementQuery. Its column order fixes where each bound position
        // goes.
        return "INSERT INTO `NoreenSedeeq`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // id is the sole primary key, and the other columns have no NOT NULL, so NULLs are
        // possible and load back as 0. IF NOT EXISTS lets the statement run again without error.
        return "CREATE TABLE IF NOT EXISTS `NoreenSedeeq`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `NoreenSedeeq`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final Class<NoreenSedeeqModel> getModelClass() {
        return NoreenSedeeqModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(NoreenSedeeqModel noreenSedeeqModel) {
        e_2 clause = e_2.A();
        // Two models with equal id values produce the same condition regardless of their other
        // fields.
        clause.x(NoreenSedeeqModel_Table.id.b(noreenSedeeqModel.id));
        return clause;
    }

    @Override
    public final a_2 getProperty(String str) {
        // Name lookup is delegated, so an unrecognised name throws IllegalArgumentException
        // instead of giving null.
        return NoreenSedeeqModel_Table.getProperty(str);
    }

    @Override
    public final String getTableName() {
        return "`NoreenSedeeq`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NoreenSedeeqModel noreenSedeeqModel) {
        // Lookup by name tolerates any column order or absent columns. Index -1 or a NULL cell
        // sets the field to 0; for example, a cursor without SoraNo yields SoraNo = 0.
        int columnIndex = cursor.getColumnIndex("id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            noreenSedeeqModel.id = 0;
        } else {
            noreenSedeeqModel.id = cursor.getInt(columnIndex);
        }
        int columnIndex2 = cursor.getColumnIndex("PageNo");
        if (columnIndex2 == -1 || cursor.isNull(columnIndex2)) {
            noreenSedeeqModel.PageNo = 0;
        } else {
            noreenSedeeqModel.PageNo = cursor.getInt(columnIndex2);
        }
        int columnIndex3 = cursor.getColumnIndex("SoraNo");
        if (columnIndex3 == -1 || cursor.isNull(columnIndex3)) {
            noreenSedeeqModel.SoraNo = 0;
        } else {
            noreenSedeeqModel.SoraNo = cursor.getInt(columnIndex3);
        }
        int columnIndex4 = cursor.getColumnIndex("AyahNo");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            noreenSedeeqModel.AyahNo = 0;
        } else {
            noreenSedeeqModel.AyahNo = cursor.getInt(columnIndex4);
        }
        // StartSound and EndSound use the same rule with 0.0 as the fallback.
        int columnIndex5 = cursor.getColumnIndex("StartSound");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            noreenSedeeqModel.StartSound = 0.0d;
        } else {
            noreenSedeeqModel.StartSound = cursor.getDouble(columnIndex5);
        }
        int columnIndex6 = cursor.getColumnIndex("EndSound");
        if (columnIndex6 == -1 || cursor.isNull(columnIndex6)) {
            noreenSedeeqModel.EndSound = 0.0d;
        } else {
            noreenSedeeqModel.EndSound = cursor.getDouble(columnIndex6);
        }
    }

    @Override
    public final NoreenSedeeqModel newInstance() {
        // Returns a blank model for loadFromCursor to fill.
        return new NoreenSedeeqModel();
    }
}
