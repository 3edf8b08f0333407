/*
 * Launches Splash under Robolectric, checks it saved page "0" to setting.txt, then waits for it to
 * start ShowBook and finish.
 */
package renberen.puberty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Reads setting.txt as the app wrote it. */
	static String savedPage() throws Exception {
		FileInputStream in = RuntimeEnvironment.getApplication().openFileInput("setting.txt");
		try (Reader r = new InputStreamReader(in)) {
			char[] buf = new char[16];
			// One read of up to 16 chars is taken as the whole file, so the saved text must fit in
			// that.
			return new String(buf, 0, r.read(buf));
		}
	}

	@Test
	public void launchWritesPageZeroAndOpensShowBookAfterTheWait() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertEquals("0", savedPage());

		Intent next = null;
		// Polls every 100 ms for at most 50 tries, about five seconds, because ShowBook is started
		// only after the splash wait.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(ShowBook.class.getName(), next.getComponent().getClassName());
		System.out.println("Splash opened " + next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
