/*
 * Runs the download on a worker thread and then redraws on the UI thread, even when the download
 * failed or the file name was refused. The params are the source URL and the file name.
 */
package com.zenrodor.topics;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.util.Log;

import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file, then re-renders pager.contentHtml with pager.imageGetter.
 */
final class TopicsDownloadTask extends AsyncTask<String, Void, Void> {
	final TopicsDetailViewPager pager;

	@Override
	protected Void doInBackground(String... params) {
		return downloadInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showContent(result);
	}

	TopicsDownloadTask(TopicsDetailViewPager pager) {
		this.pager = pager;
	}

	protected Void downloadInBackground(String... params) {
		downloadFile(params);

		return null;
	}

	protected void showContent(Void result) {
		super.onPostExecute(result);

		pager.pageLoader.summaryView.setText(Html.fromHtml(pager.contentHtml,
				pager.imageGetter, null));

	}

	// Downloads params[0] into the "lscs" folder on external storage as params[1].
	private void downloadFile(String... params) {
		URL url = null;

		String urlString = params[0];
		String fileName = params[1];
		// The folder is not created here; if it is missing, opening the output stream throws and
		// the error is only logged.
		File folder = new File(Environment.getExternalStorageDirectory().getPath()
				+ "//lscs");
		File file = new File(folder, fileName);
		InputStream is = null;
		FileOutputStream os = null;
		try {
			// Rejects names that resolve outside the folder, such as ../x.png, before any network
			// access.
			if (!isInsideFolder(folder, file)) {
				Log.i("topics", "invalid file name: " + fileName);
				return;
			}
			url = new URL(urlString);
			HttpURLConnection httpurlconnection = (HttpURLConnection) url
					.openConnection();
			// Only a 5-second connect timeout is set; a non-200 status writes nothing.
			httpurlconnection.setConnectTimeout(5000);
			httpurlconnection.setRequestMethod("GET");
			if (httpurlconnection.getResponseCode() != 200) {
				Log.i("topics", httpurlconnection.getResponseCode() + "");
				return;
			}
			is = httpurlconnection.getInputStream();
			os = new FileOutputStream(file);

			byte[] buffer = new byte[1024];
			int len = 0;
			while ((len = is.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
		} catch (Exception e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		} finally {
			// The streams are closed in separate blocks, so a failure while closing one still lets
			// the other close.
			try {
				if (is != null)
					is.close();
			} catch (IOException e) {
				AndroidUtils.logException(AppContext.getTag(), e);
			}
			try {
				if (os != null)
					os.close();
			} catch (IOException e) {
				AndroidUtils.logException(AppContext.getTag(), e);
			}
		}
	}

	private static boolean isInsideFolder(File folder, File file) throws IOException {
		// The trailing separator keeps a sibling such as lscs2/a from matching the lscs prefix;
		// canonical paths resolve .. and links first.
		String base = folder.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}
}
