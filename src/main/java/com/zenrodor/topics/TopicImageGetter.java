package com.zenrodor.topics;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Html.ImageGetter that serves topic images from the "lscs" folder on external storage and starts
 * a download when a file is missing.
 */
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

	// Only sources starting with "http" are handled. Any other source returns null, so no image is
	// drawn.
	if (source != null && source.startsWith("http")) {
	    // The match is the file name after the last slash, ending in jpg, png or bmp. For example,
	    // ".../a/b.png" gives "b.png".
	    Pattern htmlPattern = Pattern
		    .compile(
			    "/([^/]+\\u002E(jpg|png|bmp))$");
	    Matcher groupMatcher = htmlPattern.matcher(source);
	    if (groupMatcher.find()) {
		String groupHtml = groupMatcher.group(1);
		File imageFile = new File(rootPath + "//" + groupHtml);
		// A missing file returns null for now. The task saves it under this same name so a later
		// call finds it.
		if (imageFile.exists()) {
		    result = Drawable.createFromPath(imageFile
			    .getAbsolutePath());
		    if (result != null) {
			result.setBounds(0, 0,
				result.getIntrinsicWidth(),
				result.getIntrinsicHeight());
		    }
		} else {
		    (new TopicsDownloadTask(pager))
			    .execute(new String[] { source, groupHtml });
		}
	    } else {
		// Names without a known extension get a timestamp name, so this method never looks them up
		// and each call starts another download.
		SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyyMMddHHmmssSSS");
		String date = formatter.format(new Date());
		(new TopicsDownloadTask(pager))
			.execute(new String[] { source, date + ".jpg" });
	    }
	}

	return result;
    }
}
