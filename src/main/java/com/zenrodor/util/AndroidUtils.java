/*
 * Static helpers for an Android app, most of which read resources, system services and package
 * data through one stored Activity. Callers must register it with attachActivity or setActivity
 * first, because those methods call through currentActivity and throw while it is null. The other
 * helpers do not use it: logging under a shared tag, with errors also reported through
 * MobclickAgent, slicing HTML-like text, decoding percent escapes, decoding bitmaps from assets,
 * checking storage and small formatting. Failures from assets and package lookups go through
 * logException and come back as null or a fallback value.
 */
package com.zenrodor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AndroidUtils {
	/**
	 * Context for the resource, inflater, clipboard, asset and market helpers. It is null until
	 * registered, and each call to setActivity replaces it, so it is whichever activity registered
	 * last.
	 */
	private static Activity currentActivity = null;	

	public static void attachActivity(Activity activity){
		setActivity(activity);
	}
	public static void setActivity(Activity activity){
		currentActivity = activity;
	}
	public static Activity getActivity(){
		return currentActivity;
	}
	public static void logInfo(String msgString){
		if(msgString != null)
			Log.i("LSCS", msgString);
	}
	/**
	 * Builds a new SimpleDateFormat on every call, so callers on different threads share no
	 * formatter state. A null pattern selects the default with a 24-hour clock.
	 */
	public static String formatNow(String format){
		String referenceStringFormat = "yyyy/MM/dd HH:mm:ss";
		if(format == null){
			format = referenceStringFormat;
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		return simpleDateFormat.format(new Date());
	}
	/**
	 * Null messages are dropped for both the log and the MobclickAgent report, which uses
	 * currentActivity as its context.
	 */
	public static void logError(String msgString){
		if(msgString != null){
			Log.e("LSCS", msgString);
			MobclickAgent.reportError(currentActivity, msgString);
		}
	}
	public static void logDebug(String msgString){
	}
	public static void logWarn(String msgString){
		if(msgString != null)
			Log.w("LSCS", msgString);
	}
	/**
	 * Renders the whole stack trace into one string so it reaches logError as a single "tag:trace"
	 * message. The throwable must be non-null.
	 */
	public static void logException(String tag, Throwable throwable){
		StringWriter stringWriter = new StringWriter();
		throwable.printStackTrace(new PrintWriter(stringWriter));
		logError(tag + ":" + stringWriter.toString());
	}
	/**
	 * Masks out every other window flag and tests only the FLAG_FULLSCREEN bit of the registered
	 * activity's window.
	 */
	public static boolean isFullScreen(){
		WindowManager.LayoutParams layoutParams = currentActivity.getWindow().getAttributes();
		return (layoutParams.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
	}
	public static void setFullScreen(Activity activity, boolean isFullScreen){
		if(isFullScreen){
			// The mask equals the flag, so no other window flags are touched.
			activity.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
	/**
	 * Normalises text into indented paragraphs. CRLF becomes LF, each line is trimmed, blank lines
	 * are dropped and each kept line gets the indent. For example "  a\r\n\r\n b " is trimmed to
	 * "a\r\n\r\n b", split into ["a","","b"], and returns indent+"a", "\n", indent+"b". Null or
	 * blank input returns "".
	 */
	public static String formatParagraphs(String src){
		if(src == null)
			return "";
		
		src = src.trim();
		src = src.replace("\r\n", "\n");
		// Two full-width spaces serve as the first-line indent.
		final String ideaSpaceString = "　　";
		String[] paragraphStrings = src.split("\n");
		src = "";
		for (int i = 0; i < paragraphStrings.length; i++) {
			paragraphStrings[i] = paragraphStrings[i].trim();
			if(paragraphStrings[i].length() == 0)
				continue;
			if(i != 0)
				src += "\n";

			src += ideaSpaceString + paragraphStrings[i];
		}
		return src;
	}
	/**
	 * Like the other resource getters, this throws when no activity is registered.
	 */
	public static String getStringRes(int id){
		return currentActivity.getResources().getString(id);
	}
	public static String[] getStringArrayRes(int id){
		return currentActivity.getResources().getStringArray(id);
	}
	public static int getIntegerRes(int id){
		return currentActivity.getResources().getInteger(id);
	}
	public static float getDimensionRes(int id){
		return currentActivity.getResources().getDimension(id);
	}
	public static ColorStateList getColorStateListRes(int id){
		return currentActivity.getResources().getColorStateList(id);
	}
	public static int getColorRes(int id){
		return currentActivity.getResources().getColor(id);
	}
	public static int getDimensionPixelSizeRes(int id){
		/*
		 * 将指定ID的尺寸设置转换为对应的像素值
		 */
		return currentActivity.getResources().getDimensionPixelSize(id);
	}
	public static Drawable getDrawableRes(int id){
		return currentActivity.getResources().getDrawable(id);
	}
	/**
	 * A null parent means the root layout params from the XML are not applied until the caller
	 * adds the view to a parent.
	 */
	public static View inflateView(int id){
		return LayoutInflater.from(currentActivity).inflate(id, null);
	}
	/**
	 * This toggles rather than forces the keyboard shown, so the outcome depends on the keyboard's
	 * current state.
	 */
	public static void showSoftInput(Context context){
		InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	public static void hideSoftInput(EditText editText){
		// The window token comes from the EditText, so the view must be attached to a window.
		InputMethodManager inputMethodManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}
	public static void toggleSoftInput(Context context, boolean show){
		InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The toggle runs only when isActive() equals show, that is for (true,true) or
		// (false,false); any other pair does nothing.
		if(inputMethodManager.isActive() && show || !inputMethodManager.isActive() && !show)
			inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * Switches only between VISIBLE and INVISIBLE. A GONE view stays GONE and a null view is
	 * ignored. The Boolean is unboxed, so it must be non-null.
	 */
	public static void setViewInvisible(View view, Boolean invisible){
		if(view != null){
			if(invisible && view.getVisibility() == View.VISIBLE){
				view.setVisibility(View.INVISIBLE);
			}else if(!invisible && view.getVisibility() == View.INVISIBLE){
				view.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * Switches only between VISIBLE and GONE, so an INVISIBLE view is left as it is.
	 */
	public static void setViewGone(View view, Boolean gone){
		if(view != null){
			if(gone && view.getVisibility() == View.VISIBLE){
				view.setVisibility(View.GONE);
			}else if(!gone && view.getVisibility() == View.GONE){
				view.setVisibility(View.VISIBLE);	
			}
		}
	}
	public static InputStream openRawResource(int id){
		return currentActivity.getResources().openRawResource(id);
	}
	/**
	 * When the asset cannot be opened, the failure is logged and null is returned. On success the
	 * caller owns the stream and must close it.
	 */
	public static InputStream openAsset(String fileName){
		try {
			return currentActivity.getAssets().open(fileName);
		} catch (IOException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
			return null;
		}
	}
	public static PopupWindow createPopupWindow(View view, int width, int height){
		// With a background set, focusable and outside-touchable together let a touch outside the
		// popup dismiss it. The empty BitmapDrawable supplies that background without drawing
		// anything.
		PopupWindow popupWindow = new PopupWindow(view, width, height);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());  
		popupWindow.setFocusable(true); 
		popupWindow.setOutsideTouchable(true);
		return popupWindow;
	}
	public static int getSdkVersion(){
		// Build.VERSION.SDK is the API level as a string, e.g. "8" becomes 8.
		return Integer.parseInt(Build.VERSION.SDK);
	}
	public static boolean isSdkAtLeast(int version){
		return getSdkVersion() >= version;
	}
	/**
	 * Derives the databases directory from the files directory by replacing "files" with
	 * "databases" and adding a separator, e.g. /data/data/pkg/files becomes
	 * /data/data/pkg/databases/.
	 */
	public static String getDatabasePath(){
		return currentActivity.getFilesDir().getAbsolutePath().
				replace("files", "databases") + File.separator; 
	}
    /**
     * Returns the versionName prefixed with a fixed label. On NameNotFoundException the exception
     * is logged and a fixed fallback text follows the label instead.
     */
    public static String getVersionName(Activity activity){
        String string = null;
        try{  
    	    string = activity.getPackageManager().
    			    getPackageInfo(activity.getPackageName(), 0).versionName;
        }catch(PackageManager.NameNotFoundException e){
            AndroidUtils.logException(AppContext.getTag(), e);
    		string = "未知版本";
        }finally{  
    	    return "炉石传说控" + string;
        }  
    }
    public static void copyToClipboard(String string,  String info){
    	ClipboardManager cbm = (ClipboardManager)currentActivity.
    			getSystemService(Activity.CLIPBOARD_SERVICE);
    	// Null text copies "" and null info shows a default toast. This uses the legacy
    	// android.text.ClipboardManager.
    	cbm.setText(string == null ? "" : string);
    	ToastUtils.showText(currentActivity, info == null ? "已复制到剪贴板" : info);
    }
    /**
     * Inserts color and text as given, e.g. ("#ff0000","x") appends <font color=#ff0000>x</font>.
     */
    public static void appendFontTag(StringBuilder stringBuilder, String color, String string){
        stringBuilder.append("<font color=").append(color).append(">")
			.append(string)
			.append("</font>");
    }
    public static boolean canResolveIntent(Intent intent){
		// True when at least one activity matches under MATCH_DEFAULT_ONLY. Checking first lets
		// callers skip startActivity when no activity matches.
		return currentActivity.getPackageManager().
				queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
    public static void openInMarket(){
    	Intent mIntent = new Intent("android.intent.action.VIEW", 
    			Uri.parse("market://details?id=" + currentActivity.getApplicationInfo().packageName));
    	if(AndroidUtils.canResolveIntent(mIntent)){
    		currentActivity.startActivity(mIntent);
    	}else{
			ToastUtils.showText(currentActivity, "未找到合适的市场软件");
    	}
	}
    public static void startActivityWith(Context context, Class<?> cls, Bundle params){
    	// FLAG_ACTIVITY_CLEAR_TOP is always added, so if cls is already in the task, the
    	// activities above it are cleared.
    	startActivityWithFlags(context, cls, params, 
    			Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    public static void startActivityWithFlags(Context context, 
    		Class<?> cls, Bundle params, int flags){
    	Intent intent = new Intent(context, cls);
    	// addFlags combines with flags already on the intent instead of replacing them. Extras are
    	// copied only when params is non-null.
    	intent.addFlags(flags);
        if(params != null){
        	intent.putExtras(params);
        }
        context.startActivity(intent);    	
    }
    /**
     * The path names an asset. A sampleSize above 1 decodes at 1/sampleSize per side, e.g. 4 turns
     * a 400×400 asset into 100×100; 1 or less decodes at full size. The stream is closed after
     * decoding.
     */
    public static Bitmap decodeSampledBitmap(String path, int sampleSize){
		Bitmap bitmap =  null;
		InputStream input = openAsset(path);
		if(sampleSize > 1){
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sampleSize;
			bitmap =  BitmapFactory.decodeStream(input, null, options);
		}else{
			bitmap = BitmapFactory.decodeStream(input);
		}
		try {
			if(input != null)
				input.close();
		} catch (IOException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}
		return bitmap;
    }
    public static void postDelayed(final Runnable runnable, int delay){
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one; the delay is in milliseconds.
		new Handler().postDelayed(runnable, delay);
    }
    /**
     * Returns the text after the first start, up to the next end after it, or to the end of src
     * when end is null. It returns "" if start or end is missing. For example ("a[b]c","[","]")
     * gives startIndex 2 and endIndex 3, so the result is "b".
     */
    public static String substringBetween(String src, String start, String end){
		int startIndex = src.indexOf(start);
		if(startIndex == -1)
			return "";
		startIndex += start.length();
		if(end == null)
			return src.substring(startIndex);
		int endIndex = src.indexOf(end, startIndex);
		if(endIndex == -1)
			return "";
		return src.substring(startIndex, endIndex);
    }

	/**
	 *解码 %XX 与 %uXXXX 形式的转义字符串。 
	 *参数：要解码的字符串
	 *返回：解码之后的字符串   
	 */
	public static String decodeUrl(String s) {   
		StringBuffer   sbr   =   new   StringBuffer();
		sbr.ensureCapacity(s.length());
		int i = 0;
		int prev_i = 0;
		// Walks from one '%' to the next. Plain runs are copied as they are, %uXXXX reads four hex
		// digits and %XX reads two, and each escape becomes one char. Trace "a%41%u0042c": "a" is
		// copied, %41 becomes 'A' with i=4, %u0042 becomes 'B' with i=10, and indexOf returns -1
		// so "c" is appended, giving "aABc".
		while (i < s.length()) {
			i = s.indexOf("%", i);
			// i equals prev_i only when a '%' sits right at the read position. Otherwise the plain
			// run before the next '%' is copied first and prev_i advances to it.
			if (i == prev_i) {
				if (s.charAt(i + 1) == 'u') {
					sbr.append((char) (Integer.parseInt(s
							.substring(i + 2, i + 6), 16)));
					i += 6;
				} else {
					sbr.append((char) (Integer.parseInt(s
							.substring(i + 1, i + 3), 16)));
					i += 3;
				}
				prev_i = i;
			} else if (i == -1) {
				sbr.append(s.substring(prev_i));
				break;
			} else {
				sbr.append(s.substring(prev_i, i));
				prev_i = i;                                                                                        
			}  
		}
		return sbr.toString();
	}
    /**
     * Finds start, skips to the first '>' after it, and returns everything up to the next end. For
     * example ("<h2 id=x>Hi</h2>","<h2","</h2>") gives "Hi". Each miss returns "".
     */
    public static String extractTagContent(String src, String start, String end){
		int startIndex = src.indexOf(start);
		if(startIndex == -1)
			return "";
		startIndex = src.indexOf(">", startIndex);
		if(startIndex == -1)
			return "";
		startIndex += 1;
		int endIndex = src.indexOf(end, startIndex);
		if(endIndex == -1)
			return "";
		return src.substring(startIndex, endIndex);
    }

    /**
     * Returns the whole element, from the start of start through the '>' that closes end. For
     * example ("x<b>y</b>z","<b","</b") finds 1, then 5, then 8, giving "<b>y</b>". Misses are
     * logged together with the source text.
     */
    public static String extractTag(String src, String start, String end){
		int startIndex = src.indexOf(start);
		if(startIndex == -1){
			AndroidUtils.logError(AppContext.getTag() + src);
			return "";
		}
		int endIndex = src.indexOf(end, startIndex);
		if(endIndex == -1){
			AndroidUtils.logError(AppContext.getTag() + src);
			return "";
		}
		endIndex = src.indexOf(">", endIndex);
		return src.substring(startIndex, endIndex + 1);

    }
    private static void appendLine(StringBuilder stringBuilder, String line){
    	stringBuilder.append(line).append("\n");
    }
    /**
     * Wraps the fragment unchanged in an XHTML 1.0 Transitional page with UTF-8 and IE=Edge meta
     * tags, one part per line.
     */
    public static String wrapHtml(String html){
		StringBuilder stringBuilder = new StringBuilder();
		appendLine(stringBuilder,
				"<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" " +
				"\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
		appendLine(stringBuilder, "<html xmlns=\"http://www.w3.org/1999/xhtml\">");
	    appendLine(stringBuilder, "<head>");
	    appendLine(stringBuilder, "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />");
	    appendLine(stringBuilder, "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>");
	    appendLine(stringBuilder, "</head>");
	    appendLine(stringBuilder, "<body>");
	    appendLine(stringBuilder, html);
	    appendLine(stringBuilder, "</body>");
	    appendLine(stringBuilder, "</html>");
	    
	    return stringBuilder.toString();
    }
    public static void setViewSize(View view, int width, int height){
		// The cast requires the view's parent to be a LinearLayout. Calling setLayoutParams again
		// applies the new size to the view.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		view.setLayoutParams(layoutParams);
    }
    public static <T> ArrayList<T> arrayToList(T[] array){
		ArrayList<T> arrayList = new ArrayList<T>();
    	// A null array yields an empty list rather than null.
    	if(array == null)
    		return arrayList;
		for (int i = 0; i < array.length; i++) {
			arrayList.add(array[i]);
		}
		return arrayList;
    }
    /**
     * Shallow copy, so the elements are shared with src; src must be non-null.
     */
    public static ArrayList<Object> copyList(ArrayList<?> src){
        ArrayList<Object>   arrayList   =   new   ArrayList<Object>(); 
        int   size   =   src.size(); 
        for(int   i   =   0;   i   <   size;   i++)   {   
              arrayList.add(src.get(i));   
        } 
        return   arrayList;
    }
    public static String extractH2(String src){
    	return extractTagContent(src, "<h2", "</h2>");
    }
    public static String extractArticle(String src){
    	return extractTagContent(src, "class=\"articalContent", "</div>");
    }
    public static long getBitmapSizeKb(Bitmap bitmap){
    	// Counts rowBytes × height bytes and divides by 1024, e.g. a 100×100 ARGB_8888 bitmap is
    	// 400×100 = 40000 bytes, which gives 39.
    	return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }
	public static String getTimestamp(){
		return formatNow("yyyy-MM-dd_HH-mm-ss");
	}
	public static boolean isExternalStorageMounted(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}
	/**
	 * Returns 0 when external storage is not mounted. Otherwise it returns block size × available
	 * blocks / 1024 in long arithmetic, e.g. 4096 × 1000 gives 4000.
	 */
	public static long getAvailableStorageKb(){
		if(!isExternalStorageMounted())
			return 0;
		StatFs statFs = new StatFs(AppPaths.getSdcardRoot());
		long blockSize = statFs.getBlockSize();
		long availableBlocks = statFs.getAvailableBlocks();
		return blockSize * availableBlocks / 1024;
	}
	public static boolean hasEnoughStorage(long size){
		// size is in KB, and the check is strictly greater than.
		return getAvailableStorageKb() > size;
	}
	/**
	 * Inclusive at both ends and works with the arguments in either order. For example (5,2) gives
	 * min2=2 and max2=6, so the result is 2 + [0,4), i.e. 2 to 5.
	 */
	public static int randomInt(int min, int max){
		int max2 = Math.max(min, max) + 1;
		int min2 = Math.min(min, max);
		return (int)(min2 + Math.random() * (max2 - min2));
	}
	/**
	 * Zero parts are left out, e.g. 3725 gives 1 hour, 2 minutes and 5 seconds, so "1小时2分5秒"; 0
	 * gives "".
	 */
	public static String formatDuration(int seconds){
		StringBuilder stringBuilder = new StringBuilder();
		int hours = seconds / 3600;
		int minutes = seconds % 3600 / 60;
		seconds %= 60;
		if(hours > 0)
			stringBuilder.append(String.valueOf(hours)).append("小时");
		if(minutes > 0)
			stringBuilder.append(String.valueOf(minutes)).append("分");
		if(seconds > 0)
			stringBuilder.append(String.valueOf(seconds)).append("秒");
		return stringBuilder.toString();
	}
}
