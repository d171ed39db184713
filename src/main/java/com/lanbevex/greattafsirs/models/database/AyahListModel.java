/*
 * Represents one ayah entry, by page, sora and ayah number, inside a user-defined list, linked to
 * its AyahListProfileModel through a foreign key container. The batch methods set that link from a
 * bare list id before saving or deleting, because save and getListId both read the container. save
 * skips entries already present for the same page, sora, ayah and list, so repeated adds leave one
 * row; updateAyat deletes first so that re-saving with new order values is not skipped.
 */
package com.lanbevex.greattafsirs.models.database;

import android.os.Parcel;
import android.os.Parcelable;

import c.e.a.a.f.e.j;
import c.e.a.a.f.e.n;
import c.e.a.a.f.e.p;
import c.e.a.a.g.b_2;

import com.lanbevex.greattafsirs.adapters.AyahListAdapter;
import com.lanbevex.greattafsirs.support.progress.ProgressTracked;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class AyahListModel extends b_2 implements Parcelable, ProgressTracked {
    public static final String COLUMN_LIST_ID = "listid";
    public static final Creator<AyahListModel> CREATOR = new Creator<AyahListModel>() {
        @Override
        public AyahListModel createFromParcel(Parcel in) {
            return new AyahListModel(in);
        }

        @Override
        public AyahListModel[] newArray(int size) {
            return new AyahListModel[size];
        }
    };

    private static AyahListModel instance = null;

    /**
     * Must be set through associateProfile before save, isExist or getListId run, since each
     * dereferences it and a null here raises NullPointerException.
     */
    public c.e.a.a.g.o.b_2<AyahListProfileModel> foreignKeyContainer;
    /**
     * progress and selected live only in memory: the Parcel methods write neither, and selected
     * starts as true.
     */
    private int progress;
    private int pageNo, soraNo, ayahNo;

    private int ayahOrder;

    private boolean selected = true;
    private ArrayList<AyahListModel> tableRows;


    public AyahListModel() {
    }

    /**
     * Reads page, sora, ayah and order in writeToParcel's order; progress, selection and the list
     * link are not restored, so a parcelled copy needs associateProfile before it can be saved.
     */
    protected AyahListModel(Parcel in) {
        pageNo = in.readInt();
        soraNo = in.readInt();
        ayahNo = in.readInt();
        ayahOrder = in.readInt();
    }

    public static AyahListModel getInstance() {
        if (instance == null)
            instance = new AyahListModel();
        return instance;
    }

    /**
     * Only the profile's id is set, so each entry is linked to an existing list by id; entries
     * already in that list are skipped by save.
     */
    public void AddAyatToList(int oldListId, List<AyahListModel> selFoders) {
        AyahListProfileModel listProfileModel = new AyahListProfileModel();
        listProfileModel.setId(oldListId);
        for (AyahListModel ayahModel : selFoders) {
            ayahModel.associateProfile(listProfileModel);
            ayahModel.save();
        }
    }

    /**
     * The returned id comes from the model's container, not from the save call, so the model must
     * be associated first.
     */
    public long addAyaModel(AyahListModel model) {
        model.save();
        return model.getListId();
    }

    public void addAyaModels(ArrayList<AyahListModel> models) {
        for (AyahListModel model : models) model.save();
    }

    /**
     * Replaces any earlier link on each call, using FlowManager's adapter for AyahListProfileModel
     * to build the container from the given profile.
     */
    public void associateProfile(AyahListProfileModel listProfileModel) {
        foreignKeyContainer = FlowManager
                .b(AyahListProfileModel.class)
                .toForeignKeyContainer(listProfileModel);
    }

    /**
     * Each entry is re-linked to profileId before its delete call, overwriting whatever link it
     * held.
     */
    public void deleteAyahSelection(int profileId, AyahListModel[] selectFolders) {
        AyahListProfileModel listProfileModel = new AyahListProfileModel();
        listProfileModel.setId(profileId);
        for (AyahListModel ayahModel : selectFolders) {
            ayahModel.associateProfile(listProfileModel);
            ayahModel.delete();
        }
    }

    /**
     * Deletes the list profile with this id; this method itself calls delete on no AyahListModel.
     */
    public void deleteAyat(int listId) {
        AyahListProfileModel listProfileModel = new AyahListProfileModel();
        listProfileModel.setId(listId);
        listProfileModel.delete();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<AyahListModel> getAyahList() {
        return loadTableRows();
    }

    /**
     * Filters on listid and hands ayahOrder, which updateAyat fills from adapter positions, to the
     * query before fetching; the result is cast to ArrayList.
     */
    public ArrayList<AyahListModel> getAyahList(int listId) {

        p query = n.c()
                .a(AyahListModel.class)
                .s(AyahListModel_Table.listid.e(listId));
        query.v(AyahListModel_Table.ayahOrder, true);
        return (ArrayList<AyahListModel>) query.g();
    }

    public int getAyahNo() {
        return ayahNo;
    }

    public void setAyahNo(int ayahNo) {
        this.ayahNo = ayahNo;
    }

    public int getAyahOrder() {
        return ayahOrder;
    }

    public void setAyahOrder(int ayahOrder) {
        this.ayahOrder = ayahOrder;
    }

    /**
     * The long result is narrowed to int by a cast.
     */
    public int getAyatListCount(int listId) {
        return (int) n.c(j.k())
                .a(AyahListModel.class)
                .s(AyahListModel_Table.listid.e(listId))
                .a();
    }


    /**
     * Reads the id through the foreign key container, so it throws NullPointerException if
     * associateProfile was never called.
     */
    public int getListId() {
        return foreignKeyContainer.e().getId();
    }


    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSoraNo() {
        return soraNo;
    }

    public void setSoraNo(int soraNo) {
        this.soraNo = soraNo;
    }

    /**
     * Matches on page, sora, ayah and the linked list id, so the same ayah in another list does
     * not count as existing.
     */
    public boolean isExist() {
        p query = n.c()
                .a(AyahListModel.class)
                .s(AyahListModel_Table.page.e(pageNo));
        query.j(AyahListModel_Table.sora.e(soraNo));
        query.j(AyahListModel_Table.ayah.e(ayahNo));
        query.j(AyahListModel_Table.listid.e(foreignKeyContainer.e().getId()));
        return (AyahListModel) query.i() != null;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<AyahListModel> loadTableRows() {
        tableRows = (ArrayList<AyahListModel>) n.c()
                .a(AyahListModel.class)
                .g();
        return tableRows;
    }

    /**
     * Saving an entry that isExist already finds does nothing, so calling save twice leaves one
     * row.
     */
    @Override
    public void save() {
        if (!isExist())
            super.save();
    }

    /**
     * Makes two passes over adapter.getAyahs(): the first deletes every entry under listId, the
     * second re-links each one and saves it with its adapter position as ayahOrder. Deleting first
     * matters because save skips entries that isExist still finds, which would leave old orders in
     * place. Example: an entry moved from position 3 to 0 is saved with ayahOrder 0 after its old
     * row is gone.
     */
    public void updateAyat(int listId, AyahListAdapter adapter) {
        AyahListProfileModel listProfileModel = new AyahListProfileModel();
        listProfileModel.setId(listId);
        for (AyahListModel ayahModel : adapter.getAyahs()) {
            ayahModel.associateProfile(listProfileModel);
            ayahModel.delete();
        }

        for (AyahListModel ayahModel : adapter.getAyahs()) {
            ayahModel.associateProfile(listProfileModel);
            ayahModel.setAyahOrder(adapter.getPosition(ayahModel));
            ayahModel.save();
        }
    }

    /**
     * Field order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNo);
        dest.writeInt(soraNo);
        dest.writeInt(ayahNo);
        dest.writeInt(ayahOrder);
    }

}
