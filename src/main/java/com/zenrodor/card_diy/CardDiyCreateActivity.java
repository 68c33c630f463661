/*
 * Builds a greeting card from one photo and a chosen frame template, then renders the result into
 * a bitmap. start packs the source type and image location into the intent. onCreate reads them
 * back and registers a pre-draw listener on the card frame, because view sizes are only known once
 * layout has run. bindViews decodes the photo at about the view size and wires up the inputs and
 * buttons. Camera images are read from a file path with EXIF rotation, and gallery images from a
 * content URI. selectTemplate derives the scale and text limits from the template image, then
 * positions every view from CardDiyData rectangles scaled by that factor. renderCard draws the
 * visible views onto a canvas of the card size.
 */
package com.zenrodor.card_diy;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.BitmapCache;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.TagView;
import com.zenrodor.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardDiyCreateActivity extends MyActivity {
	FrameLayout cardFrame;

	/**
	 * Photo shown behind the frame. bindViews replaces it with the rotated copy when EXIF rotation
	 * applies.
	 */
	Bitmap sourceBitmap;

	ImageView backgroundImage, frameImage;
	EditText nameInput;
	private EditText messageInput, wishInput;
	private TextView nameLabel, wishLabel;
	Button actionButton;

	private Button saveButton, resetButton, cancelButton;

	private String imageUrl;
	/**
	 * 1 means imageUrl is a file path and 2 means a content URI. It is -1 when the intent has no
	 * "type" extra, and bindViews treats that like a file path.
	 */
	private int sourceType = -1;
	
	/**
	 * Both stay 0 until applyLayoutSizes succeeds. renderCard sizes its bitmap from them, and
	 * Bitmap.createBitmap rejects a zero size.
	 */
	private int cardWidth = 0; // 模板宽度
	private int cardHeight = 0; // 模板高度
	/**
	 * Space available for the card; it is assigned outside these methods. applyLayoutSizes fits
	 * the template into it, and bindViews decodes the photo at about this size.
	 */
	int viewWidth = 0;
	int viewHeight = 0;

	CurveTextView curveText;
	TextView pickerAnchor;
	LoadingDialog progressDialog;
	
	ItemListPopup templatePopup, backgroundPopup;
	String[] optionNames;
	
	int templateIndex = 0;

	/**
	 * These defaults apply until applyLayoutSizes recomputes the limits and text sizes from the
	 * chosen template.
	 */
	private int nameMaxLength = 8;
	private int nameTextSize = 40;
	private float scale = 1.0f; // 模板缩放比例
	private int wishMaxLength = 6;
	private int wishTextSize = 20;
	
	boolean initialized = false;

	/**
	 * The "type" and "url" extras are read back in onCreate. CardDiyActivity passes 1 with a file
	 * path or 2 with a URI string.
	 */
	public static void start(Context context, int sourceType, String imageUrl) {
		Bundle bundle = new Bundle();
		bundle.putInt("type", sourceType);
		bundle.putString("url", imageUrl);
		AndroidUtils.startActivityWith(context, CardDiyCreateActivity.class, bundle);
	}

	/**
	 * 初始化模板尺寸
	 */
	private void applyLayoutSizes(int styleId) {
		// 获得模板宽高
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode reads the frame's size without allocating pixels. A zero width or
		// height leaves all sizes as they were.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), CardDiyData.frameIcons[styleId], options);
		int w = options.outWidth;
		int h = options.outHeight;
		if (w == 0 || h == 0) {
			return;
		}
		// 计算模板缩放比例
		float scaleX = (float) viewWidth / w;
		float scaleY = (float) viewHeight / h;
		// The smaller ratio makes the whole template fit. Example: view 720x1000 and frame 480x800
		// give scaleX 1.5 and scaleY 1.25, so scale is 1.25 and the card is 600x1000.
		scale = Math.min(scaleX, scaleY);
		// 设置模板宽高
		cardWidth = (int) (w * scale);
		cardHeight = (int) (h * scale);
		// 计算标题和贺卡内容的字体尺寸
		nameTextSize = (int) getResources().getDimension(R.dimen.name_text_size);
		wishTextSize = (int) getResources().getDimension(R.dimen.wish_text_size);
		// 计算标题和贺卡内容的最大字数
		nameMaxLength = (int) (CardDiyData.titleRects[styleId][2] * scale / nameTextSize);
		wishMaxLength = (int) (CardDiyData.stickerRects[styleId][2] * scale / wishTextSize);
	}

	/**
	 * Returns null, after logging and showing a toast, when the URI cannot be opened or read.
	 */
	private Bitmap loadBitmapFromUri(int targetW, int targetH) {
		Bitmap bitmap = null;
		ContentResolver cr = getContentResolver();
		try {
			InputStream input = cr.openInputStream(Uri.parse(imageUrl));
			BitmapFactory.Options options = new BitmapFactory.Options();
			// First pass reads only the size so the sample size can be chosen. The stream is
			// closed and opened again because this pass consumes it.
			options.inJustDecodeBounds = true;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			options.inPurgeable = true;
			options.inInputShareable = true;
			BitmapFactory.decodeStream(input, null, options);
			input.close();
			// The sample size is computed from the bounds now in options and the target size, and
			// the real decode is then downsampled by that factor.
			options.inSampleSize = BitmapCache.computeSampleSize(options, targetW, targetH);
			options.inJustDecodeBounds = false;
			input = cr.openInputStream(Uri.parse(imageUrl));
			bitmap = BitmapFactory.decodeStream(input, null, options);
			input.close();
		} catch (Exception e) {
			AndroidUtils.logException(AppContext.getTag(), e);
			ToastUtils.showText(this, "读取相册图片失败!");
		}

		return bitmap;
	}

	/**
	 * Same two-pass decode as loadBitmapFromUri, but from a path, so there is no stream to reopen.
	 * It returns null without any message if decoding fails.
	 */
	private Bitmap loadBitmapFromFile(int targetW, int targetH) {		
		// Get the dimensions of the bitmap
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		bmOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageUrl, bmOptions);
		bmOptions.inSampleSize = BitmapCache.computeSampleSize(bmOptions, targetW, targetH);
		// Decode the image file into a Bitmap sized to fill the view
		bmOptions.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(imageUrl, bmOptions);
		
		return bitmap;
	}
	
	/**
	 * The popup width follows pickerAnchor, whose getWidth is 0 before layout. Each optionNames
	 * entry becomes one row shown in R.id.text, so optionNames must already be loaded, as onCreate
	 * does.
	 */
	final void createTemplatePopup() {
		templatePopup = new ItemListPopup(this, pickerAnchor.getWidth());
		templatePopup.setOnDismissListener(new PopupDismissListener(this));

		templatePopup.setItemClickListener(new MenuItemClickListener(this));
		List<Map<String, Object>> menu = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < optionNames.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("name", optionNames[i]);
			menu.add(item);
		}
		SimpleAdapter adapter = new MenuBackgroundAdapter(this, this, menu, R.layout.item_popup_menu, new String[] { "name" }, new int[] { R.id.text });
		templatePopup.setListAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Uses a fixed width of 300. Each row holds one CardDiyData.backgroundIcons entry, bound to
	 * R.id.image through PopupBackgroundAdapter.
	 */
	final void createBackgroundPopup() {
		backgroundPopup = new ItemListPopup(this, 300);
		backgroundPopup.setItemClickListener(new BackgroundPickListener(this));

		List<Map<String, Object>> backgrounds = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < CardDiyData.backgroundIcons.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("name", CardDiyData.backgroundIcons[i]);
			backgrounds.add(item);
		}
		SimpleAdapter adapter = new PopupBackgroundAdapter(this, this, backgrounds, R.layout.item_popup_simple, new String[] { "name" }, new int[] { R.id.image });
		backgroundPopup.setListAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 绑定视图控件
	 */
	final void bindViews() {
		backgroundImage = (ImageView) findViewById(R.id.background_image);
		backgroundImage.setOnTouchListener(new PhotoTouchListener(this));
		// Any type other than 2, including -1, is decoded as a file path. The EXIF tag is read
		// from the file before decoding, and rotateBitmap recycles the unrotated bitmap when it
		// makes a copy. The URI branch applies no rotation.
		if (sourceType != 2) {
			int degree = readExifRotation(imageUrl);
			sourceBitmap = loadBitmapFromFile(viewWidth, viewHeight);
			sourceBitmap = rotateBitmap(sourceBitmap, degree);
			backgroundImage.setImageBitmap(sourceBitmap);
		} else {
			sourceBitmap = loadBitmapFromUri(viewWidth, viewHeight);
			backgroundImage.setImageBitmap(sourceBitmap);
		}

		frameImage = (ImageView) findViewById(R.id.card_frame);
		curveText = (CurveTextView) findViewById(R.id.curve_text);
		nameLabel = (TextView) findViewById(R.id.name_label);
		nameInput = (EditText) findViewById(R.id.name_input);
		nameInput.addTextChangedListener(new LabelTextWatcher(this, nameInput, nameLabel));
		messageInput = (EditText) findViewById(R.id.message_input);
		wishLabel = (TextView) findViewById(R.id.wish_label);
		wishInput = (EditText) findViewById(R.id.wish_input);
		wishInput.addTextChangedListener(new LabelTextWatcher(this, wishInput, wishLabel));
		wishInput.setOnEditorActionListener(new EnterKeyListener(this));

		// A single listener instance handles the save, reset and cancel buttons.
		BackgroundPickClickListener listener = new BackgroundPickClickListener(this);

		saveButton = (Button) findViewById(R.id.save_button);
		resetButton = (Button) findViewById(R.id.reset_button);
		cancelButton = (Button) findViewById(R.id.cancel_button);
		saveButton.setOnClickListener(listener);
		resetButton.setOnClickListener(listener);
		cancelButton.setOnClickListener(listener);

		pickerAnchor = (TextView) findViewById(R.id.picker_anchor);
		pickerAnchor.setOnClickListener(new ShowMenuClickListener(this));

	}

	/**
	 * 卡片排版
	 */
	private void layoutTemplate(int styleId) {

        // The frame is sized to the scaled template and centred. Each following CardDiyData rect
        // is read as [left, top, width, height] in template pixels and multiplied by scale.
        LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(cardWidth, cardHeight);
		frameParams.gravity = Gravity.CENTER;
        cardFrame.setLayoutParams(frameParams);
		frameImage.setImageResource(CardDiyData.frameIcons[styleId]);

        RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams((int) (CardDiyData.titleRects[styleId][2] * scale), (int) (CardDiyData.titleRects[styleId][3] * scale));
        nameParams.leftMargin = (int) (CardDiyData.titleRects[styleId][0] * scale);
        nameParams.topMargin = (int) (CardDiyData.titleRects[styleId][1] * scale);
        nameLabel.setLayoutParams(nameParams);
		// Label text is filled and stroked 3 px wide in fake bold, matching the outline paint in
		// CurveTextView.
		TextPaint labelPaint = nameLabel.getPaint();
		labelPaint.setStrokeWidth(3);
		labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		labelPaint.setFakeBoldText(true);
        // curveText reuses the name label's params, so both cover the same title rect.
        curveText.setLayoutParams(nameParams);
        curveText.setCurve(CardDiyData.charOffsets[styleId], CardDiyData.charOffsetsY[styleId], scale);
        // A 29-unit font at template scale, so the curved name grows and shrinks with the card.
        float textSize = 29 * scale;
        curveText.setTextSize(textSize);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (CardDiyData.titleRects[styleId][2] * scale), (int) (CardDiyData.titleRects[styleId][3] * scale));
		params.leftMargin = (int) (CardDiyData.titleRects[styleId][0] * scale);
		params.topMargin = (int) (CardDiyData.titleRects[styleId][1] * scale);
		nameInput.setLayoutParams(params);
		nameInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(nameMaxLength) });

        params = new RelativeLayout.LayoutParams((int) (CardDiyData.cardRects[styleId][2] * scale), (int) (CardDiyData.cardRects[styleId][3] * scale));
        params.leftMargin = (int) (CardDiyData.cardRects[styleId][0] * scale);
        params.topMargin = (int) (CardDiyData.cardRects[styleId][1] * scale);

		// Reserves three align_space_v gaps between four message lines and splits the rest evenly.
		// Example: rect height 200 at scale 1.25 is 250, minus a margin of 30 when the gap is 10,
		// leaves 220/4 = 55 px per line.
		int margin = (int) getResources().getDimension(R.dimen.align_space_v) * (4 - 1);
		int textSize2 = ((int) (CardDiyData.cardRects[styleId][3] * scale) - margin) / 4;
        messageInput.setLayoutParams(params);
        messageInput.setMaxLines(4);
		messageInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize2);
		// allowedLines holds how many characters of size textSize2 fit across the rect width;
		// times four lines it gives the length limit. A width of 400 at 1.25 is 500, and 500/55 =
		// 9, so the limit is 36.
		int allowedLines = (int) (CardDiyData.cardRects[styleId][2] * scale / textSize2);
		int allowedLength = allowedLines * 4;
		messageInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(allowedLength) });
		Editable text = messageInput.getText();
		if (text.length() > allowedLength) {
			text.subSequence(0, allowedLength - 1);
			messageInput.setText(text);
		}
		// Templates with an index above 2 get blue message text, and the others get red.
		messageInput.setTextColor(AndroidUtils.getColorRes(styleId > 2 ? R.color.blue : R.color.red));

		// The wish input and wish label share one rect, and the input length is capped at
		// wishMaxLength from applyLayoutSizes.
		params = new RelativeLayout.LayoutParams((int) (CardDiyData.stickerRects[styleId][2] * scale), (int) (CardDiyData.stickerRects[styleId][3] * scale));
		params.leftMargin = (int) (CardDiyData.stickerRects[styleId][0] * scale);
		params.topMargin = (int) (CardDiyData.stickerRects[styleId][1] * scale);
		wishInput.setLayoutParams(params);
		wishInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(wishMaxLength) });
        wishLabel.setLayoutParams(params);
		TextPaint wishPaint = wishLabel.getPaint();
		wishPaint.setStrokeWidth(3);
		wishPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		wishPaint.setFakeBoldText(true);

		// The save, reset and cancel buttons are placed at the photoRects, leftRects and
		// rightRects entries of the template.
		params = new RelativeLayout.LayoutParams((int) (CardDiyData.photoRects[styleId][2] * scale), (int) (CardDiyData.photoRects[styleId][3] * scale));
		params.leftMargin = (int) (CardDiyData.photoRects[styleId][0] * scale);
		params.topMargin = (int) (CardDiyData.photoRects[styleId][1] * scale);
		saveButton.setLayoutParams(params);		
		saveButton.setBackgroundResource(R.drawable.simple_button);
		
		params = new RelativeLayout.LayoutParams((int) (CardDiyData.leftRects[styleId][2] * scale), (int) (CardDiyData.leftRects[styleId][3] * scale));
		params.leftMargin = (int) (CardDiyData.leftRects[styleId][0] * scale);
		params.topMargin = (int) (CardDiyData.leftRects[styleId][1] * scale);
		resetButton.setLayoutParams(params);
		resetButton.setBackgroundResource(R.drawable.simple_button);
		
		params = new RelativeLayout.LayoutParams((int) (CardDiyData.rightRects[styleId][2] * scale), (int) (CardDiyData.rightRects[styleId][3] * scale));
		params.leftMargin = (int) (CardDiyData.rightRects[styleId][0] * scale);
		params.topMargin = (int) (CardDiyData.rightRects[styleId][1] * scale);
		cancelButton.setLayoutParams(params);
		cancelButton.setBackgroundResource(R.drawable.simple_button);
	}

	/**
	 * Order matters because layoutTemplate reads the cardWidth, cardHeight, scale and length
	 * limits set by applyLayoutSizes. If that method returns early, the layout reuses the previous
	 * values.
	 */
	final void selectTemplate(int styleId) {
		applyLayoutSizes(styleId);
		layoutTemplate(styleId);
	}

	/**
	 * 将view转成bitmap对象
	 */
	final Bitmap renderCard() {
		// Forces anti-aliasing and bitmap filtering on for everything drawn into the card bitmap.
		PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		Bitmap bitmap = Bitmap.createBitmap(cardWidth, cardHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.setDrawFilter(drawFilter);
		// A solid fill is drawn first so it shows wherever the photo does not cover the card.
		canvas.drawColor(0xFFD3B890);
		// The background and frame are drawn at the card origin. Every other child is drawn by
		// moving the canvas to its left/top and back, because View.draw paints at the view's own
		// origin.
		backgroundImage.draw(canvas);

		frameImage.draw(canvas);
		canvas.translate(saveButton.getLeft(), saveButton.getTop());
		saveButton.draw(canvas);
		canvas.translate(-saveButton.getLeft(), -saveButton.getTop());

		canvas.translate(resetButton.getLeft(), resetButton.getTop());
		resetButton.draw(canvas);
		canvas.translate(-resetButton.getLeft(), -resetButton.getTop());

		canvas.translate(cancelButton.getLeft(), cancelButton.getTop());
		cancelButton.draw(canvas);
		canvas.translate(-cancelButton.getLeft(), -cancelButton.getTop());

		canvas.translate(curveText.getLeft(), curveText.getTop());
		// curveText is left invisible on screen. It is made visible only for this draw call, so
		// the name text lands in the image, and is then hidden again.
		curveText.setVisibility(View.VISIBLE);
		curveText.draw(canvas);
		curveText.setVisibility(View.INVISIBLE);
		canvas.translate(-curveText.getLeft(), -curveText.getTop());

		Editable inputText;
		inputText = messageInput.getText();
		// An empty message is skipped. The cursor is hidden while drawing so the caret is not
		// captured in the image.
		if (inputText.length() > 0) {
			canvas.translate(messageInput.getLeft(), messageInput.getTop());
			messageInput.setCursorVisible(false);
			messageInput.draw(canvas);
			messageInput.setCursorVisible(true);
			canvas.translate(-messageInput.getLeft(), -messageInput.getTop());
		}

		// The wish label is drawn under the wish input only when wish text exists. The name field
		// and its label are not drawn, so curveText is the only title text in the image.
		inputText = wishInput.getText();
		if (inputText.length() > 0) {
			canvas.translate(wishLabel.getLeft(), wishLabel.getTop());
			wishLabel.draw(canvas);
			canvas.translate(-wishLabel.getLeft(), -wishLabel.getTop());
			canvas.translate(wishInput.getLeft(), wishInput.getTop());
			wishInput.setCursorVisible(false);
			wishInput.draw(canvas);
			wishInput.setCursorVisible(true);
			canvas.translate(-wishInput.getLeft(), -wishInput.getTop());
		}
		return bitmap;
	}

	/**
	 * Maps the three rotation tags to degrees. Every other orientation, including mirrored ones,
	 * and any read error give 0.
	 */
	private int readExifRotation(String path) {
		int degree = 0;
		try {
			ExifInterface interf = new ExifInterface(path);
			int orientation = interf.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return degree;
	}

	/**
	 * When a new bitmap is made, the input is recycled, so callers must use only the returned
	 * bitmap. If memory runs out while copying, the input comes back unrotated.
	 */
	Bitmap rotateBitmap(Bitmap bitmap, int degree) {
		// Degree 0 or a null bitmap (failed decode) is returned untouched.
		if (degree != 0 && bitmap != null) {
			Matrix m = null;
			if (degree != 0 && bitmap != null) {
				m = new Matrix();
				m.setRotate(degree, bitmap.getWidth(), bitmap.getHeight());
			}
			try {
				Bitmap tb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
				if (bitmap != tb) {
					// 复制图片成功，回收原bitmap，释放内存
					bitmap.recycle();
					bitmap = tb;
				}
			} catch (OutOfMemoryError ex) {

			}
		}

		return bitmap;
	}

	/**
	 * 保存图片
	 */
	void saveBitmap(Bitmap bitmap) {
		// Each call creates a new SaveBitmapTask holding this activity and the given bitmap.
		SaveBitmapTask task = new SaveBitmapTask(this, bitmap);
		task.execute();
	}

	final void showProgress() {
		// The dialog is created on the first call and reused on later ones.
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(this);
		}
		progressDialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_fullscreen);
		MyPage content = (MyPage) findViewById(R.id.lay_fullscreen);
		content.setTitle(AndroidUtils.getStringRes(R.string.diy_cards));

		TagView saveTag = new TagView(this, "保存");
		saveTag.setOnClickListener(new SaveClickListener(this));
		content.addTab(saveTag);
		
		content.inflateContent(R.layout.stub_card_diy_create);
		imageUrl = getIntent().getStringExtra("url");
		// Defaults to -1 when the intent has no "type" extra.
		sourceType = getIntent().getIntExtra("type", -1);
		// Loaded here because createTemplatePopup iterates this array to build its rows.
		optionNames = getResources().getStringArray(R.array.card_options);
		
		findViewById(R.id.rotate_left).setOnClickListener(new RotateLeftListener(this));
		findViewById(R.id.rotate_right).setOnClickListener(new RotateRightListener(this));
		cardFrame = (FrameLayout)findViewById(R.id.card_frame_layout);
		// Pre-draw listeners run after layout, so the listener can read the measured size of
		// cardFrame.
		ViewTreeObserver vto = cardFrame.getViewTreeObserver();
		vto.addOnPreDrawListener(new LayoutReadyListener(this));
	}

}
