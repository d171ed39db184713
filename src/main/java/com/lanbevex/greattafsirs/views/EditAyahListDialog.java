/*
 * Shows the ayahs of one saved list, passed in the arguments as an AyahListProfileModel, in a
 * DragSortListView with a checkbox on each row. The user can check rows, reorder or remove them in
 * edit mode, and play or read the checked ayahs. onCreateDialog loads the list by the profile's
 * id, builds the views and the AyahListAdapter, and then wires every listener. Checked state is
 * read back from row views through getViewAt, and updatePlayEnabled enables play and read only
 * while at least one row is checked. The static inEditMode and editButton are shared across
 * instances and reset on dismiss and on view destruction.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.adapters.AyahListAdapter;
import com.lanbevex.greattafsirs.facade.AyahListController;
import com.lanbevex.greattafsirs.models.database.AyahListModel;
import com.lanbevex.greattafsirs.models.database.AyahListProfileModel;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.playback.AyahPlayer;
import com.lanbevex.greattafsirs.playback.ReadMode;
import com.mobeta.android.dslv.DragSortListView;
import com.mobeta.android.dslv.DragSortListView.DropListener;
import com.mobeta.android.dslv.DragSortListView.RemoveListener;

import java.util.ArrayList;

/**
 * The Class EditAyahListDialog is the Dialog that is used to view the sorted
 * list of Ayahs and allows the user to reorder the list.
 */
@SuppressLint("ValidFragment")
public class EditAyahListDialog extends DialogFragment {
	
	
	/**
	 * Disabled while in edit mode and enabled again when the new order is saved.
	 */
	private ToggleButton checkAllToggle;
	
	/**
	 * Whether the list is in edit mode.
	 */
	public static boolean inEditMode;
	
	/** The edit button. */
	public static TextView editButton;
	
	/** The read button. */
	public ImageView readButton;
	
	/** The play button. */
	private ImageView playButton;
	/**
	 * Drag is switched on only in edit mode; the drop and remove listeners index ayahList by row
	 * position.
	 */
	private DragSortListView listView;
	private TextView backButton;
	/**
	 * Read from the arguments in onCreateDialog; its name is used for the playlist and the read
	 * list, and its id becomes listId.
	 */
	AyahListProfileModel profile;
	private ArrayList<AyahListModel> ayahList;
	private AyahListAdapter adapter;
	private AyahListController repository;
	/**
	 * Passed to the adapter, to updateAyat when saving the order, and to the download confirmation
	 * dialog.
	 */
	private int listId;
	/**
	 * Kept from the constructor, or taken from the activity when recreated, and used for toasts
	 * and for building the download confirmation dialog.
	 */
	private Context context;

	/**
	 * Instantiates a new edits the ayah list dialog when it is recreated by the framework.
	 */
	public EditAyahListDialog() {
	}

	/**
	 * Instantiates a new edits the ayah list dialog.
	 *
	 * @param context the context
	 */
	public EditAyahListDialog(Context context) {
		// The no-argument constructor leaves this null, and onCreateDialog then falls back to the
		// activity.
		this.context = context;
	}

	

	/**
	 * Sets the checkbox on the view getViewAt returns for each position, then refreshes the
	 * adapter and re-evaluates whether play and read are allowed.
	 */
	private void setupCheckAllToggle() {
		checkAllToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			 @Override
			 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n toggle CheckAll Ayah Click ");

				 if(isChecked){
					 for (int i = 0; i < listView.getCount(); i++) {
	        				((CheckBox) getViewAt(i, listView).findViewById(R.id.checkedTextAyah)).setChecked(true);
	        			}
				 }
				 else{
					 for (int i = 0; i < listView.getCount(); i++) {
	        				((CheckBox) getViewAt(i, listView).findViewById(R.id.checkedTextAyah)).setChecked(false);
	        			}
				 }
				 adapter.notifyDataSetChanged();
				 updatePlayEnabled();
			 }
		});
	}

	private void setupBackButton() {
		backButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Back Click ");

						dismiss();
					}
				
				});
	}

	private void setupEditButton() {
		editButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Edit Click ");

				// Entering edit mode disables play, read and the check-all toggle, removes the
				// item click listener so taps no longer toggle checks, and turns on dragging.
				if (inEditMode == false) {
					inEditMode = true;
					editButton.setText(getString(R.string.save_sort));
					playButton.setEnabled(false);
					readButton.setEnabled(false);
					listView.setOnItemClickListener(null);
					checkAllToggle.setEnabled(false);
					listView.setDragEnabled(true);
				} else {
					inEditMode = false;
					// Leaving edit mode saves the order only when the adapter still holds at least
					// one ayah. With an empty list, inEditMode is cleared but the label, dragging
					// and disabled buttons stay as they were.
					if(adapter.getAyahs().size()>0)
					{
					repository.updateAyat(listId, adapter);
					Utils.showToast(context, getString(R.string.sort_changed));
					MainActivityView.getInstance().closeFooter();
					setupItemClick();
					editButton.setText(getString(R.string.edit_list));
					updatePlayEnabled();
					checkAllToggle.setEnabled(true);
					listView.setDragEnabled(false);
					}
					
				}
				adapter.notifyDataSetChanged();
			}
		});
	}
	private void updatePlayEnabled() {
		ArrayList<AyahListModel> list=getCheckedAyahs();
		// Empty means no row is checked, so both actions are disabled.
		if(list.isEmpty() || list== null)
		{
			readButton.setEnabled(false);
		playButton.setEnabled(false);
		}
		else
		{
			readButton.setEnabled(true);
		playButton.setEnabled(true);
		}
		
	}
	private void dismissChildDialogs() {
		// Works on a copy of the activity's fragment list, so dismissing does not change the list
		// being iterated. Every non-null fragment there is cast to DialogFragment.
		ArrayList<Fragment> dialogs = new ArrayList<>(MainActivityView.getInstance().getSupportFragmentManager().getFragments());
		

		if (dialogs.size() > 0
				&& dialogs != null) {
			for (int i = 0; i < dialogs.size(); i++) {
				if (dialogs.get(i) != null)
					((DialogFragment) dialogs.get(i)).dismiss();
			}
		}
	}

	/**
	 * Needs ayahList, repository and listId, which onCreateDialog sets before calling this.
	 */
	private void setupAdapter() {
		adapter = new AyahListAdapter(getActivity(),
		                R.layout.ayah_list_item_row, ayahList, repository,
				listId);
		listView.setAdapter(adapter);
	}

	private void initViews(Dialog dialog) {
		dialog.setCanceledOnTouchOutside(true);
		// The window feature must be requested before setContentView, and the lookups below depend
		// on the layout being set.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.setContentView(R.layout.ayah_list);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		listView = (DragSortListView) dialog.findViewById(R.id.lvAyahList);
		backButton = (TextView) dialog.findViewById(R.id.tvBack);
		editButton = (TextView) dialog.findViewById(R.id.tvEditList);
		checkAllToggle =  (ToggleButton) dialog.findViewById(R.id.toggleCheckAllAyah);
		playButton = (ImageView) dialog.findViewById(R.id.ivPlaySelection);
		readButton = (ImageView) dialog.findViewById(R.id.ivRead);
	}

	private void setupPlayButton() {
		playButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Play Selection Click ");

				// Stored in the shared field because savePlaylist reads it from there.
				MainActivityView.sharedAyahList = getCheckedAyahs();
				if (!MainActivityView.sharedAyahList.isEmpty()) {
					// If any checked ayah's sura is missing for the current reader, the
					// confirmation dialog is shown instead, with the list id under "ayatListId"
					// and the checked ayahs under "checkayat".
					if (allAyahsDownloaded(MainActivityView.sharedAyahList ))
					{
						if (!MainActivityView.sharedAyahList.isEmpty()) {
							ArrayList ayahs = new ArrayList();
							for (AyahListModel item : MainActivityView.sharedAyahList) {
								// Each checked entry is turned into a full ayah through its sura
								// and ayah numbers before being handed to the player.
								ayahs.add(repository.getAyahByNumber(item.getSoraNo(), item.getAyahNo()));
                        	
							}
							savePlaylist(profile.getProfileName());
							AyahPlayer.getInstance().playAyahList(ayahs);
							// Closes every dialog in the activity, this one included, once
							// playback starts.
							dismissChildDialogs();
						}
					}
					else{

						Bundle bundle = new Bundle();
						bundle.putInt("ayatListId", listId);
						bundle.putParcelableArrayList("checkayat",MainActivityView.sharedAyahList);
						TahmeelAayatConfirmDialog tahmeelAayatConfirmDialog = TahmeelAayatConfirmDialog
								.getInstance(context);
						tahmeelAayatConfirmDialog.setArguments(bundle);
						tahmeelAayatConfirmDialog.show(getFragmentManager(), "");
					}
				} else {
					Utils.showToast(context, getString(R.string.list_no_check));
				}

			}

		});
	}

	private void setupReadButton() {
		readButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Read Click ");

				// Reading hands the checked ayahs to the controller, then switches the main view
				// to READ mode and disables its play-all button.
				readList(profile.getProfileName());
				MainActivityView.getInstance().setPlayMode(ReadMode.READ);
				MainActivityView.getInstance().playAllButton.setEnabled(false);
			}
		});
	}

	private void setupItemClick() {
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Ayah List Item Click ");

				CheckBox item = (CheckBox) view
						.findViewById(R.id.checkedTextAyah);
				// Toggles the tapped row's checkbox directly. This listener is removed in edit
				// mode and restored when the order is saved.
				item.setChecked(!item.isChecked());
				updatePlayEnabled();


			}

		});
	}

	private void setupDropListener() {
		listView.setDropListener(new DropListener() {
			@Override
			public void drop(int from, int to) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Drag Drop");

					// The item is looked up by its old position, removed and then reinserted, so
					// drop(2, 0) moves the third ayah to the top and shifts the first two down by
					// one. moveCheckState makes the row's check follow it.
					AyahListModel item = (AyahListModel) ayahList.get(from);
					adapter.remove(item);
					adapter.insert(item, to);
					listView.moveCheckState(from, to);

			}
		});
	}

	private void setupRemoveListener() {
		listView.setRemoveListener(new RemoveListener() {
			@Override
			public void remove(int which) {
            	ApiUrls.splashActivityName  = ApiUrls.splashActivityName.concat("\n Remove Click");

                // removeCheckState shifts the check states of later rows up by one so they stay
                // with their ayahs.
                adapter.remove(ayahList.get(which));
				listView.removeCheckState(which);
			}
		});
	}

	/**
	 * Save playlist.
	 *
	 * @param profileName the profile name
	 */
	public void savePlaylist(String profileName) {
		// Depends on sharedAyahList having been set by the play handler before this is called.
		ArrayList<AyahListModel> ayahs = MainActivityView.sharedAyahList;
		repository.startPlayback(profileName, ayahs);
	}

	/**
	 * Read list.
	 *
	 * @param profileName the profile name
	 */
	public void readList(String profileName) {
		ArrayList<AyahListModel> ayahs = getCheckedAyahs();

		// Published to MainActivityView before the controller starts the list; dismissing the
		// dialogs afterwards also closes this one.
		MainActivityView.sharedAyahList = ayahs;
		repository.startList(profileName, ayahs);
		dismissChildDialogs();
	}
	public boolean allAyahsDownloaded(ArrayList<AyahListModel> list) {

		// The check is per sura for the reader id in GTPreferences, not per ayah; it returns false
		// at the first missing sura, and an empty list gives true.
		for (int i = 0; i < list.size(); i++) {
			
			Log.e("Staues1", "Ayah NO"+list.get(i).getAyahNo()+"Sora NO"+list.get(i).getSoraNo()+"Reader ID"+GTPreferences.getInstance().getReaderId() );
			Log.e("Status", ""+repository.isRecordExist2(list.get(i).getSoraNo(),
					GTPreferences.getInstance().getReaderId()));
			if (!repository.isRecordExist2(list.get(i).getSoraNo(),
					GTPreferences.getInstance().getReaderId()))
				return false;
		}

		return true;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Qaemet Ayat Play Dialog ");
		Dialog dialog = new Dialog(getActivity());
		// Covers recreation through the no-argument constructor, where no context was passed in.
		if (context == null) {
			context = getActivity();
		}
		repository = AyahListController.getInstance();
		// Get the Ayahs for the playlist
		profile = getArguments().getParcelable(
		                AyahListProfileModel.class.getName());
		// Requires the profile parcel in the arguments under AyahListProfileModel's class name,
		// since getId is called on it directly.
		listId = profile.getId();
		MainActivityView.getInstance().selectedAyahText = profile
		                .getProfileName();

		// Loaded before the views and the adapter are built, because setupAdapter passes this list
		// to the adapter.
		ayahList = repository.getAyahList(listId);
		initViews(dialog);
		setupAdapter();
		setupBackButton();
		setupEditButton();
		setupItemClick();
		setupCheckAllToggle();
		setupPlayButton();
		setupReadButton();
                setupDropListener();
                setupRemoveListener();
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Resetting the static flag makes the next dialog start outside edit mode.
		inEditMode = false;
		super.onDismiss(dialog);

	}

	@Override
	public void onDestroyView() {
		// Clears the static reference so it does not keep pointing at this dialog's destroyed
		// view.
		editButton = null;
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter is created in onCreateDialog, which runs before onResume, so it exists here.
		adapter.notifyDataSetChanged();

	}

	
	/**
	 * Get all Ayahs in the playlist that have their check boxes checked
	 * 
	 * @return the checked Ayahs
	 */
	public ArrayList<AyahListModel> getCheckedAyahs() {
		ArrayList<AyahListModel> ayahs = new ArrayList<AyahListModel>();

		// Before the views are built, listView is null and the result is an empty list.
		if(listView!=null) {
		
		for (int i = 0; i < listView
				.getCount(); ++i) {
			AyahListModel ayah=null;
			// Both branches read row i's checkbox through getViewAt and add ayahList.get(i) when
			// it is checked, so the result keeps row order.
			if(i<=listView.getLastVisiblePosition()-listView
					.getFirstVisiblePosition())
			{
				View view = getViewAt(i, listView);
				CheckBox item = (CheckBox) view
						.findViewById(R.id.checkedTextAyah);
				
				if(item.isChecked())
				{
					ayah = (AyahListModel) ayahList.get(i);
				}
									
			}
			else{
				CheckBox item = (CheckBox) getViewAt(i, listView).findViewById(R.id.checkedTextAyah);
				if(item.isChecked()){
					ayah = (AyahListModel) ayahList.get(i);
							    
				
				}
			}
			if(ayah != null){
				ayahs.add(ayah);}
		}
		} 

		return ayahs;
	}
	public View getViewAt(int firstVisiblePosition, ListView lv) {
		// Returns the on-screen child for a visible position and otherwise a new row view from the
		// adapter. With first visible 5 and four children, positions 5 to 8 are visible: position
		// 7 gives child 2, and position 10 gives adapter.getView(10, null, lv).
		final int firstListItemPosition =lv.getFirstVisiblePosition();
	    final int lastListItemPosition = firstListItemPosition + lv.getChildCount() - 1;

	    if (firstVisiblePosition < firstListItemPosition || firstVisiblePosition > lastListItemPosition ) {
	        return lv.getAdapter().getView(firstVisiblePosition, null, lv);
	    } else {
	        final int childIndex = firstVisiblePosition - firstListItemPosition;
	        return lv.getChildAt(childIndex);
	    }
	            
	          	}
	
}
