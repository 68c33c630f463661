package com.zenrodor.card_group;

import static com.zenrodor.lscs.AppRunner.popup;
import static com.zenrodor.lscs.AppRunner.root;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenrodor.card.CardInfo;
import com.zenrodor.lscs.AppRunner;
import com.zenrodor.lscs.MainActivity;
import com.zenrodor.lscs.R;
import com.zenrodor.util.Database;

import java.util.ArrayList;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowDialog;

/** Steps a user takes on the deck screens, shared by the deck tests. */
public final class DeckScreens {
	private DeckScreens() {
	}

	/** Opens 卡组 on the main screen, then its tab (1 分享, 2 我的, 3 模拟, 4 推荐). */
	public static Activity openDecks(MainActivity main, int tab) {
		Activity decks = AppRunner.section(main, 1, 500);
		showTab(decks, tab);
		return decks;
	}

	public static void showTab(Activity decks, int tab) {
		((RadioButton) ((ViewGroup) decks.findViewById(R.id.tab_group)).getChildAt(tab)).performClick();
		frames(decks);
	}

	/** Lets a pager scroll to its new page, as drawing the next frames does. */
	public static void frames(Activity activity) {
		for (int i = 0; i < 2; i++) {
			AppRunner.idle(400);
			scroll(root(activity));
		}
		AppRunner.idle(100);
	}

	private static void scroll(View view) {
		view.computeScroll();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				scroll(((ViewGroup) view).getChildAt(i));
	}

	/** The visible list of the shown tab (or screen). */
	public static ListView list(Activity activity) {
		return (ListView) find(root(activity), ListView.class);
	}
	/** Clicks the view, or the item around it that takes the click. */
	public static void tap(View view) {
		while (!view.hasOnClickListeners() && view.getParent() instanceof View)
			view = (View) view.getParent();
		view.performClick();
		AppRunner.idle(300);
	}

	/** Clicks the shown view that reads this text (a button, tab or header). */
	public static void click(Activity activity, String text) {
		tap(find(root(activity), text));
	}

	public static boolean shows(Activity activity, String text) {
		return find(root(activity), text) != null;
	}

	/** The first view on screen that is of this class or reads this text. */
	static View find(View view, Object what) {
		Rect rect = new Rect();
		// a title bar tab added while the page was measured is laid out on the device's next pass
		if (view.isShown() && (view.getGlobalVisibleRect(rect) || view.getWidth() == 0
				&& ((View) view.getParent()).getGlobalVisibleRect(rect))
				&& (what instanceof Class ? ((Class<?>) what).isInstance(view)
						: view instanceof TextView && ((TextView) view).getText().toString().equals(what)))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), what);
				if (found != null)
					return found;
			}
		return null;
	}

	/** The texts of the given view in each row of the list. */
	public static ArrayList<String> rows(ListView list, int textId) {
		AppRunner.idle(100);
		ArrayList<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView text = (TextView) list.getChildAt(i).findViewById(textId);
			if (text != null)
				texts.add(text.getText().toString());
		}
		return texts;
	}

	public static void clickRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
		AppRunner.idle(100);
	}

	/** Clicks the row of the card with this name. */
	public static void clickCard(ListView list, String name) {
		for (int i = 0; i < list.getCount(); i++)
			if (((CardInfo) list.getItemAtPosition(i)).getName().equals(name))
				clickRow(list, i);
	}

	/** Clicks the view with this id in a row. */
	public static void clickInRow(ListView list, int position, int id) {
		list.getChildAt(position).findViewById(id).performClick();
		AppRunner.idle(100);
	}

	/** Picks an option in the popup a header or the sort button opened. */
	public static void pick(String option) {
		pick(popup(), option);
		AppRunner.idle(100);
	}

	private static void pick(View view, String option) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(option))
			view.performClick();
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				pick(((ViewGroup) view).getChildAt(i), option);
	}

	/** Answers the open dialog: types the text (if any) and confirms. */
	public static Dialog answer(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (text != null)
			((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
		dialog.findViewById(R.id.confirm).performClick();
		AppRunner.idle(100);
		return dialog;
	}

	/**
	 * Hands the result the finished activity set back to the one that started it (request code 0);
	 * a section of the main screen gets it through the main screen, as on the device.
	 */
	public static void returnResult(Activity caller, Activity finished) {
		if (caller.getParent() == null)
			shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
					shadowOf(finished).getResultIntent());
		else
			ReflectionHelpers.callInstanceMethod(Activity.class, caller.getParent(), "dispatchActivityResult",
					ClassParameter.from(String.class, ReflectionHelpers.getField(caller, "mEmbeddedID")),
					ClassParameter.from(int.class, 0),
					ClassParameter.from(int.class, shadowOf(finished).getResultCode()),
					ClassParameter.from(Intent.class, shadowOf(finished).getResultIntent()),
					ClassParameter.from(String.class, "test"));
		AppRunner.idle(100);
	}

	/** Each deck with an id above the given one: name, class and its cards by name. */
	public static ArrayList<String> decks(int above) {
		ArrayList<String> decks = new ArrayList<String>();
		Cursor c = Database.getDatabase().rawQuery("select g.name || '\t' || g.occupation || group_concat('\t' || k.name || ' ' || k.amount, '')"
				+ " from tbl_card_group g left join (select * from tbl_card_group_cards order by name) k"
				+ " on k.card_group_id_int = g.card_group_id_int where g.card_group_id_int > ?"
				+ " group by g.card_group_id_int order by g.card_group_id_int", new String[] { String.valueOf(above) });
		while (c.moveToNext())
			decks.add(c.getString(0));
		c.close();
		return decks;
	}
}
