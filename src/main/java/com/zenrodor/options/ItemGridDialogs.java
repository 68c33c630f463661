/*
 * Builds the menu dialog: a grid of text cells, one per string resource, inside an AlertDialog.
 * The menu key closes the dialog through MenuKeyDismissListener, and a tapped cell goes to
 * GridItemClickListener. The order of the item array fixes which position means which action.
 */
package com.zenrodor.options;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemGridDialogs {

	/**
	 * 生成菜单选项的 adapter
	 */
	private static SimpleAdapter createItemAdapter(Activity context, int[] itemNames) {
		// One map per item, each holding the resolved string under "itemName", which the adapter
		// binds to tv_item_name; three ids give three cells.
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		int sz = itemNames.length;
		for (int i = 0; i < sz; ++i) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("itemName", AndroidUtils.getStringRes(itemNames[i]));
			data.add(map);
		}
		// The from and to arrays pair up by index, so "itemName" fills R.id.tv_item_name in each
		// cell.
		return new SimpleAdapter(context, data, R.layout.cell_gridview_item_menu, new String[]{"itemName"}, new int[]{R.id.tv_item_name});
	}

	/**
	 * 生成菜单选项的网格对话框
	 */
	public static AlertDialog createItemDialog(Activity context) {
		View contentView = AndroidUtils.inflateView(R.layout.dialog_grid_item);
		// The cast requires the root view of dialog_grid_item to be a GridView.
		GridView grid = (GridView) contentView;
		// Changing this order also changes the meaning of the positions in GridItemClickListener.
		int[] itemNames = {R.string.item_menu_share, R.string.item_menu_rate, R.string.item_menu_about};
		grid.setAdapter(createItemAdapter(context, itemNames));
		grid.setSelector(R.drawable.bg_grid_item);
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		// The zero spacing lets the grid fill the dialog frame edge to edge.
		dialog.setView(contentView, 0, 0, 0, 0);
		dialog.setOnKeyListener(new MenuKeyDismissListener(dialog));
		// The listener gets the dialog so a tap can close it before acting.
		grid.setOnItemClickListener(new GridItemClickListener(dialog, context));
		return dialog;
	}

}
