/*
 * Manages an optional voice pack. playVoice uses one sample file to tell whether the pack is
 * installed; if it is not, playVoice either offers a download or starts a ZipUnpackTask on an
 * archive that was already downloaded. Downloads go through ZipDownloadTask, which stores its
 * DownloadManager in the static downloader field; ZipInstallListener clears that field when the
 * download finishes, and while the download is started playVoice returns early. installArchive
 * unpacks entries into the original directory and then deletes the archive and the download
 * directory. The play mode is cached in a static field after it is first read from preferences.
 */
package com.zenrodor.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenrodor.lscs.R;
import com.zenrodor.download.DownloadManager;
import com.zenrodor.util.AndroidUtils;
import com.zenrodor.util.AppContext;
import com.zenrodor.util.AppPaths;
import com.zenrodor.util.AudioPlayer;
import com.zenrodor.util.DialogType;
import com.zenrodor.util.FileUtil;
import com.zenrodor.util.HttpUtils;
import com.zenrodor.util.MessageDialog;
import com.zenrodor.util.PreferenceUtils;
import com.zenrodor.util.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class VoiceManager {
	/**
	 * Set by ZipDownloadTask when a download starts, and cleared by ZipInstallListener when the
	 * download finishes, whether it succeeded or failed.
	 */
	static DownloadManager downloader = null;
	/**
	 * -1 means the mode is not loaded yet; getPlayMode fills it from preferences once.
	 */
	private static int playMode = -1;
	
	/**
	 * A missing or corrupt archive makes ZipFile throw IOException (ZipException included), which
	 * yields false.
	 */
	private static boolean isArchiveValid(){
		try {
			new ZipFile(new File(AppPaths.getZipPath())).close();
			return true;
		} catch (IOException e){
			return false;
		}
	}
	
	static String getArchiveSize(){
		return "35.8MB";
	}
	
	static String fetchDownloadUrl(){
		String url = "http://blog.example/s/voice-download.html";
		String content = HttpUtils.requestString(url, null);
		if(content == null){
			return "";
		}
		String article = AndroidUtils.extractArticle(content);
		String name = AndroidUtils.extractTagContent(article, ">", "</");
		String realUrl = "http://" + name + "original7.zip";
		return realUrl;
	}
	
	static void cleanupFiles(){
		FileUtil.deletePath(AppPaths.getZipPath());
		FileUtil.deletePath(AppPaths.getLscsDir());
	}
	
	static void startDownload(Context context){
		new ZipDownloadTask(context).execute(new Void[0]);
	}
	
	/**
	 * Shows the toast on the UI thread, since the archive is unpacked on a worker thread.
	 */
	static void showToast(final Context context, final String text){
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				ToastUtils.showText(context, text);
			}
		});
	}
	
	/**
	 * Errors are only logged, and cleanupFiles runs in finally, so the archive and the download
	 * directory are deleted whether unpacking succeeds or fails.
	 */
	public static void installArchive(Context context, String zipName, String localRoot){
		FileUtil.makeDirs(AppPaths.getOriginalDir());
		FileUtil.chmodPath(localRoot, "755");
		try{
			unzipArchive(context, zipName, localRoot);
		}catch (ZipException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}catch (IOException e) {
			AndroidUtils.logException(AppContext.getTag(), e);
		}finally{
			cleanupFiles();
		}
	}
	
	/**
	 * Each file entry is written under its entry name to the app's private files through
	 * openFileOutput, which rejects names that contain a path separator, and is then renamed into
	 * the original directory; directory entries are skipped. A missing zip is only logged.
	 */
	static void unzipArchive(Context context, String zipName, String localRoot)
	        throws IOException {
		showToast(context, AndroidUtils.getStringRes(R.string.dragon_voice) + "安装中...");
	    if(new File(zipName).exists()){
	        ZipFile zfile = new ZipFile(new File(zipName));
	        Enumeration zList=zfile.entries();
	        ZipEntry ze = null;
	        byte[] buffer = new byte[1024];
	        while(zList.hasMoreElements()){
	            ze = (ZipEntry)zList.nextElement();
	            AndroidUtils.logDebug("file: " + ze.getName());
	            if(!ze.isDirectory()){
	                String realName = ze.getName();
	                AndroidUtils.logDebug("unzip file: " + realName);
	                // extract into the app's private files first, then move into place
	                OutputStream os = new BufferedOutputStream(context.openFileOutput(realName, Context.MODE_PRIVATE));
	                BufferedInputStream is;
	                is = new BufferedInputStream(zfile.getInputStream(ze));
	                int readLen = 0;
	                while ((readLen=is.read(buffer, 0, 1024)) != -1) {
	                    os.write(buffer, 0, readLen);
	                }
	                is.close();
	                os.close();
	                
	                context.getFileStreamPath(realName).renameTo(new File(AppPaths.getOriginalDir() + realName));
	            }
	        }
	        zfile.close();
	        showToast(context, AndroidUtils.getStringRes(R.string.dragon_voice) + "安装结束^_^");
	    }else{
	    	AndroidUtils.logError("zip file no exist : " + zipName);
	    }
	}
	
	/**
	 * Returns true whenever it does not try to play, so a false result can only come from
	 * AudioPlayer.play. With download false, a missing pack is ignored; with download true, a
	 * missing or unreadable archive leads to a download prompt and a readable one is unpacked.
	 */
	public static boolean playVoice(Context context, String resourceName, VoiceType type, boolean download){
		if(downloader != null && downloader.isTaskStarted()){
			return true;
		}
		// a sample voice file tells whether the voice pack is installed
		String audioFile = AppPaths.getOriginalDir() + "VO_NEW1_038_Play_01.ogg";
		if(!FileUtil.fileExists(audioFile)){
			if(!download){
				return true;
			}
			if(!isArchiveValid()){
				new MessageDialog(AndroidUtils.getStringRes(R.string.dragon_voice) + getArchiveSize() + 
						"，要下载吗？", DialogType.DIALOG_CHOOSE, new DownloadConfirmListener(context)).show();
				return true;
			}
			// the archive is unpacked off the UI thread, and the voice plays once it is installed
			new ZipUnpackTask(context, buildVoicePath(resourceName, type)).execute(new Void[0]);
			return true;
		}
		return AudioPlayer.play(buildVoicePath(resourceName, type));
	}
	
	/**
	 * Joins the original directory, VO_, the name and a suffix without separators; for example,
	 * NEW1_038 with MUSIC_TYPE_PLAY ends in VO_NEW1_038_Play_01.ogg, the same file playVoice
	 * checks to see whether the pack is installed.
	 */
	public static String buildVoicePath(String resourceName, VoiceType type){
		StringBuilder b = new StringBuilder(AppPaths.getOriginalDir());
		b.append("VO_").append(resourceName);
		switch(type){
		case MUSIC_TYPE_ATTACK:
			b.append("_Attack_02.ogg"); break;
		case MUSIC_TYPE_DEATH:
			b.append("_Death_03.ogg"); break;
		case MUSIC_TYPE_PLAY:
			b.append("_Play_01.ogg"); break;
		}
		return b.toString();
	}
	
	public static boolean voiceExists(String resourceName, VoiceType type){
		if(resourceName.length() == 0){
			return false;
		}
		String file = buildVoicePath(resourceName, type);
		return FileUtil.fileExists(file);
	}

	public static int getPlayMode() {
		if(playMode == -1){
			playMode = PreferenceUtils.getInt(AndroidUtils.getStringRes(R.string.key_play_mode), 0);
		}
		return playMode;
	}

	/**
	 * Values outside 0..4 become 0; 4 is accepted, but playByMode plays nothing for it. The cache
	 * and the preference are updated together.
	 */
	public static void setPlayMode(int _playMode) {
		if(_playMode > 4 || _playMode < 0){
			_playMode = 0;
		}
		playMode = _playMode;
		PreferenceUtils.putInt(AndroidUtils.getStringRes(R.string.key_play_mode), _playMode);
	}
	
	/**
	 * Modes 1 and 2 try one clip and fall back to the other only when playVoice returns false,
	 * which happens only when the pack is installed and playback fails.
	 */
	public static void playByMode(Context context, String resourceName, boolean download){
		switch(getPlayMode()){
		case 0: 
			break;
		case 1:
			if(!VoiceManager.playVoice(context, resourceName, VoiceType.MUSIC_TYPE_PLAY, download)){
				VoiceManager.playVoice(context, resourceName, VoiceType.MUSIC_TYPE_ATTACK, download);
			}
			break;
		case 2:
			if(!VoiceManager.playVoice(context, resourceName, VoiceType.MUSIC_TYPE_ATTACK, download)){
				VoiceManager.playVoice(context, resourceName, VoiceType.MUSIC_TYPE_PLAY, download);
			}
			break;
		case 3:
			VoiceManager.playVoice(context, resourceName, VoiceType.MUSIC_TYPE_DEATH, download);
			break;
		default:
			break;
		}
	}
}
