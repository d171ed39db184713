/*
 * A ReaderSoundModel subclass for the Maaegle table, with a lazily created shared instance and a
 * lookup of one row by sura and ayah number.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;

public class MaherAlmaeqliModel extends ReaderSoundModel {
    private static MaherAlmaeqliModel instance = null;
    public static final String TableName = "Maaegle";


    public  static MaherAlmaeqliModel getInstance(){
        if (instance==null){
            instance = new MaherAlmaeqliModel();
            return instance;
        }
        return instance;
    }


    @Override
    public ReaderSoundModel getQuranFullAyahByAyahListen(int soraNo,int ayahNo,int readerNo) {
        p query = n.c()
                .a(MaherAlmaeqliModel.class).s(MaherAlmaeqliModel_Table.SoraNo.e(soraNo));
        query.j(MaherAlmaeqliModel_Table.AyahNo.e(ayahNo));
        return (ReaderSoundModel) query.i();
    }
}
