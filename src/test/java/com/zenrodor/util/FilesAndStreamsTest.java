/*
 * Checks two file helpers against edge cases. The first test downloads a temporary file through
 * ImageLoader by its file URL. It then checks /proc/self/fd to see that no descriptor of this
 * process still points at the file. The second test hands FileUtil a folder whose listFiles
 * returns null. It checks that only the folder itself is sized and that the folder is still
 * deleted.
 */
package com.zenrodor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesAndStreamsTest {

	@Test
	public void aDownloadLeavesNoStreamOpen() throws Exception {
		// Bytes that are no picture: a desktop JVM hands those over as a plain stream, as the device does.
		File image = File.createTempFile("avatar", ".dat");
		Files.write(image.toPath(), "no picture".getBytes());
		// The file's bytes are text and not an image, and the check only looks at whether the file
		// is still open afterwards.
		new ImageLoader().downloadDrawable(image.toURI().toString());
		assertFalse(isOpen(image.toPath()));
	}

	/** Whether this process holds the file open (Linux). */
	private static boolean isOpen(Path file) throws IOException {
		// Each entry of /proc/self/fd is a symbolic link to what that descriptor refers to, so
		// this check only works on Linux.
		try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.anyMatch(fd -> {
				try {
					return Files.readSymbolicLink(fd).equals(file);
				} catch (IOException e) {
					// A descriptor that closes between the listing and the read is counted as not
					// pointing at the file.
					return false;
				}
			});
		}
	}

	@Test
	public void aFolderThatCannotBeListedIsSizedAndDeletedWithoutItsChildren() throws Exception {
		File dir = Files.createTempDirectory("cache").toFile();
		// Overriding listFiles to return null gives a folder that FileUtil cannot list.
		File unlisted = new File(dir.getPath()) {
			@Override
			public File[] listFiles() {
				return null;
			}
		};
		// With no children to add, the size equals the folder entry's own length.
		assertEquals(dir.length(), FileUtil.calcSize(unlisted, true));
		FileUtil.deleteRecursively(unlisted);
		// The folder is really empty, so deleting it without visiting children still removes it.
		assertFalse(dir.exists());
	}
}
