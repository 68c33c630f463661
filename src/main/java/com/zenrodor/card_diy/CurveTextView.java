/*
 * Draws a line of text along a smooth curve fitted through template points, as a black stroked
 * outline with a white fill on top. setCurve builds the path from the scaled points, and
 * setTextSize sizes both paints. setText stores the string and requests a redraw.
 */
package com.zenrodor.card_diy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CurveTextView extends View {
	private Paint outlinePaint, fillPaint;
	private int[] pointsX = CardDiyData.charOffsets[0];
	private int[] pointsY = CardDiyData.charOffsetsY[0];
	private Path textPath = new Path();
	private float textScale = 1.0f;

	private String text = "";
	private float textSize = 30f;

	public CurveTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initPaints();
	}

	private void initPaints() {
		outlinePaint = new Paint();
		outlinePaint.setColor(0xFF000000);
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStrokeJoin(Paint.Join.ROUND);
		outlinePaint.setTextAlign(Paint.Align.CENTER);
		outlinePaint.setStrokeWidth(3);
		outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		outlinePaint.setFakeBoldText(true);

		fillPaint = new Paint();
		fillPaint.setColor(0xFFFFFFFF);
		fillPaint.setAntiAlias(true);
		fillPaint.setStrokeJoin(Paint.Join.ROUND);
		fillPaint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The outline is drawn first so the white glyphs sit inside the black border. The
		// textSize/3 offset moves the glyphs below the path, and centre alignment places the text
		// around the middle of the path.
		canvas.drawTextOnPath(text, textPath, 0, textSize / 3, outlinePaint);
		canvas.drawTextOnPath(text, textPath, 0, textSize / 3, fillPaint);
	}

	public void setCurve(int[] charOffsets, int[] offsetsY, float scale) {
		textScale = scale;
		textPath.reset();
		pointsX = charOffsets;
		pointsY = offsetsY;

		// Each segment uses the previous point as its control point and ends halfway to the next
		// one, which keeps the joins smooth. With x points 0, 100, 200 the segments end at 50 and
		// 150, so the path stops short of the last point. pointsX needs at least one entry, and
		// pointsY needs as many entries as pointsX.
		textPath.moveTo(pointsX[0] * scale, pointsY[0] * scale);
		for (int i = 1; i < pointsX.length; i++) {
			float x2 = (pointsX[i - 1] * scale + pointsX[i] * scale) / 2;
			float y2 = (pointsY[i - 1] * scale + pointsY[i] * scale) / 2;
			textPath.quadTo(pointsX[i - 1] * scale, pointsY[i - 1] * scale, x2, y2);
		}
	}

	public void setText(CharSequence text) {
		this.text = text.toString();
		invalidate();
	}

	/**
	 * Only the paints change here; the new size shows on the next redraw, which setText requests.
	 */
	public void setTextSize(float size) {
		textSize = size;
		outlinePaint.setTextSize(size);
		fillPaint.setTextSize(size);
	}

}
