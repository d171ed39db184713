/*
 * Backs the list of suras for audio download, sorting the given list in its constructor. Each row
 * shows a sura number or name, a progress bar and a percentage. The percentage comes from two
 * sources: the value stored on each SoraModel, which updateProgress copies from SoraManager's map
 * for one reader, and the saved status in SoraDownloadStatusModel, which takes over once it
 * reaches 100. The sura of the page open in the main view is highlighted, except when reader names
 * are shown. lookupIndex maps a sura and reader to a row index.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.SoraManager;
import com.lanbevex.greattafsirs.models.database.PageSoraModel;
import com.lanbevex.greattafsirs.models.database.ReaderModel;
import com.lanbevex.greattafsirs.models.database.SoraDownloadStatusModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.support.AyahLookup;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.views.MainActivityView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SoraDownloadAdapter extends ArrayAdapter<SoraModel> implements AyahLookup {
	ArrayList<SoraModel> sooras = null;
	int layoutResId;
	Context context;
	int currentSoraNo = 0;
	private SoraManager downloadManager;
	private boolean showReaderName;
	HashMap<Integer ,  Integer> progressMap;
	
	class SoraDownloadViewHolder {
		TextView soraNumberView;
		TextView titleView;
		TextView progressView;
		RelativeLayout containerView;
		ProgressBar progressBar;
	}
	
	public SoraDownloadAdapter(Context context, int layoutResourceId, ArrayList<SoraModel> sooras) {
		super(context, layoutResourceId, sooras);
		
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.sooras = sooras;
		
		// Sorts the caller's list in place in SoraModel's natural order, so the positions used by
		// getView and lookupIndex are positions in that sorted order.
		Collections.sort(sooras);
		
		// Computed once, when the adapter is built; later page turns do not move the highlight
		// unless a new adapter is created.
		currentSoraNo = findCurrentPageSoraNo();

		downloadManager = SoraManager.getInstance();
	}
	
	/**
	 * Takes the page currently shown in the main view and returns the sura number PageSoraModel
	 * records for that page.
	 */
	private int findCurrentPageSoraNo() {
		int pageNo = MainActivityView.getInstance().getCurrentPage();
		return PageSoraModel.getInstance().getQuranPagesSorasByPageNumber(pageNo).getSoraNo();
	}

	@Override
	public int lookupIndex(int sora, int ayah, int readerId) {
		for (int i = 0; i < sooras.size(); i++) {
            SoraModel searchedSora = sooras.get(i);
            int soraReaderId = searchedSora.getReaderId();
            if(soraReaderId == 0) {
                soraReaderId = readerId;
            }
			if(searchedSora.getSoraNo() == sora && soraReaderId == readerId) {
				return i;
			}
		}
		return -1;
	}
	public void setShowReaderName(boolean showReaderName)
	{
		this.showReaderName= showReaderName;
	}

	/**
	 * Copies percentages from SoraManager's map for this reader onto the matching suras; suras
	 * missing from the map keep their previous value. The map is also kept in progressMap.
	 */
	public void updateProgress(int readerId)
	{
		progressMap= downloadManager.getSoraPageMap(readerId);
		for (SoraModel sora : sooras)
		{
			int soraNo = sora.getSoraNo();
			if(progressMap.containsKey(soraNo)){
				int percent = progressMap.get(soraNo);
				sora.setProgress(percent);

			}

		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		SoraDownloadViewHolder holder = null;
		
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			holder = new SoraDownloadViewHolder();
			holder.soraNumberView = (TextView) row.findViewById(R.id.tvChooseSoraDownloadNumber);
			holder.titleView = (TextView) row.findViewById(R.id.tvChooseSoraDownloadTitle);
			holder.progressView = (TextView) row.findViewById(R.id.tvChooseSoraDownloadProgress);
			holder.containerView = (RelativeLayout) row.findViewById(R.id.rlChooseSoraDownload);
			holder.progressBar = (ProgressBar)row.findViewById(R.id.pbChooseSoraDownload);
			row.setTag(holder);
		} else {
			holder = (SoraDownloadViewHolder) row.getTag();
		}
		
		SoraModel sora = sooras.get(position);
		int soraNumber = sora.getSoraNo();

		// In reader-name mode the progress bar is hidden, the number view shows the sura name, and
		// the title shows the name of the sura's own reader.
		if(showReaderName) {// show ReaderName instead of the Sora Number
			holder.progressBar.setVisibility(View.GONE);
			ReaderModel reader= ReaderModel.getInstance();
			String readerName = reader.getReaderName(sora.getReaderId());

			holder.soraNumberView.setText(sora.getSoraName().trim());
			holder.titleView.setText(" - " + readerName);
		}
		else {
			holder.soraNumberView.setText(" ." + Utils.toArabicDigits(soraNumber));
			holder.titleView.setText(sora.getSoraName().trim());
		}

		SoraDownloadStatusModel status = SoraDownloadStatusModel.getInstance();
		// The saved status wins only at 100. For example, a saved 100 with a model progress of 40
		// shows 100%, while a saved 60 with the same model shows 40%.
		int percentDownloaded= status.getSoraProgress(sora.getSoraNo(),sora.getReaderId());

		holder.progressBar.setProgress(sora.getProgress());

		if (percentDownloaded == 100) {    // if the sound files are fully downloaded
			holder.progressView.setText(Utils.toArabicDigits(percentDownloaded) + "%");
		}
		else { // if the sound files are not fully downloaded
			holder.progressView.setText(Utils.toArabicDigits(sora.getProgress()) + "%");
		}
		// A highlight needs a known sura (above 0). Otherwise the background is cleared to none,
		// because a recycled row may still carry an earlier highlight.
		if (currentSoraNo > 0 && currentSoraNo == sora.getSoraNo() && !showReaderName) {
			holder.containerView.setBackgroundResource(R.drawable.gradient_bg_hover);
		} else {
			holder.containerView.setBackgroundResource(0);
		}
		return row;
	}
}
