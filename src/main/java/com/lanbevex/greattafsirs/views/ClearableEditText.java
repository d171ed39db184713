/*
 * Adds a clear icon in the left compound-drawable slot and a search icon in the right slot to an
 * EditText, and switches them as text and focus change. initView captures both icons, sizes them,
 * hides the clear icon and registers this object as the touch, focus and SearchTextWatcher
 * listener. Touches within the left icon's width clear the text and notify an OnClearListener.
 * Other touches and every focus change are forwarded to listeners supplied through the overridden
 * setters.
 */
package com.lanbevex.greattafsirs.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.widget.EditText;

import util.common.text.StringUtils;
import util.common.widget.watcher.SearchTextWatcher;

public class ClearableEditText extends EditText implements OnTouchListener, OnFocusChangeListener, SearchTextWatcher.Listener
{
    public interface OnClearListener
    {
        void onClear();
    }
    private OnFocusChangeListener focusListener;
    private OnClearListener clearListener;
    private OnTouchListener    touchListener;
    private Drawable           clearIcon;
    private Drawable           searchIcon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        // Icons given in XML take priority: slot 0 (left) becomes the clear icon and slot 2
        // (right) the search icon.
        clearIcon = getCompoundDrawables()[0];

        // not set, use default
        if (clearIcon == null)
            clearIcon = getResources().getDrawable(getDefaultClearIconId());

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set to
        // the intrinsic size or the icon has no area to draw in.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        // not set, use default
        searchIcon = getCompoundDrawables()[2];
        if (searchIcon == null)
            searchIcon = getResources().getDrawable(getDefaultSearchIconId());

        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());

        setClearIconVisible(false);

        // super is called because this class overrides both setters to store external listeners;
        // calling the overrides here would only record this object as its own delegate and never
        // register it with the view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new SearchTextWatcher(this, this));
    }

    /**
     * Method to get default clear icon id
     * Returns the android system "ic_clear" icon if it exists
     */
    private int getDefaultClearIconId() {
        // getIdentifier returns 0 when no such resource exists, which triggers the fallback.
        int resId = getResources().getIdentifier("ic_clear", "drawable", "android");
        // not found, fall back to presence_offline
        if (resId == 0)
            resId = android.R.drawable.presence_offline;

        return resId;
    }

    /**
     * Method to get default search icon id
     * Returns the app's "search_scaled_mark" icon if it exists
     */
    private int getDefaultSearchIconId()
    {
        int resId = getResources().getIdentifier("search_scaled_mark", "drawable", "com.lanbevex.greattafsirs");
        // not found, fall back to presence_offline
        if (resId == 0)
            resId = android.R.drawable.presence_offline;

        return resId;
    }

    
    
    /**
     * The clear icon is updated only while the field is focused, so text set on an unfocused field
     * never shows it; the search icon shows when the text has no content according to
     * StringUtils.hasText.
     */
    @Override
	public void onSearchTextChanged(EditText v, String text)
	{
		if (isFocused())
		{
			setClearIconVisible(StringUtils.hasText(text));
		}
		
		setSearchIconVisible(!StringUtils.hasText(text));
	}

	@Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (hasFocus)
        {
            setClearIconVisible(StringUtils.hasText(getText()));
            setSearchIconVisible(!StringUtils.hasText(getText()));
        }
        else
        {
            setClearIconVisible(false);
            setSearchIconVisible(!StringUtils.hasText(getText()));
        }
        
        if (focusListener != null)
            focusListener.onFocusChange(v, hasFocus);
    }

    /**
     * The hit zone is measured from the left edge: x below paddingLeft plus the clear icon's width
     * counts as a tap on it, e.g. padding 8 and width 24 means x < 32. Every event in that zone is
     * consumed and only UP clears the text. Outside the zone, or when the icon is hidden, the
     * external touch listener decides.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        Drawable x = getCompoundDrawables()[0];
        if (x != null && event.getX() < (getPaddingLeft() + clearIcon.getIntrinsicWidth()))
        {
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                setText("");

                if (clearListener != null)
                    clearListener.onClear();
            }
            return true;
        }
        else if (touchListener != null)
            return touchListener.onTouch(v, event);
        
        return false;
    }

    /**
     * Replaces only the left slot and re-reads the other three, so the search icon is kept.
     */
    protected void setClearIconVisible(boolean visible)
    {
        setCompoundDrawables((visible ? clearIcon : null), getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        invalidate();
    }

    public void setListener(OnClearListener clearListener)
    {
        this.clearListener = clearListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l)
    {
        focusListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l)
    {
        touchListener = l;
    }

    protected void setSearchIconVisible(boolean visible)
    {        
        Drawable drawable = visible ? searchIcon : null;

        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                drawable,
                getCompoundDrawables()[3]);

        invalidate();
    }
}
