/*
 * Represents one rectangle (x1, y1, x2, y2) on a numbered page, tied to a sora and ayah number,
 * and also serves as the entry point for queries over those rows. The queries find the row
 * matching a touch point, every row of an ayah, the ayahs on a page, ayah counts, and the page of
 * an ayah. It builds audio file paths from the sora, the ayah and a reader id loaded lazily from
 * GTPreferences. It passes the seven position ints through a Parcel and orders rows by sora, then
 * ayah.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import c.e.a.a.f.e.l;
import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.progress.ProgressTracked;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AyahXYModel extends b_2 implements Parcelable, ProgressTracked, Comparable<AyahXYModel> {

    private int pageNo;
    private int soraNo;
    private int ayahNo;
    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private String filePath;
    /**
     * -1 marks that no reader has been set yet; getReaderId then loads it from preferences.
     */
    private int readerId = -1;
    private ArrayList<AyahXYModel> tableRows;
    private int progress;
    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static AyahXYModel instance;

    public AyahXYModel() {
    }

    /**
     * Reads the seven ints in the exact order writeToParcel writes them; filePath, readerId,
     * progress and tableRows are not carried, so readerId falls back to -1.
     */
    protected AyahXYModel(Parcel in) {
        pageNo = in.readInt();
        soraNo = in.readInt();
        ayahNo = in.readInt();
        x1 = in.readInt();
        y1 = in.readInt();
        x2 = in.readInt();
        y2 = in.readInt();

    }

    public static final Creator<AyahXYModel> CREATOR = new Creator<AyahXYModel>() {
        @Override
        public AyahXYModel createFromParcel(Parcel in) {
            return new AyahXYModel(in);
        }

        @Override
        public AyahXYModel[] newArray(int size) {
            return new AyahXYModel[size];
        }
    };

    public static AyahXYModel getInstance() {
        if (instance == null) {
            instance = new AyahXYModel();
        }
        return instance;
    }

    private void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public ArrayList<AyahXYModel> loadTableRows() {
        // Keeps the result in tableRows as well as returning it.
        tableRows = (ArrayList<AyahXYModel>) n.c().a(AyahXYModel.class).g();
        return tableRows;
    }


    @Override
    public int describeContents() {
        // 0 because the parcel holds only ints and no file descriptors.
        return 0;

    }

    public String generateFilePath() {

        // Locale.US keeps ASCII digits and %03d pads to three: sora 2, ayah 5 and reader 3 give
        // .../sounds/3/002/005.mp3; values above 999 are not shortened.
        String soraNo = String.format(Locale.US, "%03d", getSoraNo());
        String ayahNo = String.format(Locale.US, "%03d", getAyahNo()) + ".mp3";

        String filePath = "/data/data/com.lanbevex.greattafsirs/sounds/" + getReaderId() + "/" + soraNo + "/" + ayahNo;

        setFilePath(filePath);

        return filePath;

    }

    public String generateSoraPath() {

        // Unlike generateFilePath, the sora number is not padded and the path is not stored: sora
        // 2 and reader 3 give <dataDir>/sounds/3/s2.mp3.
        String filePath = MainActivityView.getInstance().getApplicationInfo().dataDir + "/sounds/" + getReaderId() + "/s" + soraNo + ".mp3";

        return filePath;

    }

    public int getAyahNo() {
        return ayahNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageNoBySoraNo(int SoraNo,int AyahNo) {
        Log.d("Sora", String.valueOf(SoraNo));
        Log.d("ayah", String.valueOf(AyahNo));

        // Only the PageNo column is requested, with conditions on SoraNo and AyahNo; 0 is returned
        // when no row comes back.
        p select = n.c(AyahXYModel_Table.PageNo).a(AyahXYModel.class)
                .s(AyahXYModel_Table.SoraNo.e(SoraNo));
        select.j(AyahXYModel_Table.AyahNo.e(AyahNo));
        AyahXYModel models = (AyahXYModel) select.i();
        if (models == null) {
            return 0;
        }
        Log.d("models.pageNo", String.valueOf(models.pageNo));
        return models.pageNo;
    }
    public AyahXYModel getQuranAyatTouchedPoint(int pageNo, int XPoint, int YPoint) {

        // Conditions compare XPoint with x1 and x2 and YPoint with y1 and y2 on the given page;
        // the single result may be null, as getAllQuranAyatTouchedPoint checks.
        p select = n.c()
                .a(AyahXYModel.class)
                .s(AyahXYModel_Table.PageNo.e(pageNo));
        select.j(AyahXYModel_Table.x1.g(XPoint));
        select.j(AyahXYModel_Table.x2.d(XPoint));
        select.j(AyahXYModel_Table.y1.g(YPoint));
        select.j(AyahXYModel_Table.y2.d(YPoint));
        AyahXYModel ayahXYModel = (AyahXYModel) select.i();

        return ayahXYModel;

    }

    public AyahXYModel getQuranAyatByAyahNo(int SoraNo, int AyahNo) {
        p select = n.c()
                .a(AyahXYModel.class)
                .s(AyahXYModel_Table.SoraNo.e(SoraNo));
        select.j(AyahXYModel_Table.AyahNo.e(AyahNo));
        AyahXYModel ayahXYModel = (AyahXYModel) select.i();


        return ayahXYModel;
    }
    public ArrayList<AyahXYModel> getQuranFullAyahByAyahNo(int SoraNo, int AyahNo) {
        p select = n.c()
                .a(AyahXYModel.class)
                .s(AyahXYModel_Table.SoraNo.e(SoraNo));
        select.j(AyahXYModel_Table.AyahNo.e(AyahNo));
        // Returns every row for the ayah, unlike getQuranAyatByAyahNo, which yields one.
        ArrayList<AyahXYModel> ayahXYModel = (ArrayList<AyahXYModel>) select.g();

        return ayahXYModel;
    }
    public boolean isExist() {

        // Checks the whole-sora file from generateSoraPath, not the per-ayah file from
        // generateFilePath.
        File filyy=new File(generateSoraPath());
        Log.d("fily","path:"+filyy.getAbsolutePath()+" exist:"+filyy.exists());
        boolean isExist = filyy.exists();
        return isExist;

    }
    public int getSoraAyatCount(int soraNo) {
        p select = n.c()
                .a(AyahXYModel.class)
                .s(AyahXYModel_Table.SoraNo.e(soraNo));
        select.r(AyahXYModel_Table.AyahNo);
        List<AyahXYModel> ayahXYModels = (ArrayList<AyahXYModel>) select.g();
        // The count is the size of the returned list, not a stored value.
        return ayahXYModels.size();
    }

    public int getSoraAyatCountBYPageNo(int soraNo, int pageNo) {
        ArrayList<l> listx = new ArrayList<l>() {{
            add(l.a(AyahXYModel_Table.PageNo.p()));
            add(l.a(AyahXYModel_Table.SoraNo.p()));
            add(l.a(AyahXYModel_Table.AyahNo.p()));
        }};

        p select = n.c()
                .a(AyahXYModel.class)
                .s(AyahXYModel_Table.PageNo.e(pageNo));

        select.j(AyahXYModel_Table.SoraNo.e(soraNo));
        select.w(listx);
        select.r(AyahXYModel_Table.SoraNo, AyahXYModel_Table.AyahNo);
        // As in getSoraAyatCount, the answer is the size of the returned list.
        ArrayList<AyahXYModel> ayahXYModels = (ArrayList<AyahXYModel>) select.g();
        return ayahXYModels.size();
    }

    public ArrayList<AyahXYModel> getAllQuranAyatTouchedPoint(int pageNo, int XPoint, int YPoint) {

        AyahXYModel ayahXYModel = getQuranAyatTouchedPoint(pageNo, XPoint, YPoint);

        ArrayList<AyahXYModel> ayahXYModels = new ArrayList<>();

        // No hit yields an empty list rather than null.
        if (ayahXYModel == null) {
            return ayahXYModels;
        }

        // The hit supplies only the sora and ayah; all rows with those numbers are returned, so an
        // ayah spread over several rectangles comes back whole.
        ayahXYModels = getQuranFullAyahByAyahNo(ayahXYModel.getSoraNo(), ayahXYModel.getAyahNo());
        return ayahXYModels;
    }

    public ArrayList<AyahXYModel> getAllQuranAyatByPageNo(int pageNo) {

        ArrayList<l> listx = new ArrayList<l>() {{
            add(l.a(AyahXYModel_Table.PageNo.p()));
            add(l.a(AyahXYModel_Table.SoraNo.p()));
            add(l.a(AyahXYModel_Table.AyahNo.p()));
        }};
        p select = n.c()
                .a(AyahXYModel.class)
                .s(AyahXYModel_Table.PageNo.e(pageNo));
        select.w(listx);
        select.r(AyahXYModel_Table.SoraNo, AyahXYModel_Table.AyahNo);
        ArrayList<AyahXYModel> ayahXYModels = (ArrayList<AyahXYModel>) select.g();
        return ayahXYModels;

    }

    public ArrayList<AyahXYModel> getAllQuranAyatByPageNoANDSoraNo(int pageNo, int soraNo, int direction) {
        ArrayList<l> listx = new ArrayList<l>() {{
            add(l.a(AyahXYModel_Table.PageNo.p()));
            add(l.a(AyahXYModel_Table.SoraNo.p()));
            add(l.a(AyahXYModel_Table.AyahNo.p()));
        }};

        // direction -1 and any other value compare PageNo against pageNo in opposite ways
        p select;
        if (direction == -1) {
            select = n.c()
                    .a(AyahXYModel.class)
                    .s(AyahXYModel_Table.SoraNo.e(soraNo));
            select.j(AyahXYModel_Table.PageNo.g(pageNo));
            select.w(listx);
            select.r(AyahXYModel_Table.SoraNo, AyahXYModel_Table.AyahNo);
        } else {
            select = n.c()
                    .a(AyahXYModel.class)
                    .s(AyahXYModel_Table.SoraNo.e(soraNo));
            select.j(AyahXYModel_Table.PageNo.d(pageNo));
            select.w(listx);
            select.r(AyahXYModel_Table.SoraNo, AyahXYModel_Table.AyahNo);
        }

        ArrayList<AyahXYModel> ayahXYModels = (ArrayList<AyahXYModel>) select.g();
        return ayahXYModels;
    }

    public int getSoraNo() {
        return soraNo;
    }

    public int getX1() {
        return x1;
    }

    public int getX2() {
        return x2;
    }

    public int getY1() {
        return y1;
    }

    public int getY2() {
        return y2;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor, which reads the ints back
        // by position.
        dest.writeInt(pageNo);
        dest.writeInt(soraNo);
        dest.writeInt(ayahNo);
        dest.writeInt(x1);
        dest.writeInt(y1);
        dest.writeInt(x2);
        dest.writeInt(y2);

    }

    public int getReaderId() {

        // Loaded once and cached; if the preference itself returns -1 it is read again on each
        // call, and later preference changes are not seen until setReaderId is called.
        if (readerId == -1)
            setReaderId(GTPreferences.getInstance().getReaderId());

        return readerId;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public int compareTo(AyahXYModel other) {
        // Orders by sora, then ayah; page and coordinates are ignored, so two rows of one ayah
        // compare equal. Example: (2,5) vs (2,7) gives -1, and (3,1) vs (2,200) gives 1.
        return (this.soraNo == other.getSoraNo() && this.ayahNo == other.getAyahNo()) ? 0 : ((this.soraNo > other.getSoraNo() || (this.soraNo == other.getSoraNo() && this.ayahNo > other.getAyahNo()) ? 1 : -1));
    }

    /**
     * Kept only in memory for ProgressTracked; it is not written to the Parcel.
     */
    public int getProgress() {

        return progress;

    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setAyahNo(int ayahNo) {
        this.ayahNo = ayahNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSoraNo(int soraNo) {
        this.soraNo = soraNo;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }
}
