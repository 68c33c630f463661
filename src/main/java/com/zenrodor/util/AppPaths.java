/*
 * Resolves the app's file locations. init derives the install root from the files dir and uses the
 * card root when it is writable, else the install root; the original, lscs and zip getters stay
 * null until init has run, while the card-diy and record folders sit under a fixed card root that
 * init never changes.
 */
package com.zenrodor.util;

import android.content.Context;

import java.io.File;

public class AppPaths
{
	static String appRoot;
	static String originalDir;
	static String lscsDir;
	static String zipName;
	static String filesDir;
	static String storageRoot;
	
	static String sdcardRoot = "/mnt/sdcard/";
	static String kongRoot = sdcardRoot + "lscsKong/";
	
	public static String getOriginalDir()
	{
		return originalDir;
	}
	
	public static String getLscsDir()
	{
		return lscsDir;
	}
	
	public static String getZipName()
	{
		return zipName;
	}
	
	public static String getZipPath()
	{
		return lscsDir+zipName;
	}
	
	public static void init(Context context)
	{
		filesDir = context.getFilesDir().getAbsolutePath();
		// Every occurrence of "files" is removed, so "/data/data/pkg/files" becomes
		// "/data/data/pkg/".
		appRoot = filesDir.replace("files", "");
		if(FileUtil.isWritable("/mnt/sdcard/"))
			storageRoot = "/mnt/sdcard/";
		else
			storageRoot = appRoot;
		
		originalDir = appRoot + File.separator+ "original" + File.separator;
		zipName = "original5.zip";
		lscsDir = storageRoot+"/lscs12345678/";
	}

	public static String getSdcardRoot()
	{
		return sdcardRoot;
	}

	public static String getCardDiyDir()
	{
		return kongRoot+"card_diy/";
	}

	public static String getJjcRecordDir()
	{
		return kongRoot+"jjc_record/";
	}
}
