/*
 * Three-column grid of saved card images, with a special make_new_card entry that opens the image
 * source chooser instead of a card. Cells stay at zero size and load no image until PreDrawSizer
 * fills itemWidth and itemHeight on the first draw and calls refresh. Tapping a card opens
 * CardDiyShowActivity with its path; the delete button goes through confirmDelete, a MessageDialog
 * and DeleteCallback, which removes the file and resets the grid's data from the activity's
 * cardPaths.
 */
package com.zenrodor.card_diy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AsyncImageView;
import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;
import com.zenrodor.util.MyGridView;

import java.util.ArrayList;

class CardGridView extends MyGridView {
    final CardDiyActivity activity;
    private final int columns;
    /**
     * Set once by PreDrawSizer; until then itemWidth and itemHeight are 0.
     */
    boolean sized = false;
    int itemHeight;
    int itemWidth;

    public CardGridView(CardDiyActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.columns = 3;
        // Cell sizes depend on the grid's measured width, which is only known once the view is
        // about to draw.
        getViewTreeObserver().addOnPreDrawListener(new PreDrawSizer(this));
        setSelector(R.drawable.selector_green_stroke);
    }

    @Override
    public void setData(ArrayList<? extends Object> dataSet) {
        super.setDataWithColumns(dataSet, this.columns);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = (String) getItemAtPosition(position);
        // The sentinel string stands in the data list as an item, not as a file path, so it must
        // be checked before the path is used.
        if (path.equals("make_new_card")) {
            this.activity.showChooser();
            return;
        }
        Bundle bundle = new Bundle();
        // CardDiyShowActivity reads the path under the extra_file_path string resource key;
        // SaveBitmapTask uses the same key.
        bundle.putString(AndroidUtils.getStringRes(R.string.extra_file_path), path);
        AndroidUtils.startActivityWith(getContext(), CardDiyShowActivity.class, bundle);
    }

    void confirmDelete(String path) {
        // Deletion runs only if the user confirms the choose-type dialog; DeleteCallback owns the
        // file removal and the refresh.
        new MessageDialog("确定删除卡牌吗？", DialogType.DIALOG_CHOOSE, new DeleteCallback(this, path)).show();
    }

    @Override
    public View getItemView(int position, View convertView, LayoutInflater inflater) {
        String path = (String) getItemAtPosition(position);
        // A new view is inflated on each call, so every cell gets its own delete listener bound to
        // its own path.
        View view = View.inflate(getContext(), R.layout.grid_item_card, null);
        AsyncImageView image = (AsyncImageView) view.findViewById(R.id.card_image);
        Button delete = (Button) view.findViewById(R.id.delete_button);
        // Before sizing both values are 0, giving a zero-size cell that the refresh from
        // PreDrawSizer later rebuilds.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(this.itemWidth, this.itemHeight);
        view.setLayoutParams(params);
        delete.setOnClickListener(new DeleteClickListener(this, path));
        if ("make_new_card".equals(path)) {
            image.setImageResource(R.drawable.add);
            // The make_new_card item has no delete button or caption.
            delete.setVisibility(View.GONE);
            view.findViewById(R.id.card_text).setVisibility(View.GONE);
        } else {
            // The delete button is not shown here; it stays in whatever state the layout gives it
            // until the image load calls back.
            view.findViewById(R.id.card_text).setVisibility(View.VISIBLE);
            // ShowButtonCallback makes the delete button visible once the image has loaded. The
            // image waits for the cell's width, as the cache keeps the first bitmap decoded.
            if (this.itemWidth > 0)
                image.loadImage(path, this.itemWidth, new ShowButtonCallback(this, delete));
        }
        return view;
    }
}
