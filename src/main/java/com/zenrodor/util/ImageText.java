/*
 * Shows an image above or beside a label, both built in code. The attribute constructor reads the
 * image_text styleable into fields, and initViews then builds the ImageView and TextView from
 * them, so the fields must be set before initViews runs. The Context-only constructor keeps the
 * field defaults: 20 px white text, no padding and a wrap-content image. The group starts
 * vertical.
 */
package com.zenrodor.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

public class ImageText extends LinearLayout {
    private TextView textView;
    protected ImageView imageView;

    Drawable drawable = null;
    Drawable backgroundDrawable = null;
    float textSize = 20;
    int textPadding = 0;
    int imagePadding = 0;
    int imageWidth = LayoutParams.WRAP_CONTENT;
    int imageHeight = LayoutParams.WRAP_CONTENT;
    int textColor = 0xffffffff;
    String text = null;

    public ImageText(Context context, AttributeSet attrs) {
	super(context, attrs);
	// Dimensions come back in pixels, each falling back to the field's current value when the
	// attribute is absent; the text size is later applied as pixels to match.
	TypedArray a = context.obtainStyledAttributes(attrs,
		R.styleable.image_text);
	drawable = a.getDrawable(R.styleable.image_text_src);
	backgroundDrawable = a
		.getDrawable(R.styleable.image_text_iconBackground);
	imagePadding = (int) a.getDimension(
		R.styleable.image_text_iconPadding, imagePadding);
	textSize = a.getDimension(R.styleable.image_text_textSize, textSize);
	textPadding = (int) a.getDimension(R.styleable.image_text_textPadding,
		textPadding);
	textColor = a.getColor(R.styleable.image_text_textColor, textColor);
	text = a.getString(R.styleable.image_text_text);
	imageHeight = (int) a.getDimension(
		R.styleable.image_text_iconHeight, imageHeight);
	imageWidth = (int) a.getDimension(
		R.styleable.image_text_iconWidth, imageWidth);
	

	a.recycle();
	initViews();
    }

    public ImageText(Context context) {
	super(context);
	initViews();
    }

    private void initViews() {
	imageView = new ImageView(getContext());
	imageView.setPadding(imagePadding, imagePadding, imagePadding,
		imagePadding);
	if(drawable != null)
	    imageView.setImageDrawable(drawable);
	if(backgroundDrawable!=null)
	{
	    imageView.setBackgroundDrawable(backgroundDrawable);
	}
	addView(imageView, imageWidth,imageHeight);

	textView = new TextView(getContext());
	if(text != null)
	{
	    textView.setText(text);
	}
	textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	textView.setTextColor(textColor);
	textView.setPadding(textPadding, textPadding, textPadding, textPadding);
	textView.setGravity(Gravity.CENTER);
	addView(textView);


	setImageTextOrientation(VERTICAL);
    }


    public void setText(String _text) {
	textView.setText(_text);
    }

    public void setImageResource(int id) {
	imageView.setImageResource(id);
    }

    /**
     * Values of 0 or below keep the current size, so setImageSize(48, 0) changes only the width.
     * The cast holds because initViews added imageView to this LinearLayout.
     */
    public void setImageSize(int w, int h) {
	LinearLayout.LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
	if (w > 0) {
	    lp.width = w;
	}
	if (h > 0) {
	    lp.height = h;
	}
	imageView.setLayoutParams(lp);
    }

    /**
     * Vertical stacking centres the pair across the width; horizontal stacking centres it across
     * the height.
     */
    public void setImageTextOrientation(int orientation) {
	setOrientation(orientation);
	int gravity = Gravity.CENTER_VERTICAL;
	if (orientation == VERTICAL) {
	    gravity = Gravity.CENTER_HORIZONTAL;
	}
	setGravity(gravity);
    }

    public void setTextColor(int color) {
	textView.setTextColor(color);
    }
}
