/*
 * Collects files whose names end in ".apk" into the list given at construction, acting as the
 * FileCallback that FileUtil.forEachFile calls once per file.
 */
package com.zenrodor.util;

import java.io.File;
import java.util.ArrayList;

/**
 * apk 文件收集类，主要保存到 File 数组当中
 * 
 *
 */
class ApkFileCollector implements FileCallback  {
    
    ApkFileCollector(ArrayList list) {
        files = list;
    }
    
    /**
     * 将 apk 文件加入数组中
     */
    @Override
    public void onFile(File file) {
        if (file.getName().endsWith(".apk")) {
            files.add(file);
        }
    }

    private final ArrayList files ;
};
