/*
 * A header row of filter buttons, one per FilterItem, whose captions double as filter state. A
 * button that shows its own resource label is unset; any other caption is the chosen value. The
 * button whose label equals the all string becomes selected, and it is highlighted only while
 * every other column is unset. collectFilters turns the set columns, and unset columns with preset
 * options, into KeyValueRecords keyed by each item's column name.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.util.KeyValueRecord;
import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class TableHead extends SingleCheckedGroup
{

	private int selectedTextColor = Color.parseColor("#F12345");
	private int normalTextColor = Color.parseColor("#54321F");
	private MyRadioButton selected;
	/**
	 * Resolved once, when the class loads; CardData.createDefaultFilters uses it as the first
	 * column's label.
	 */
	private static final String nameLabel = AndroidUtils
			.getStringRes(R.string.all);

	public TableHead(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public boolean isSelected(MyRadioButton button)
	{
		return selected == button;
	}

	boolean isNameLabel(String text)
	{
		return text.equals(nameLabel);
	}

	public static String getNameLabel()
	{
		return nameLabel;
	}

	/**
	 * Puts each unselected button back to its label and normal color, and highlights the selected
	 * one again.
	 */
	public void refreshStyles()
	{
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
			MyRadioButton child = (MyRadioButton) getChildAt(i);
			if (!isSelected(child))
			{
				resetButton(child);
			} else
			{
				highlightSelected();
			}
		}
	}

	/**
	 * Sets a column back to unset; once no column is set, the selected button is highlighted
	 * again.
	 */
	public void resetButton(MyRadioButton btn)
	{
		btn.setText(getLabel(btn));
		btn.setTextColor(normalTextColor);
		if (allLabelsDefault())
		{
			highlightSelected();
		}
	}

	public void highlightSelected()
	{
		if (selected != null)
		{
			selected.setTextColor(selectedTextColor);
		}
	}

	public void clearSelectedHighlight()
	{
		if (selected != null)
		{
			selected.setTextColor(normalTextColor);
		}
	}

	/**
	 * Picking the all label clears the column. Any other label is shown in the highlight color and
	 * takes the highlight off the selected button.
	 */
	public void setButtonLabel(MyRadioButton button, String label)
	{
		if (isNameLabel(label))
		{
			resetButton(button);
		} else
		{
			clearSelectedHighlight();
			button.setText(label);
			button.setTextColor(selectedTextColor);
		}
	}

	/**
	 * Each button's tag holds its FilterItem, which getLabel and collectFilters cast back. If
	 * several items resolve to the all label, the last one becomes selected; if none does,
	 * selected stays null and the highlight methods do nothing.
	 */
	public void populate(List<FilterItem> items, View.OnClickListener clickListener)
	{
		int columns = items.size();
		setColumns(columns);

		MyRadioButton[] buttons = new MyRadioButton[columns];
		for (int i = 0; i < columns; i++)
		{
			FilterItem item = items.get(i);
			MyRadioButton btn = MyRadioButton.inflate();
			buttons[i] = btn;
			btn.setText(item.item.getId());
			btn.setBackgroundResource(R.drawable.bg_table_head_button);
			if (clickListener != null)
				btn.setOnClickListener(clickListener);
			btn.setTag(item);

			String name = AndroidUtils.getStringRes(item.item.getId());
			if (isNameLabel(name))
				selected = btn;
		}
		addViews(buttons, -1);
	}

	public ArrayList<KeyValueRecord> collectFilters()
	{
		ArrayList<KeyValueRecord> result = new ArrayList<KeyValueRecord>();
		int columns = getChildCount();
		for (int i = 0; i < columns; i++)
		{
			MyRadioButton btn = (MyRadioButton) getChildAt(i);
			if (btn == selected)
			{
				continue;
			}
			FilterItem tag = (FilterItem) btn.getTag();
			// An unset column adds a filter only when it has preset options, as an in test over
			// those options.
			if (isLabelUnchanged(btn))
			{
				if (tag.options == null)
				{
					continue;
				}
				String key = tag.item.getLabel();
				result.add(KeyValueRecord.ofList(key, "in", tag.options));
			} else
			{
				String text = btn.getText().toString();
				// A leading > becomes a > record with the rest of the text, e.g. >7 gives (column,
				// >, 7). Any other text uses the item's operator, such as like for the type
				// column.
				if (text.startsWith(">"))
				{
					String key = tag.item.getLabel();
					result.add(KeyValueRecord.of(key, ">", text.substring(1)));
				} else
				{
					String key = tag.item.getLabel();
					result.add(KeyValueRecord.of(key, tag.getOperator(), text));
				}
			}
		}
		return result;
	}

	public boolean isLabelUnchanged(MyRadioButton btn)
	{
		return btn.getText().toString().equals(getLabel(btn));
	}

	/**
	 * True when every unselected button shows its own label; a header with no buttons also gives
	 * true.
	 */
	public boolean allLabelsDefault()
	{
		int columns = getChildCount();
		for (int i = 0; i < columns; i++)
		{
			MyRadioButton btn = (MyRadioButton) getChildAt(i);
			if (isSelected(btn))
			{
				continue;
			}
			if (isLabelUnchanged(btn))
			{
				continue;
			}
			return false;
		}
		return true;
	}

	public String getLabel(MyRadioButton b)
	{
		FilterItem item = (FilterItem) b.getTag();
		return AndroidUtils.getStringRes(item.item.getId());
	}
}
