/*
 * A flow-laid radio group whose buttons each carry a display text and a separate value, so callers
 * can find and check buttons by shown text, value, id or position. Both addOptions methods inflate
 * and style one button per option, add all buttons at once and set the group background. The
 * factories then set sizing or an initial check. Lookups scan the children in order, return the
 * first match, and report a miss as -1 or null.
 */
package com.zenrodor.project_util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zenrodor.lscs.R;
import com.zenrodor.card.Label;
import com.zenrodor.util.FlowRadioGroup;
import com.zenrodor.util.MyRadioButton;
import com.zenrodor.util.AndroidUtils;

public class SingleCheckedGroup extends FlowRadioGroup
{
	public SingleCheckedGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public SingleCheckedGroup(Context context)
	{
		super(context);
	}

	/**
	 * Text and value are the same string here, so findIdByText and findButtonByKey match the same
	 * input.
	 */
	public void addOptions(String[] options, ButtonStyler buttonStyler)
	{
		MyRadioButton[] buttons = new MyRadioButton[options.length];
		for (int i = 0; i < buttons.length; i++)
		{
			MyRadioButton btn = MyRadioButton.inflate();
			buttons[i] = btn;
			btn.setText(options[i]);
			btn.setValue(options[i]);
			if (buttonStyler != null)
				buttonStyler.apply(btn);
		}
		addViews(buttons, -1);
		
		setBackgroundResource(R.drawable.bg_checked_group);
	}

	/**
	 * The shown text comes from the Label's resource id, while the value is its label string, so
	 * lookups by key use the label, not the displayed text.
	 */
	public void addOptions(Label[] options, ButtonStyler buttonStyler)
	{
		MyRadioButton[] buttons = new MyRadioButton[options.length];
		for (int i = 0; i < buttons.length; i++)
		{
			MyRadioButton btn = MyRadioButton.inflate();
			buttons[i] = btn;
			btn.setText(options[i].getId());
			btn.setValue(options[i].getLabel());
			if (buttonStyler != null)
				buttonStyler.apply(btn);
		}
		addViews(buttons, -1);

		setBackgroundResource(R.drawable.bg_checked_group);
	}

	public int findIdByText(String text)
	{
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
			MyRadioButton btn = (MyRadioButton) getChildAt(i);
			if (btn.getText().toString().equals(text))
				return btn.getId();
		}
		return -1;
	}

	public MyRadioButton getCheckedButton()
	{
		// Returns null when nothing is checked, since the checked id is then -1.
		return (MyRadioButton) findViewById(getCheckedRadioButtonId());
	}

	public int indexOfId(int id)
	{
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
			View child = getChildAt(i);
			if (child.getId() == id)
				return i;
		}
		AndroidUtils.logError("can't find child index by id : " + id);
		return -1;
	}

	public int getIdByKey(String key)
	{
		MyRadioButton button = findButtonByKey(key);
		if (button == null)
		{
			return -1;
		}
		return button.getId();
	}

	public MyRadioButton findButtonByKey(String key)
	{
		int count = getChildCount();
		for (int i = 0; i < count; i++)
		{
			MyRadioButton child = (MyRadioButton) getChildAt(i);
			if (child.getValue().equals(key))
				return child;
		}
		AndroidUtils.logError("can't find id : " + key);
		return null;
	}

	/**
	 * An index outside the children gives a null child, and the method returns false without
	 * changing the check.
	 */
	public boolean checkIndex(int index)
	{
		MyRadioButton btn = (MyRadioButton) getChildAt(index);
		if (btn != null)
		{
			check(btn.getId());
			return true;
		}
		return false;
	}
	
	public static SingleCheckedGroup createWithOptions(Context context, Label[] options)
	{
		SingleCheckedGroup group = new SingleCheckedGroup(context);
		group.setMinItemWidth(AndroidUtils.getDimensionPixelSizeRes(R.dimen.search_item_width));
		group.setItemHeight(AndroidUtils.getDimensionPixelSizeRes(R.dimen.search_item_height));
		group.addOptions(options, new SelectedStyle());
		return group;
	}

	public static SingleCheckedGroup createWithLabels(Context context,
			String[] labels, String name)
	{
		SingleCheckedGroup group = new SingleCheckedGroup(context);
		group.addOptions(labels, new NormalStyle());
		int id = group.findIdByText(name);
		// When name is not among the labels, the all option is checked instead; if that one is
		// missing too, check receives -1.
		if (id == -1)
			id = group.findIdByText(AndroidUtils.getStringRes(R.string.all));
		group.check(id);
		// Runs after addOptions, so this white color replaces the group's background drawable.
		group.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
		return group;
	}
	
}
