/*
 * Supplies images for Html text from a folder on external storage. A file that is already saved is
 * decoded and sized. An unsaved one goes to TopicsDownloadTask along with the pager and file name,
 * and null is returned. Null sources and sources not starting with http also give null.
 */
package com.zenrodor.topics;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;

import com.zenrodor.util.HashUtil;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TopicImageGetter implements Html.ImageGetter {
    final TopicsDetailViewPager pager;

    TopicImageGetter(TopicsDetailViewPager _pager) {
	pager = _pager;
    }

    @Override
    public Drawable getDrawable(String source) {
	Drawable result = null;

	String rootPath = Environment.getExternalStorageDirectory().getPath()
		+ "//lscs";
	(new File(rootPath)).mkdir();

	if (source != null && source.startsWith("http")) {
	    // Takes the last path segment ending in .jpg, .png or .bmp, case-sensitive: a source
	    // ending in /img/cat.png saves as cat.png, while one ending in .PNG or followed by a query
	    // is hashed.
	    Pattern namePattern = Pattern
		    .compile(
			    "/([^/]+\\u002E(jpg|png|bmp))$");
	    Matcher matcher = namePattern.matcher(source);
	    // Other names are keyed by a hash of the address, so that they too are found once saved.
	    String fileName = matcher.find() ? matcher.group(1) : HashUtil.hash(source) + ".jpg";
	    File imageFile = new File(rootPath + "//" + fileName);
	    if (imageFile.exists()) {
		result = Drawable.createFromPath(imageFile
			.getAbsolutePath());
		// A new drawable's bounds are empty, so it would draw nothing without these.
		if (result != null) {
		    result.setBounds(0, 0,
			    result.getIntrinsicWidth(),
			    result.getIntrinsicHeight());
		}
	    } else {
		(new TopicsDownloadTask(pager))
			.execute(new String[] { source, fileName });
	    }
	}

	return result;
    }
}
