package com.zenrodor.lscs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import com.zenrodor.util.Database;

import java.io.File;
import java.lang.reflect.Proxy;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StubServer;

/**
 * Drives the app from its start, as a user starts it: the stand-in server first, then the splash,
 * which hands over to the main screen.
 */
public final class AppRunner {
	private AppRunner() {
	}

	/** Runs the main looper's tasks that are due within the given time. */
	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static ActivityController<WelcomeActivity> startSplash() throws Exception {
		StubServer.start();
		// Robolectric's ActivityThread has no system context, which LocalActivityManager's
		// launches (MainActivity's sections) ask for.
		ReflectionHelpers.setField(ActivityThread.currentActivityThread(), "mSystemContext",
				RuntimeEnvironment.getApplication().getBaseContext());
		// Nor does it know the SDK sandbox, which those launches look for when this flag is on.
		FeatureFlags flags = ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS");
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", Proxy.newProxyInstance(
				FeatureFlags.class.getClassLoader(), new Class<?>[] { FeatureFlags.class },
				(proxy, method, args) -> method.getName().equals("sandboxActivitySdkBasedContext")
						? Boolean.FALSE : method.invoke(flags, args)));
		return Robolectric.buildActivity(WelcomeActivity.class).setup();
	}

	/** Starts the activity that the given one started last. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(type.getName()))
			throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle(100);
		return activity;
	}

	/** The splash, then after 2500 ms the main screen. */
	public static MainActivity startMain() throws Exception {
		WelcomeActivity splash = startSplash().get();
		idle(2500);
		return next(splash, MainActivity.class);
	}

	/** Lays the view out at a phone's size and saves what it draws as a PNG. */
	public static File screenshot(View view, String name) throws Exception {
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File file = new File("target", name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Clicks tab `tab` of the main screen (0 卡牌 … 5 讨论), idles `millis` ms and returns the section shown. */
	public static Activity section(MainActivity main, int tab, long millis) {
		((RadioButton) ((ViewGroup) main.findViewById(R.id.tabGroup)).getChildAt(tab)).performClick();
		idle(millis);
		return main.getLocalActivityManager().getCurrentActivity();
	}

	/** Runs the main looper until the background work the screen waits for is done. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			idle(100);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The activity's whole window. */
	public static View root(Activity a) {
		return a.getWindow().getDecorView();
	}

	/** Each view of this class under v (v included), in tree order. */
	public static <T> List<T> all(View v, Class<T> type) {
		List<T> out = new ArrayList<T>();
		if (type.isInstance(v))
			out.add(type.cast(v));
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			out.addAll(all(((ViewGroup) v).getChildAt(i), type));
		return out;
	}

	/** The first view of this class under v (v included), or null. */
	public static <T> T find(View v, Class<T> type) {
		List<T> found = all(v, type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The first text view under v (v included) that reads this text, or null. */
	public static TextView find(View v, String text) {
		for (TextView t : all(v, TextView.class))
			if (t.getText().toString().equals(text))
				return t;
		return null;
	}

	/** The text of the text view with this id under v. */
	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The text of the latest toast: the app's own (ToastUtils, a view with R.id.text) or a plain one. */
	public static String toast() {
		View view = ShadowToast.getLatestToast().getView();
		return view == null ? ShadowToast.getTextOfLatestToast() : text(view, R.id.text);
	}

	/** The content of the latest popup window. */
	public static View popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** The HTML last given to the first web view under v. */
	public static String html(View v) {
		return shadowOf(find(v, WebView.class)).getLastLoadDataWithBaseURL().data;
	}

	/** The user scrolls the list to its end and lets go. */
	public static void scrollToEnd(ListView list) {
		list.setSelection(list.getCount() - 1);
		idle(100);
		shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** The first column of the query's first row, as a number; args fill the query's ?s. */
	public static int count(String sql, String... args) {
		Cursor c = Database.getDatabase().rawQuery(sql, args);
		c.moveToNext();
		int n = c.getInt(0);
		c.close();
		return n;
	}
}
