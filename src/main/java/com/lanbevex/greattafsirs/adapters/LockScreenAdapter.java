/*
 * Backs the list of lock-screen options, given as display strings. Each row shows its label and a
 * check mark image, which marks the option whose number equals the index saved in
 * ScreenLockManager.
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
import com.lanbevex.greattafsirs.facade.ScreenLockManager;

import java.util.ArrayList;

public class LockScreenAdapter extends ArrayAdapter<String> {
	ArrayList<String> options = null;
	int layoutResId;
	Context context;
	ScreenLockManager lockScreenSettings;
	
	static class LockScreenViewHolder {
		TextView titleView;
		ImageView checkMarkView;
	}
	
	public LockScreenAdapter(Context context, int layoutResourceId, ArrayList<String> options) {
		super(context, layoutResourceId, options);
		this.layoutResId = layoutResourceId;
		this.context = context;
		this.options = options;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		LockScreenViewHolder holder = null;
		
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResId, parent, false);
			holder = new LockScreenViewHolder();
			holder.titleView = (TextView) row.findViewById(R.id.tvChooseLockScreen);
			holder.checkMarkView = (ImageView) row.findViewById(R.id.ivChooseLockScreenCheckMark);
			RelativeLayout container = (RelativeLayout) row.findViewById(R.id.rlChooseLockScreenRow);
			row.setTag(holder);
		} else {
			holder = (LockScreenViewHolder) row.getTag();
		}
		
		String temp = options.get(position);
		
		holder.titleView.setText(temp);

		// The option number comes from the digits in its label: every non-digit is stripped and
		// the rest parsed, so "5 minutes" gives 5. A label with no digits makes parseInt throw, so
		// each label must contain a number.
		int locitem = Integer.parseInt(temp.replaceAll("[^\\d]", ""));
        lockScreenSettings = ScreenLockManager.getInstance();
		// The number from the label, not the row position, is compared with the saved index; both
		// branches set an image, so a recycled row never keeps a stale mark.
		if (locitem == lockScreenSettings.getSelectedLockIndex()) {
			holder.checkMarkView.setImageDrawable(context.getResources().getDrawable(R.drawable.check_mark_default));
		} else {
			holder.checkMarkView.setImageDrawable(context.getResources().getDrawable(R.drawable.white_check_mark));
		}
		
		return row;
	}

}
