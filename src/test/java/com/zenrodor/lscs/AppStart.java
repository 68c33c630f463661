package com.zenrodor.lscs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (mvn test -Pstart): the stand-in server, the splash, then the main screen,
 * saved as target/start.png. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		MainActivity main = AppRunner.startMain();
		System.out.println("main screen: " + AppRunner.screenshot(main.getWindow().getDecorView(), "start").getAbsolutePath());
	}
}
