/*
 * Maps AbdelAlBasetModel objects to and from the six AbdelAlBaset columns: id, PageNo, SoraNo,
 * AyahNo, StartSound and EndSound. Writes go through ContentValues or a prepared statement whose
 * placeholders follow the INSERT column order, and reads come back through loadFromCursor. Column
 * names, order and types appear in the creation query, both INSERT strings, the bind methods,
 * loadFromCursor and AbdelAlBasetModel_Table, so a schema change must touch all of them together.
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

public final class AbdelAlBasetModel_Adapter extends i<AbdelAlBasetModel>
{

    public AbdelAlBasetModel_Adapter(c_2 holder, b_2 associatedDatabase)
    {
        super(associatedDatabase);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AbdelAlBasetModel model)
    {
        // ContentValues binding reuses the insert mapping, so all six columns, id included, are
        // written.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(f_2 sqLiteStatement, AbdelAlBasetModel model, int start)
    {
        // Placeholders are numbered from start plus one: with start 0, id goes to 1 and EndSound
        // to 6, the same order as the VALUES list.
        sqLiteStatement.c(1 + start, model.id);
        sqLiteStatement.c(2 + start, model.PageNo);
        sqLiteStatement.c(3 + start, model.SoraNo);
        sqLiteStatement.c(4 + start, model.AyahNo);
        sqLiteStatement.f(5 + start, model.StartSound);
        sqLiteStatement.f(6 + start, model.EndSound);
    }

    /**
     * The h_2 overload casts to AbdelAlBasetModel, so any other model type ends in a
     * ClassCastException.
     */
    public void bindToInsertValues(ContentValues values, h_2 model)
    {
        bindToInsertValues(values, (AbdelAlBasetModel) model);
    }

    public final void bindToInsertValues(ContentValues values, AbdelAlBasetModel model)
    {
        // One entry per column, keyed by the matching AbdelAlBasetModel_Table property.
        values.put(AbdelAlBasetModel_Table.id.a(), model.id);
        values.put(AbdelAlBasetModel_Table.PageNo.a(), model.PageNo);
        values.put(AbdelAlBasetModel_Table.SoraNo.a(), model.SoraNo);
        values.put(AbdelAlBasetModel_Table.AyahNo.a(), model.AyahNo);
        values.put(AbdelAlBasetModel_Table.StartSound.a(), model.StartSound);
        values.put(AbdelAlBasetModel_Table.EndSound.a(), model.EndSound);
    }

    public void bindToStatement(f_2 sqLiteStatement, h_2 model)
    {
        bindToStatement(sqLiteStatement, (AbdelAlBasetModel) model);
    }

    public final void bindToStatement(f_2 sqLiteStatement, AbdelAlBasetModel model)
    {
        // Full-statement binding is the insert binding at offset 0, matching the six placeholders
        // of the INSERT string.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    @Override
    public final boolean exists(AbdelAlBasetModel model, g_2 wrapper)
    {
        // Existence is decided only by the id condition from getPrimaryConditionClause; the model
        // counts as present when the returned long is above zero.
        return new o(j.k()).a(AbdelAlBasetModel.class).s(getPrimaryConditionClause(model)).b(wrapper) > 0L;
    }

    @Override
    public final c.e.a.a.f.e.r.c_2[] getAllColumnProperties()
    {
        return AbdelAlBasetModel_Table.getAllColumnProperties();
    }

    @Override
    public final String getCompiledStatementQuery()
    {
        // Same text as getInsertStatementQuery; its six placeholders line up with
        // bindToInsertStatement.
        return "INSERT INTO `AbdelAlBaset`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery()
    {
        // id is the primary key, so two rows cannot share an id; StartSound and EndSound are REAL
        // and read back with getDouble.
        return "CREATE TABLE IF NOT EXISTS `AbdelAlBaset`(`id` INTEGER,`PageNo` INTEGER,`SoraNo` INTEGER,`AyahNo` INTEGER,`StartSound` REAL,`EndSound` REAL, PRIMARY KEY(`id`));";
    }

    @Override
    public final String getInsertStatementQuery()
    {
        return "INSERT INTO `AbdelAlBaset`(`id`,`PageNo`,`SoraNo`,`AyahNo`,`StartSound`,`EndSound`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final Class<AbdelAlBasetModel> getModelClass()
    {
        return AbdelAlBasetModel.class;
    }

    @Override
    public final e_2 getPrimaryConditionClause(AbdelAlBasetModel model)
    {
        // The clause holds only the id condition, matching the single-column primary key.
        e_2 clause = e_2.A();
        clause.x(AbdelAlBasetModel_Table.id.b(model.id));
        return clause;
    }

    @Override
    public final a_2 getProperty(String columnName)
    {
        return AbdelAlBasetModel_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName()
    {
        // Backtick-quoted, unlike the bare TableName constant in AbdelAlBasetModel.
        return "`AbdelAlBaset`";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AbdelAlBasetModel model)
    {
        // Each column is looked up by name, so cursor column order does not matter; a column
        // absent from the cursor (index -1) or holding SQL NULL leaves its field at 0, so a row
        // with NULL EndSound loads EndSound as 0.0.
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id))
        {
            model.id = cursor.getInt(index_id);
        }
        else
        {
            model.id = 0;
        }
        int index_PageNo = cursor.getColumnIndex("PageNo");
        if (index_PageNo != -1 && !cursor.isNull(index_PageNo))
        {
            model.PageNo = cursor.getInt(index_PageNo);
        }
        else
        {
            model.PageNo = 0;
        }
        int index_SoraNo = cursor.getColumnIndex("SoraNo");
        if (index_SoraNo != -1 && !cursor.isNull(index_SoraNo))
        {
            model.SoraNo = cursor.getInt(index_SoraNo);
        }
        else
        {
            model.SoraNo = 0;
        }
        int index_AyahNo = cursor.getColumnIndex("AyahNo");
        if (index_AyahNo != -1 && !cursor.isNull(index_AyahNo))
        {
            model.AyahNo = cursor.getInt(index_AyahNo);
        }
        else
        {
            model.AyahNo = 0;
        }
        int index_StartSound = cursor.getColumnIndex("StartSound");
        if (index_StartSound != -1 && !cursor.isNull(index_StartSound))
        {
            model.StartSound = cursor.getDouble(index_StartSound);
        }
        else
        {
            model.StartSound = 0;
        }
        int index_EndSound = cursor.getColumnIndex("EndSound");
        if (index_EndSound != -1 && !cursor.isNull(index_EndSound))
        {
            model.EndSound = cursor.getDouble(index_EndSound);
        }
        else
        {
            model.EndSound = 0;
        }
    }

    @Override
    public final AbdelAlBasetModel newInstance()
    {
        // Returns a new model on each call, separate from the shared getInstance object.
        return new AbdelAlBasetModel();
    }
}
