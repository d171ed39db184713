/*
 * Represents one Quran part row (number, page range and name), and the shared instance from
 * getInstance also serves as the lookup over all parts. Lookups read the in-memory tableRows list
 * once loadTableRows has filled it; until then, each call queries the `QuranParts` table. Calling
 * loadTableRows once up front therefore moves later lookups off the database. Sora and ayah
 * queries are passed to the shared HezbModel instance, some of them after finding the part that
 * contains a page. Parcel support carries the four row fields in a fixed order and leaves out the
 * cached list.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.n;
import c.e.a.a.g.b_2;

import java.util.ArrayList;
import java.util.List;

public class PartModel extends b_2 implements Parcelable {
    /**
     * getInstance creates this on first use, and every later call reuses it.
     */
    private static PartModel instance = null;
    private int partNo;
    private int fromPage;
    private int toPage;

    /**
     * Caches all rows. It stays null until loadTableRows runs, and while it is null every lookup
     * goes to the database.
     */
    private ArrayList<PartModel> tableRows;

    public static final Parcelable.Creator<PartModel> CREATOR = new Parcelable.Creator<PartModel>() {
        public PartModel createFromParcel(Parcel in) {
            return new PartModel(in);
        }

        public PartModel[] newArray(int size) {
            return new PartModel[size];
        }
    };

    private String partName;

    public PartModel() {

    }

    /**
     * Must read in the same order that writeToParcel writes: partNo, fromPage, toPage, partName.
     * tableRows stays null in the copy.
     */
    protected PartModel(Parcel in) {
        partNo = in.readInt();
        fromPage = in.readInt();
        toPage = in.readInt();
        partName = in.readString();
    }

    public int getFromPage() {
        return fromPage;
    }

    public int getToPage() {
        return toPage;
    }

    public String getPartName() {
        return partName;
    }

    public int getPartNo() {
        return partNo;
    }


    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public void setToPage(int toPage) {
        this.toPage = toPage;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartNo(int partNo) {
        this.partNo = partNo;
    }

    public static PartModel getInstance() {
        if (instance == null)
            instance = new PartModel();
        return instance;
    }

    public PartModel getPartByPageNo(int pageNo) {
        PartModel selectedPart = null;
        // Without the cache, the query filters FromPage and ToPage against pageNo. With the cache,
        // the first part with fromPage <= pageNo <= toPage wins. For example, a part spanning
        // pages 22 to 41 is returned for page 30, and null comes back when no cached range holds
        // the page.
        if (tableRows == null)
            selectedPart = (PartModel) n.c()
                    .a(PartModel.class)
                    .s(PartModel_Table.FromPage.g(pageNo),
                            PartModel_Table.ToPage.d(pageNo)).i();
        else
            for (PartModel part : tableRows)
                if (part.getFromPage() <= pageNo
                        && part.getToPage() >= pageNo) {
                    selectedPart = part;
                    break;
                }

        return selectedPart;
    }

    public PartModel getPartByPartNo(int no) {

        PartModel selectedPart = null;
        // Matches on part number, either through the database or by scanning the cache, and
        // returns null when no cached part has that number.
        if (tableRows == null)
            selectedPart = (PartModel) n.c()
                    .a(PartModel.class).s(PartModel_Table.PartNo.e(no))
                    .i();
        else
            for (PartModel sora : tableRows)
                if (sora.getPartNo() == no) {
                    selectedPart = sora;
                    break;
                }

        return selectedPart;
    }

    public String getName(int pageNum) {
        // Returns the name of the part whose page range holds pageNum.
        PartModel joza = getPartByPageNo(pageNum);
        return joza.getPartName();

    }

    public ArrayList<PartModel> getQuranPartsByPartName(
            String name) {
        ArrayList<PartModel> selectedParts = new ArrayList<>();
        if (tableRows == null) {
            // The database path wraps the text in % signs, so "ab" becomes "%ab%". The cached path
            // keeps every part whose name contains the text, so "ab" matches a name with "ab"
            // anywhere in it.
            selectedParts = (ArrayList<PartModel>) n.c()
                    .a(PartModel.class)
                    .s(PartModel_Table.PartName.f("%" + name + "%")
                    ).g();
        } else {
            for (PartModel sora : tableRows) {
                if (sora.getPartName()
                        .contains(name)) {
                    selectedParts.add(sora);

                }

            }
        }

        return selectedParts;

    }


    public ArrayList<PartModel> loadTableRows() {
        // Replaces the cache with every row of the table and returns that same list, which later
        // lookups then scan.
        this.tableRows = (ArrayList<PartModel>) n.c()
                .a(PartModel.class).g();
        return tableRows;
    }

    public List<Integer> getAllSoras(int pageNo) {
        return HezbModel.getInstance().getAllSoras(
                pageNo);

    }

    public List<Integer> getPartSoras(int pageNo) {
        List<Integer> soras;
        // Finds the part that holds the page, then asks HezbModel for the soras of that part
        // number.
        PartModel part = getPartByPageNo(pageNo);
        int partNo = part.getPartNo();

        soras = HezbModel.getInstance().getJozaSoras(partNo);
        return soras;

    }

    public int getPartStart(int pageNo) {
        int firstPage;
        PartModel joza = getPartByPageNo(pageNo);
        // Reads the first page of the part whose range holds pageNo, for example 22 for page 30 in
        // a part spanning pages 22 to 41.
        firstPage = joza.fromPage;
        return firstPage;

    }

    public List<HezbModel> getAllAyat(int pageNo) {
        return HezbModel.getInstance().getAllAyat(
                pageNo);
    }

    public ArrayList<AyahXYModel> getPartAyat(int jozaNo) {
        return HezbModel.getInstance().getJozaAyat(jozaNo);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeInt(partNo);
        dest.writeInt(fromPage);
        dest.writeInt(toPage);
        dest.writeString(partName);
    }
}
