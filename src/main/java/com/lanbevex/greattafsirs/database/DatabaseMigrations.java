/*
 * Upgrades the Quran database with extra qeraatReaders rows, per-reader tables with sound start
 * and end columns, and a tafsir row, all inside one overridden migration step.
 * QeraatReadersMigration.a calls b on the handle before any statement. For readers 14 to 17 it
 * inserts the reader row, creates that reader's table and loads its rows from a raw resource, but
 * only when no row with that ReaderID exists yet. The AlTablawi table is dropped and reloaded on
 * every run, reader 6 is deleted, and tafsir 112 is added when missing. d is called only after all
 * of this succeeds, and a runs in finally either way.
 */
package com.lanbevex.greattafsirs.database;

import android.database.Cursor;
import android.util.Log;

import c.e.a.a.f.f.a_2;
import c.e.a.a.g.p.g_2;

import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DatabaseMigrations {


    public static class QeraatReadersMigration extends a_2 {

        /**
         * Counts the rows a query returns by calling getCount on the Cursor that e gives back. The
         * cursor is closed in finally even if getCount throws. Callers compare the count to zero
         * to decide whether a block has already been applied.
         */
        private static int countRows(g_2 database, String query) {
            Cursor cursor = database.e(query, null);
            try {
                return cursor.getCount();
            } finally {
                cursor.close();
            }
        }

        /**
         * The steps run in a fixed order inside the try. The first one to throw stops every later
         * one, including any reader blocks not yet reached.
         */
        @Override
        public void a(g_2 database) {
            try {

                Log.e("TAGGGGGGGGGGGGGGGGGG", "My Database Will be  Migrate");
                database.b();

                // This count check makes the block run once. A later run sees the ReaderID 14 row
                // and skips the insert, the table creation and the bulk load. Inside the block,
                // insert or ignore and IF NOT EXISTS keep the first two statements from failing if
                // part of the data is already present.
                if (countRows(database, "select * from qeraatReaders where ReaderID = 14;") == 0) {
                    Log.e("TAGGGGGGGGGGGGGGGGGG ", "My  Helail TABLE Is  Not FOUND");
                    // The last VALUES entry, ReaderTable, is the name of the table created next,
                    // so the two strings must be changed together; each reader block follows this
                    // pattern.
                    database.c("insert or ignore into  qeraatReaders (ReaderID, ReaderName_Ar, ReaderName_En, QeraahTypeName_Ar, QeraahTypeName_En, ReaderFolder, ReaderTable) VALUES ('14', ' أحمد محمد هليل', 'Ahmad Mohammad Helail', '', '', 'AhmadHelail', 'Helail');");
                    // Each reader table made in this method has the same columns: id, PageNo as
                    // TEXT, SoraNo and AyahNo as INTEGER, and StartSound and EndSound as REAL.
                    database.c("CREATE TABLE IF NOT EXISTS \"Helail\" (\n" +
                            "\t\"id\"\tINTEGER,\n" +
                            "\t\"PageNo\"\tTEXT,\n" +
                            "\t\"SoraNo\"\tINTEGER,\n" +
                            "\t\"AyahNo\"\tINTEGER,\n" +
                            "\t\"StartSound\"\tREAL,\n" +
                            "\t\"EndSound\"\tREAL\n" +
                            ")");
                    // The resource is read while the reader reports ready. Lines are appended with
                    // no separator between them, so the whole file reaches c as one string.
                    InputStream streamHelail = GreatTafsirs.getAppContext().getResources().openRawResource(R.raw.helail);
                    BufferedReader readerHelail = new BufferedReader(new InputStreamReader(streamHelail));
                    StringBuilder builderHelail = new StringBuilder();
                    String lineHelail;
                    while (readerHelail.ready()) {
                        lineHelail = readerHelail.readLine();
                        builderHelail.append(lineHelail);
                    }
                    readerHelail.close();
                    database.c(builderHelail.toString());
                }
                Log.e("sam", "hghghhhghghghg");

                if (countRows(database, "select * from qeraatReaders where ReaderID = 15;") == 0) {
                    Log.e("TAGGGGGGGGGGGGGGGGGG ", "My Moustafa TABLE Is Not FOUND");
                    String moustafareader = "insert or ignore into  qeraatReaders (ReaderID, ReaderName_Ar, ReaderName_En, QeraahTypeName_Ar, QeraahTypeName_En, ReaderFolder, ReaderTable) VALUES ('15', 'مصطفى إسماعيل', 'Mustafa Ismail', '', '', 'Mustafa', 'MustafaIsmail');";
                    Log.e("TAGGGGGGGGGGGGGGGGGG ", "My QUERY IS " + moustafareader);
                    database.c(moustafareader);
                    Log.e("TAGGGGGGGGGGGGGGGGGG ", "MY DATABASE EXECUTED QUERY ");
                    String SecondQuery = "CREATE TABLE IF NOT EXISTS \"MustafaIsmail\" (\n" +
                            "\t\"id\"\tINTEGER,\n" +
                            "\t\"PageNo\"\tTEXT,\n" +
                            "\t\"SoraNo\"\tINTEGER,\n" +
                            "\t\"AyahNo\"\tINTEGER,\n" +
                            "\t\"StartSound\"\tREAL,\n" +
                            "\t\"EndSound\"\tREAL\n" +
                            ")";
                    database.c(SecondQuery);
                    Log.e("TAGGGGGGGGGGGGGGGGGG ", "MY DATABASE EXECUTED QUERY " + SecondQuery);
                    InputStream streamMustafa = GreatTafsirs.getAppContext().getResources().openRawResource(R.raw.mustafa);
                    BufferedReader readerMustafa = new BufferedReader(new InputStreamReader(streamMustafa));
                    StringBuilder builderMustafa = new StringBuilder();
                    String lineMustafa;
                    while (readerMustafa.ready()) {
                        lineMustafa = readerMustafa.readLine();
                        builderMustafa.append(lineMustafa);
                    }
                    readerMustafa.close();
                    database.c(builderMustafa.toString());
                    Log.e("TAGGGGGGGGGGGGGGGGGG ", "MY DATABASE EXECUTED QUERY " + builderMustafa);
                }
                // Rebuilding the AlTablawi table
                database.c("DROP TABLE AlTablawi");
                // Unlike the reader blocks, this rebuild has no count check. Whatever AlTablawi
                // held before is replaced on every run by the contents of the tablawi raw
                // resource.
                database.c("CREATE TABLE IF NOT EXISTS \"AlTablawi\" (\n" +
                        "\t\"id\"\tINTEGER,\n" +
                        "\t\"PageNo\"\tTEXT,\n" +
                        "\t\"SoraNo\"\tINTEGER,\n" +
                        "\t\"AyahNo\"\tINTEGER,\n" +
                        "\t\"StartSound\"\tREAL,\n" +
                        "\t\"EndSound\"\tREAL\n" +
                        ")");
                Log.e("TAGGGGGGGGGGGGGGGGGG  ", "TABLAWI Will Be Updating");

                InputStream streamTBlawi = GreatTafsirs.getAppContext().getResources().openRawResource(R.raw.tablawi);
                BufferedReader readerTablawi = new BufferedReader(new InputStreamReader(streamTBlawi));
                StringBuilder builderTablawi = new StringBuilder();
                String lineTablawi;
                while (readerTablawi.ready()) {
                    lineTablawi = readerTablawi.readLine();
                    builderTablawi.append(lineTablawi);
                }
                readerTablawi.close();
                database.c(builderTablawi.toString());
                Log.e("TAGGGGGGGGGGGGGGGGGG  ", "TABLAWI  Updated finish" + builderTablawi);

                // Runs every time; when no ReaderId 6 row exists, the DELETE matches nothing.
                database.c("DELETE FROM qeraatReaders WHERE ReaderId = 6 ;");


                // The tafsir row is found by its TafsirName. Unlike the reader inserts, this is a
                // plain INSERT, so this check alone keeps it from being added twice. TableName is
                // stored as the text 'null', not SQL NULL.
                if (countRows(database, "select * from quranTfseer where TafsirName = 'تفسير الكازروني';") == 0) {
                    String tafsirkazaroni = "INSERT INTO quranTfseer (ID, MadhabId, TafsirName, TableName, DateOfDeath, AuthName) VALUES ('112', '2', 'تفسير الكازروني', 'null', '(ت 1438 ه)', 'نور الدين أحمد بن محمد الكازروني');";

                    database.c(tafsirkazaroni);
                }

                // adding reader 16
                if (countRows(database, "select * from qeraatReaders where ReaderID = 16;") == 0) {
                    String abdurR = "insert or ignore into  qeraatReaders (ReaderID, ReaderName_Ar, ReaderName_En, QeraahTypeName_Ar, QeraahTypeName_En, ReaderFolder, ReaderTable) VALUES ('16', '(عبد الرشيد صوفي (حفص عن عاصم', 'Abd Alrasheed Sufi (Hafa Bin Asem)', '', '', 'AbdulRashid_Ali_Hafs_Asem', 'AbdRasheed_Hafs_Asem');";
                    database.c(abdurR);
                    database.c("CREATE TABLE IF NOT EXISTS \"AbdRasheed_Hafs_Asem\" (\n" +
                            "\t\"id\"\tINTEGER,\n" +
                            "\t\"PageNo\"\tTEXT,\n" +
                            "\t\"SoraNo\"\tINTEGER,\n" +
                            "\t\"AyahNo\"\tINTEGER,\n" +
                            "\t\"StartSound\"\tREAL,\n" +
                            "\t\"EndSound\"\tREAL\n" +
                            ")");
                    InputStream streamHelail = GreatTafsirs.getAppContext().getResources().openRawResource(R.raw.abdrasheed_hafs_asem);
                    BufferedReader readerHelail = new BufferedReader(new InputStreamReader(streamHelail));
                    StringBuilder builderHelail = new StringBuilder();
                    String lineHelail;
                    while (readerHelail.ready()) {
                        lineHelail = readerHelail.readLine();
                        builderHelail.append(lineHelail);
                    }
                    readerHelail.close();
                    database.c(builderHelail.toString());
                }
                // adding Noreen Sedeeeq Reader
                 if (countRows(database, "select * from qeraatReaders where ReaderID = 17;") == 0){
                     String noreenSedeeq = "insert or ignore into  qeraatReaders (ReaderID, ReaderName_Ar, ReaderName_En, QeraahTypeName_Ar, QeraahTypeName_En, ReaderFolder, ReaderTable) VALUES ('17', 'نورين محمد صديق', 'Noreen Mohammed Siddiq', '', '', 'Noreen', 'NoreenSedeeq');";
                     database.c(noreenSedeeq);
                     database.c("CREATE TABLE IF NOT EXISTS \"NoreenSedeeq\" (\n" +
                             "\t\"id\"\tINTEGER,\n" +
                             "\t\"PageNo\"\tTEXT,\n" +
                             "\t\"SoraNo\"\tINTEGER,\n" +
                             "\t\"AyahNo\"\tINTEGER,\n" +
                             "\t\"StartSound\"\tREAL,\n" +
                             "\t\"EndSound\"\tREAL\n" +
                             ")");
                     InputStream noreen = GreatTafsirs.getAppContext().getResources().openRawResource(R.raw.noureen);
                     BufferedReader noreenReader = new BufferedReader(new InputStreamReader(noreen));
                     StringBuilder builderNoreen = new StringBuilder();
                     String linenoreen;
                     while (noreenReader.ready()) {
                         linenoreen = noreenReader.readLine();
                         builderNoreen.append(linenoreen);
                     }
                     noreenReader.close();
                     database.c(builderNoreen.toString());
                 }
                // Reached only when every statement above succeeded; any exception skips it and
                // goes to the catch.
                database.d();
            } catch (Exception e) {
                // Errors are printed and rethrown, so a failed step fails the migration.
                e.printStackTrace();
                throw new RuntimeException(e);
            } finally {
                Log.e("TAGGGGGGGGGGGGGGGGGG ", "FINALLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLY ");
                // Runs whether the steps succeeded or threw, after the catch has wrapped any
                // error.
                database.a();
            }
        }


    }


}
