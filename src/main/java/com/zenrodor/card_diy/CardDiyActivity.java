/*
 * Lists saved card images and lets the user start a new card from the camera or the gallery.
 * refreshCards scans the card directory for PNG files, puts a "new card" marker first and hands
 * the list to the grid. A picked gallery image goes to CardDiyCreateActivity as source type 2 with
 * a content URI, and a captured photo as type 1 with a file path. The capture path is kept in a
 * field and in the saved state between launching the camera and handling its result.
 */
package com.zenrodor.card_diy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.MyActivity;
import com.zenrodor.util.MyPage;
import com.zenrodor.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class CardDiyActivity extends MyActivity {

	/**
	 * Only galleryRequestCode is compared in onActivityResult, so any other request code that
	 * returns RESULT_OK is handled as a camera capture.
	 */
	final int cameraRequestCode = 100;
	final int galleryRequestCode = 0;
	private final String newCardTag = "make_new_card";

	ArrayList<String> cardPaths = new ArrayList<String>();

	private CardGridView cardGrid;
	private String capturePath;

	boolean needsReload = true;

	/**
	 * 创建一个file对象用于存放拍摄的照片
	 */
	final File createCaptureFile() {
		// The photo is named after the current timestamp and placed in the card directory, which
		// is created first if it does not exist.
		String fileName = AndroidUtils.getTimestamp() + ".jpg";
		File dir = new File(AppPaths.getCardDiyDir());
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File out = new File(dir, fileName);
		// Kept in a field, and in the saved state, because the camera result in onActivityResult
		// carries no path. It is read back there to scan and open the captured file.
		capturePath = out.getAbsolutePath();
		return out;
	}

	/**
	 * 查找目录内的文件列表
	 */
	private ArrayList<String> listCardFiles() {
		ArrayList<String> cardList = new ArrayList<String>();
		File dir = new File(AppPaths.getCardDiyDir());
		// A missing directory is created and gives an empty list. Files other than .png are
		// skipped, and the order returned by listFiles is not fixed.
		if (!dir.exists()) {
			dir.mkdirs();
		} else {
			File[] files = dir.listFiles();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					String path = files[i].getAbsolutePath();
					if (path.endsWith(".png")) {
						cardList.add(path);
					}
				}
			}
		}
		return cardList;
	}
	
	private void refreshCards() {
		cardPaths.clear();
		ArrayList<String> cards = listCardFiles();
		if (cards != null && cards.size() > 0) {
			cardPaths.addAll(cards);
		}
		// The marker is appended and the whole list is then reversed, so the marker ends up first.
		// Files [a, b] become [a, b, tag] and then [tag, b, a].
		cardPaths.add(newCardTag);
		Collections.reverse(cardPaths);
		cardGrid.setData(cardPaths);
		needsReload = false;
	}

	/**
	 * 跳转至图片选择器
	 */
	final void showChooser() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setView(new ImageSourceGrid(this, this, dialog) , 0, 0, 0, 0);
		dialog.setOnKeyListener(new DismissOnMenuKeyListener(this));
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == galleryRequestCode) {
				try {
					// getData() may be null. The resulting exception lands in the catch, which
					// logs it and shows a toast instead of opening the editor.
					CardDiyCreateActivity.start(this, 2, data.getData().toString());
				} catch (Exception e) {
					AndroidUtils.logException(AppContext.getTag(), e);
					ToastUtils.showText(this, "读取相册图片失败!");
				}
			} else {
				// Asks the media scanner to index the new photo so other apps can see it, then
				// opens the editor on the same path.
				Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				media.setData(Uri.fromFile(new File(capturePath)));
				sendBroadcast(media);
				CardDiyCreateActivity.start(this, 1, capturePath);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableStatistics();
		// Restored before anything else because the activity can be recreated while the camera app
		// is in front, and onActivityResult then needs this path.
		if (savedInstanceState != null)
			capturePath = savedInstanceState.getString("capturePath");

		setContentView(R.layout.lay_fullscreen);
		MyPage content = (MyPage) findViewById(R.id.lay_fullscreen);
		content.setTitle(AndroidUtils.getStringRes(R.string.diy_cards));
		
		cardGrid = new CardGridView(this, this);
		LinearLayout container = new LinearLayout(this);
		container.addView(cardGrid, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		content.addContent(container);
		cardGrid.setBackgroundResource(R.drawable.container_bg);
		refreshCards();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("capturePath", capturePath);
	}

	@Override
	protected void onResume() {
		// refreshCards sets needsReload to false, so after onCreate this branch runs on every
		// resume, including the first one, and rescans the directory.
		if (!needsReload) {
			refreshCards();
		}		
		super.onResume();
	}

}
