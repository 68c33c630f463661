/*
 * One-column list shown inside an AlertDialog that offers two image sources: the gallery first,
 * then the camera. A tap starts the matching activity for a result on CardDiyActivity using its
 * galleryRequestCode or cameraRequestCode, then closes the dialog. The camera path asks the
 * activity for a capture file to write into; if that step or the launch throws, the error is
 * logged, a toast is shown and the dialog stays open.
 */
package com.zenrodor.card_diy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.MyGridView;
import com.zenrodor.util.ToastUtils;

import java.util.ArrayList;

class ImageSourceGrid extends MyGridView {
    final CardDiyActivity activity;
    /**
     * The labels are both the shown text and the key onItemClick compares against, so they must
     * stay distinct.
     */
    private String cameraLabel = "照相机拍一张图片";
    AlertDialog dialog;
    private String galleryLabel = "从相册选一张图片";

    public ImageSourceGrid(CardDiyActivity activity, Context context, AlertDialog dialog) {
        super(context);
        this.activity = activity;
        ArrayList<String> modeList = new ArrayList<>();
        modeList.add(this.galleryLabel);
        modeList.add(this.cameraLabel);
        setBackgroundResource(R.drawable.alert_title_bg);
        // The labels are added in this order, so the gallery sits at position 0 and the camera at
        // position 1.
        setDataWithColumns(modeList, 1);
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The mode is chosen by comparing the item's text, not its position; any item other than
        // the camera label falls through to the gallery.
        if (((String) getItemAtPosition(position)).equals(this.cameraLabel)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                // The camera app is told to write into the file from createCaptureFile, so the
                // activity can read it from there once the result arrives.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.activity.createCaptureFile()));
                this.activity.startActivityForResult(intent, this.activity.cameraRequestCode);
                this.dialog.dismiss();
                return;
            } catch (Exception e) {
                AndroidUtils.logException(AppContext.getTag(), e);
                ToastUtils.showText(getContext(), "照相机无法使用!");
                return;
            }
        }
        // Openable content of any image type is requested, and the result comes back to the
        // activity under galleryRequestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        this.activity.startActivityForResult(intent, this.activity.galleryRequestCode);
        this.dialog.dismiss();
    }

    @Override
    public View getItemView(int position, View convertView, LayoutInflater inflater) {
        String mode = (String) getItemAtPosition(position);
        TextView textView = (TextView) AndroidUtils.inflateView(R.layout.dialog_source_mode);
        textView.setText(mode);
        return textView;
    }
}
