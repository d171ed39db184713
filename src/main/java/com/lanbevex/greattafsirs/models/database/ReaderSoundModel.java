/*
 * Describes one timed ayah of a recitation (sora, ayah and page numbers plus start and end times)
 * and builds the local sound path for a sora. getQuranFullAyahByAyahListen asks ReaderModel for
 * the reader's table name, then hands the request to the matching per-reader singleton, whose own
 * getQuranFullAyahByAyahListen produces the result. A shared instance from getInstance serves
 * these lookups.
 */
package com.lanbevex.greattafsirs.models.database;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;

public class ReaderSoundModel extends b_2 {

    // ARRAY
    private  ArrayList<ReaderSoundModel> tableRows;

    /// INSTANCE
    private static ReaderSoundModel instance = null;

    public static ReaderSoundModel getInstance() {
        if (instance == null) {
            instance = new ReaderSoundModel();
        }
        return instance;
    }

    //Fields
    protected int id;
    protected int SoraNo;
    protected int AyahNo;
    protected int PageNo;
    protected double StartSound;
    protected double EndSound;


    // Generate Sound File Location
    public String generateSoraPath(int readerID) {
        // The path is the app data dir + /sounds/<readerID>/s<SoraNo>.mp3, so reader 3 and sora 2
        // give .../sounds/3/s2.mp3. The ayah and the times of this object play no part.
        return MainActivityView.getInstance().getApplicationInfo().dataDir + "/sounds/" + readerID + "/s" + this.getSoraNo() + ".mp3";
    }

    // Get Helpers
    public int getAyahNo() {
        return AyahNo;
    }

    public long getDuration() {
        // Each bound is multiplied by 1000 and truncated separately before subtracting: a start of
        // 1.2345 and an end of 3.5 give 3500 - 1234 = 2266.
        return (long) (this.getEndSound() * 1000) - (long) (this.getStartSound() * 1000);
    }

    public double getEndSound() {
        return EndSound;
    }

    public int getId() {
        return id;
    }

    public int getPageNo() {
        return PageNo;
    }

    public int getSoraNo() {
        return SoraNo;
    }

    public double getStartSound() {
        return StartSound;
    }


    // Load All Rows
    public ArrayList<ReaderSoundModel> loadTableRows() {
        // Replaces tableRows on each call; the cast throws ClassCastException if the returned list
        // is not an ArrayList.
        tableRows = (ArrayList<ReaderSoundModel>) n.c()
                .a(ReaderSoundModel.class).g();
        return tableRows;
    }

    // Getting Full Ayah From The Selected Reader's Table, Null For An Unknown Table
    public ReaderSoundModel getQuranFullAyahByAyahListen (int soraId, int ayahId, int readerId) {
        ReaderSoundModel readerTable = null;

        // The shared ReaderModel instance only performs the lookup; the table name comes from the
        // row for readerId.
        ReaderModel readerModel = ReaderModel.getInstance();
           String readTable = readerModel.getReaderTable(readerId);

          // Matching is exact and case-sensitive: a stored "AlShatree" would not hit the
          // "ALShatree" case, and readerTable would stay null.
          switch (readTable) {
              case "Ayoub" :
                  readerTable = AyoubModel.getInstance();
                  break;
              case "AbdelAlBaset" :
                  readerTable = AbdelAlBasetModel.getInstance();
                  break;
              case "AlMenshwee" :
                  readerTable = AlMenshweeModel.getInstance();
                  break;
              case "AlQatami" :
                  readerTable = AlQatamiModel.getInstance();
                  break;
              case "AlEfasi" :
                  readerTable = AlEfasiModel.getInstance();
                  break;
              case "AlHusari" :
                  readerTable = AlHusariModel.getInstance();
                  break;
              case "MohammadJebreel" :
                  readerTable = MohammedJebreelModel.getInstance();
                  break;
              case "ALShatree" :
                  readerTable = AlShatreeModel.getInstance();
                  break;
              case "AlTablawi" :
                  readerTable = AlTablawiModel.getInstance();
                  break;
              case "Maaegle" :
                  readerTable = MaherAlmaeqliModel.getInstance();
                  break;
              case "AbdRasheed" :
                  readerTable = AbdelrashedModel.getInstance();
                  break;
              case "Shaker" :
                  readerTable = ShakerModel.getInstance();
                  break;
              case "Helail" :
                  readerTable = AhmadHelailModel.getInstance();
                  break;
              case "MustafaIsmail" :
                  readerTable = MustafaIsmailModel.getInstance();
                  break;
              case "AbdRasheed_Hafs_Asem" :
                  readerTable = Hafs3an3assamModel.getInstance();
                  break;
              case "NoreenSedeeq":
                  readerTable = NoreenSedeeqModel.getInstance();
                  break;
          }
        if (readerTable != null)
            readerTable = readerTable.getQuranFullAyahByAyahListen(soraId,ayahId,readerId);

        return readerTable;
    }



    // Setter Functions
    public void setAyahNo(int ayahNo) {
        AyahNo = ayahNo;
    }

    public void setEndSound(double endSound) {
        EndSound = endSound;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public void setSoraNo(int soraNo) {
        SoraNo = soraNo;
    }

    public void setStartSound(double startSound) {
        StartSound = startSound;
    }
}
