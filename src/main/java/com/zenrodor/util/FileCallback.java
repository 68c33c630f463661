package com.zenrodor.util;

import java.io.File;

public interface FileCallback {
	public void onFile(File file);
}
