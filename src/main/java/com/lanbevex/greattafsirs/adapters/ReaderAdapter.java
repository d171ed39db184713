/*
 * Backs the list of reciters, each row showing the reader's Arabic name and a check mark image.
 * The saved reader id is read from ApplicationFacade on every bind, so after the selection
 * changes, rebinding the list is enough to move the mark.
 */
package com.lanbevex.greattafsirs.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.facade.ApplicationFacade;
import com.lanbevex.greattafsirs.models.database.ReaderModel;

import java.util.ArrayList;

public class ReaderAdapter extends ArrayAdapter<ReaderModel> {
	ArrayList<ReaderModel> readers = null;
	int layoutResId;
	Context context;
	ApplicationFacade readerManager ;
	int selectedReaderId;
	
	static class ReaderViewHolder {
		TextView nameView;
		ImageView checkMarkView;
	}
	
	public ReaderAdapter(Context context, int layoutResourceId, ArrayList<ReaderModel> readers) {
		super(context, layoutResourceId, readers);	
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.readers = readers;
		readerManager = ApplicationFacade.getInstance();

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ReaderViewHolder holder = null;
		
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			holder = new ReaderViewHolder();
			holder.nameView = (TextView) row.findViewById(R.id.tvChooseReaderName);
			holder.checkMarkView = (ImageView) row.findViewById(R.id.ivChooseReaderCheckMark);
			RelativeLayout layout = (RelativeLayout) row.findViewById(R.id.rlChooseReaderRow);
			row.setTag(holder);
		} else {
			holder = (ReaderViewHolder) row.getTag();
		}
		
		// Rows are bound by position from the list shared with the caller.
		ReaderModel reader = readers.get(position);
		
		holder.nameView.setText(reader.getReaderName_Ar());
		// Both values compared below come from getReaderId(), so the check mark appears only on
		// the saved reader.
		selectedReaderId = readerManager.getReaderId();
		int readerId = readerManager.getReaderId();
		if (reader.getReaderID() == selectedReaderId || reader.getReaderID() == readerId) {
			// Both branches set an image, so a recycled row always has its mark overwritten for
			// the reader it now shows.
			holder.checkMarkView.setImageDrawable(context.getResources().getDrawable(R.drawable.check_mark_default));
		} else {
			holder.checkMarkView.setImageDrawable(context.getResources().getDrawable(R.drawable.white_check_mark));
		}
		
		return row;
	}

}
