/*
 * Saves a rendered card bitmap off the main thread and then opens it. onPreExecute shows the
 * activity's progress dialog, doInBackground writes a PNG named by timestamp into the card
 * directory, and onPostExecute dismisses the progress dialog, asks the media scanner to index the
 * file, closes the create activity and starts CardDiyShowActivity with the new path.
 */
package com.zenrodor.card_diy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.zenrodor.lscs.R;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.FileUtil;

import java.io.File;

class SaveBitmapTask extends AsyncTask {
    final CardDiyCreateActivity activity;
    private final Bitmap bitmap;

    SaveBitmapTask(CardDiyCreateActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveImage();
    }

    @Override
    protected void onPostExecute(Object result) {
        // The String cast holds because saveImage returns the path that doInBackground passes
        // through.
        openResult((String) result);
    }

    protected String saveImage() {
        // The file is named from the current timestamp, so each save makes a new file.
        String fileName = AndroidUtils.getTimestamp() + ".png";
        FileUtil.saveBitmap(AppPaths.getCardDiyDir(), fileName, this.bitmap);
        return AppPaths.getCardDiyDir() + fileName;
    }

    protected void openResult(String path) {
        // This runs on the main thread; the null check covers the case where showProgress left no
        // dialog.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast asks the system media scanner to index the new file so other apps can see
        // it.
        mediaScanIntent.setData(Uri.fromFile(new File(path)));
        this.activity.sendBroadcast(mediaScanIntent);
        // The create activity is finished before the show screen starts, so going back from there
        // skips it.
        this.activity.finish();
        Bundle bundle = new Bundle();
        bundle.putString(AndroidUtils.getStringRes(R.string.extra_file_path), path);
        AndroidUtils.startActivityWith(this.activity, CardDiyShowActivity.class, bundle);
    }

    @Override
    protected void onPreExecute() {
        this.activity.showProgress();
    }
}
