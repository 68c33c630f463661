/*
 * Robolectric tests for the DIY card flow: the gallery grid, the picture editor and the show
 * screen. Before each test, emptyDiyDir mounts storage, registers free space and empties the DIY
 * folder. Tests build pictures with picture and reach the editor through choose, which taps the
 * grid's first cell and then a chooser option, and returns the intent the gallery started for a
 * result. Results go back through receiveResult, and AppRunner.next then takes the activity the
 * gallery launched.
 */
package com.zenrodor.card_diy;

import static com.zenrodor.lscs.AppRunner.find;
import static com.zenrodor.lscs.AppRunner.root;
import static com.zenrodor.lscs.AppRunner.text;
import static com.zenrodor.lscs.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.media.UMImage;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.AsyncImageView;
import com.zenrodor.util.BitmapCache;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardDiyTest {
	/**
	 * All tests share this folder on disk, so emptyDiyDir clears it before each one.
	 */
	private final File dir = new File(AppPaths.getCardDiyDir());

	/** A phone with its SD card mounted, 50 MB free, and no DIY cards yet. */
	@Before
	public void emptyDiyDir() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers 100000 total, 50000 free and 50000 available blocks for the SD card root; a
		// later test registers 0 free to make the store full.
		ShadowStatFs.registerStats(AppPaths.getSdcardRoot(), 100000, 50000, 50000);
		dir.mkdirs();
		// Deletes only the files directly in the folder, so grid counts start with no saved cards.
		for (File f : dir.listFiles())
			f.delete();
	}

	/** Starts the app and taps DIY on the 卡牌 tab's page. */
	private CardDiyActivity openGallery() throws Exception {
		MainActivity main = AppRunner.startMain();
		// The DIY entry is found by its text inside the current tab activity of the main screen's
		// local activity manager.
		find(root(main.getLocalActivityManager().getCurrentActivity()), "DIY").performClick();
		return AppRunner.next(main, CardDiyActivity.class);
	}

	private static File picture(File file, int color) throws Exception {
		// A 300 by 400 picture of one color; PNG is lossless, so a decoded pixel keeps the exact
		// color, as the red-pixel check in the editor relies on.
		Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Taps the chooser's choice: 0 gallery, 1 camera. */
	private static IntentForResult choose(CardDiyActivity diy, int choice) {
		CardGridView grid = find(root(diy), CardGridView.class);
		// Cell 0 is the add cell, not a saved card, which is why one saved card gives a count of
		// 2.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		ImageSourceGrid sources = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageSourceGrid.class);
		sources.performItemClick(sources.getChildAt(choice), choice, choice);
		// startActivityForResult is recorded both in the started list and in the for-result list.
		// Taking it from the started list first means a later getNextStartedActivity sees only
		// what was launched afterwards, as the cancelled-camera test relies on.
		shadowOf(diy).getNextStartedActivity();
		return shadowOf(diy).getNextStartedActivityForResult();
	}

	@Test
	public void galleryListsCardsDeletesOneAndOpensTheEditorWithAPickedPicture() throws Exception {
		File card = picture(new File(dir, "old.png"), Color.GREEN);
		CardDiyActivity diy = openGallery();
		CardGridView grid = find(root(diy), CardGridView.class);
		assertEquals(2, grid.getCount());
		// The saved card sits at position 1, behind the add cell.
		assertEquals(card.getAbsolutePath(), grid.getItemAtPosition(1));
		View delete = grid.getChildAt(1).findViewById(R.id.delete_button);
		// The delete button only turns visible some time after the grid is shown, so waitFor polls
		// before the test taps it.
		waitFor(() -> delete.getVisibility() == View.VISIBLE);
		AppRunner.screenshot(root(diy), "diy_gallery");
		// the thumbnail is decoded for the cell's width, not for the 0 before the grid is sized
		Bitmap thumb = ((BitmapDrawable) ((ImageView) grid.getChildAt(1).findViewById(R.id.card_image)).getDrawable()).getBitmap();
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.outWidth = 300;
		bounds.outHeight = 400;
		// The bounds carry the picture's 300 by 400 size, so the expected width is 300 divided by
		// the sample size computed for grid.itemWidth, with -1 as the other limit.
		assertEquals(300 / BitmapCache.computeSampleSize(bounds, -1, grid.itemWidth), thumb.getWidth());
		delete.performClick();
		// Deletion goes through a confirm dialog; only its confirm button removes both the file
		// and the cell.
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
		assertFalse(card.exists());
		assertEquals(1, grid.getCount());

		IntentForResult pick = choose(diy, 0);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
		File photo = picture(new File(dir.getParentFile(), "photo.jpg"), Color.RED);
		// The gallery pick comes back as RESULT_OK with a file Uri as data; the editor must load
		// it as sourceBitmap, which the red pixel at 10,10 checks.
		shadowOf(diy).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		CardDiyCreateActivity create = AppRunner.next(diy, CardDiyCreateActivity.class);
		assertEquals(Color.RED, create.sourceBitmap.getPixel(10, 10));
	}

	@Test
	public void cameraPictureIsFramedNamedAndSavedAsAPng() throws Exception {
		CardDiyActivity diy = openGallery();
		IntentForResult capture = choose(diy, 1);
		// The camera choice is an IMAGE_CAPTURE intent with an output Uri extra; the test writes
		// the photo to that path itself before returning the result.
		assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
		Uri output = capture.intent.getParcelableExtra("output");
		picture(new File(output.getPath()), Color.BLUE);
		// Null data: the camera result carries nothing, so the editor must read the picture from
		// the output path the gallery chose.
		shadowOf(diy).receiveResult(capture.intent, Activity.RESULT_OK, null);
		CardDiyCreateActivity create = AppRunner.next(diy, CardDiyCreateActivity.class);
		assertTrue(create.initialized);

		int height = create.sourceBitmap.getHeight();
		create.findViewById(R.id.rotate_right).performClick();
		// A right rotation swaps the sides, so the new width equals the old height.
		assertEquals(height, create.sourceBitmap.getWidth());
		// A one-finger drag from 100,60 to 130,80 must shift the background matrix by 30 on x.
		create.cardFrame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 60, 0));
		create.cardFrame.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, 130, 80, 0));
		float[] moved = new float[9];
		create.backgroundImage.getImageMatrix().getValues(moved);
		assertEquals(30f, moved[Matrix.MTRANS_X], 0.1f);

		create.pickerAnchor.performClick();
		ListView templates = (ListView) create.templatePopup.getContentView();
		// Six templates are listed; entry 3 is picked, and after the save_button tap, entry 7 of
		// backgroundPopup is picked.
		assertEquals(6, templates.getCount());
		templates.performItemClick(null, 3, 3);
		create.findViewById(R.id.save_button).performClick();
		((ListView) create.backgroundPopup.getContentView()).performItemClick(null, 7, 7);
		((EditText) create.findViewById(R.id.name_input)).setText("烈焰小龙");
		((EditText) create.findViewById(R.id.message_input)).setText("战吼：造成2点伤害。");
		((EditText) create.findViewById(R.id.wish_input)).setText("龙");
		// Typing into wish_input must show the same text in wish_label.
		assertEquals("龙", text(root(create), R.id.wish_label));
		AppRunner.idle(100);
		AppRunner.screenshot(root(create), "diy_editor");

		find(root(create), "保存").performClick();
		// Saving ends by starting the show screen; waitFor polls for that start instead of waiting
		// a fixed time.
		waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
		CardDiyShowActivity show = AppRunner.next(create, CardDiyShowActivity.class);
		assertTrue(create.isFinishing());
		File saved = new File(show.imagePath);
		// The card is saved as a .png directly in the DIY folder, at frameImage's width.
		assertEquals(dir.getAbsolutePath(), saved.getParent());
		assertTrue(saved.getName().endsWith(".png"));
		Bitmap card = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(create.frameImage.getWidth(), card.getWidth());
		assertEquals(0xffb8923a, card.getPixel(card.getWidth() / 20, card.getHeight() / 2));
		AppRunner.screenshot(root(show), "diy_show");
	}

	@Test
	public void cameraPictureOpensTheEditorWhenTheGalleryWasRecreatedMeanwhile() throws Exception {
		MainActivity main = AppRunner.startMain();
		find(root(main.getLocalActivityManager().getCurrentActivity()), "DIY").performClick();
		// Building the gallery through its own controller, from the intent the main screen
		// started, lets the test recreate it later.
		ActivityController<CardDiyActivity> gallery = Robolectric.buildActivity(CardDiyActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		IntentForResult capture = choose(gallery.get(), 1);
		picture(new File(((Uri) capture.intent.getParcelableExtra("output")).getPath()), Color.BLUE);
		// the system drops the gallery while the camera is open and brings it back for the result
		gallery.recreate();
		shadowOf(gallery.get()).receiveResult(capture.intent, Activity.RESULT_OK, null);
		// initialized is true only if the recreated gallery still found the camera output and
		// opened the editor with it.
		assertTrue(AppRunner.next(gallery.get(), CardDiyCreateActivity.class).initialized);
	}

	@Test
	public void savedCardIsShownFromTheGalleryAndShared() throws Exception {
		File card = picture(new File(dir, "mine.png"), Color.YELLOW);
		CardDiyActivity diy = openGallery();
		CardGridView grid = find(root(diy), CardGridView.class);
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		CardDiyShowActivity show = AppRunner.next(diy, CardDiyShowActivity.class);
		assertEquals(card.getAbsolutePath(), show.imagePath);
		assertNotNull(((ImageView) show.findViewById(R.id.show_image)).getDrawable());

		find(root(show), "分享").performClick();
		// The shared image is read from the share service's shareMedia field; a width of 300
		// matches the saved picture.
		UMImage shared = ReflectionHelpers.getField(UMServiceFactory.getUMSocialService("commonShare", RequestType.SOCIAL), "shareMedia");
		assertEquals(300, shared.bitmap.getWidth());
	}

	@Test
	public void cancelledCameraOpensNothingAndAFullCardStoreSavesNothing() throws Exception {
		CardDiyActivity diy = openGallery();
		// A cancelled camera result must start nothing; choose has already taken the chooser's own
		// start, so null means no editor was opened.
		shadowOf(diy).receiveResult(choose(diy, 1).intent, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(diy).getNextStartedActivity());

		File photo = picture(new File(dir.getParentFile(), "photo.jpg"), Color.RED);
		shadowOf(diy).receiveResult(choose(diy, 0).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		CardDiyCreateActivity create = AppRunner.next(diy, CardDiyCreateActivity.class);
		// Zero free blocks after the editor opens make the save meet a full store: a custom toast
		// with this text must show, no PNG is written and no show screen starts.
		ShadowStatFs.registerStats(AppPaths.getSdcardRoot(), 100000, 0, 0);
		find(root(create), "保存").performClick();
		AppRunner.idle(500);
		assertTrue(ShadowToast.showedCustomToast("存储空间不足，无法保存卡牌！", R.id.text));
		assertEquals(0, dir.list((d, name) -> name.endsWith(".png")).length);
		assertNull(shadowOf(create).getNextStartedActivity());
	}

	/**
	 * Builds one event with one pointer per x value, with ids 0, 1 and so on, all at y 60, so
	 * tests can script multi-finger gestures.
	 */
	private static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xs[i];
			at[i].y = 60;
		}
		return MotionEvent.obtain(0, 0, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void aPinchStartedWithFingersTogetherMovesThePicture() throws Exception {
		CardDiyActivity diy = openGallery();
		IntentForResult capture = choose(diy, 1);
		picture(new File(((Uri) capture.intent.getParcelableExtra("output")).getPath()), Color.BLUE);
		shadowOf(diy).receiveResult(capture.intent, Activity.RESULT_OK, null);
		CardDiyCreateActivity create = AppRunner.next(diy, CardDiyCreateActivity.class);
		create.cardFrame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		// The second finger goes down at x 105, five pixels from the first, with pointer index 1
		// in the action bits.
		create.cardFrame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 105));
		// The spacing grows from 5 to 70, yet the scale must stay 1 and x must move by 30, the
		// first finger's shift from 100 to 130.
		create.cardFrame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 200));
		float[] moved = new float[9];
		create.backgroundImage.getImageMatrix().getValues(moved);
		assertEquals(1f, moved[Matrix.MSCALE_X], 0.01f);
		assertEquals(30f, moved[Matrix.MTRANS_X], 0.1f);
	}

	@Test
	public void aPictureLoadedWithoutCallbackIsShown() throws Exception {
		File card = picture(new File(dir, "plain.png"), Color.GREEN);
		AsyncImageView image = new AsyncImageView(openGallery());
		// With a null callback the decoded image must still reach the view; waitFor polls because
		// the image arrives later.
		image.loadImage(card.getPath(), 100, null);
		waitFor(() -> image.getDrawable() != null);
	}
}
