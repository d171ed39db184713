package com.lanbevex.greattafsirs.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanbevex.greattafsirs.entities.HighlightRect;

import java.util.ArrayList;

/**
 * Paints the added highlight rectangles. addHighlight and clearHighlights do not invalidate, so
 * changes appear only on the next redraw.
 */
public class DrawHighlightView extends View
{
	ArrayList<HighlightRect> highlights = new ArrayList<HighlightRect>();

	public DrawHighlightView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * method is called to add highlight rect to list which will be painted when
	 * onDraw is called
	 */
	public void addHighlight(HighlightRect hRect)
	{
		highlights.add(hRect);
	}

	/**
	 * method to draw regions(highlights) over page
	 */
	public void drawHighlights(Canvas canvas, ArrayList<HighlightRect> highlights)
	{
		Paint p = new Paint();
		// One Paint is reused, with its color reset for each rect. Hidden rects are skipped, and
		// corners use a radius of 4 pixels on both axes.
		for (HighlightRect h : highlights)
		{
			p.setColor(h.getColor());
			
			if (h.isVisible())
				canvas.drawRoundRect(new RectF(h.getLeft(), h.getTop(), h.getRight(), h.getBottom()), 4, 4, p);
		}
	}

	/**
	 * method to clear all added highlights
	 */
	public void clearHighlights()
	{
		highlights.clear();
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		if (!highlights.isEmpty())
			drawHighlights(canvas, highlights);
	}

}
