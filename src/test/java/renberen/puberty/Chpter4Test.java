/*
 * Robolectric tests of the chapter-four screen: its two text parts, the page its buttons and
 * swipes save before returning to ShowBook, its speech toggle, and the pinch-zoom screen its
 * picture button opens.
 */
package renberen.puberty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renberen.puberty.ShowBookTest.started;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class Chpter4Test {

	/** chpter4 as reached from ShowBook, which inserts the style row first. */
	static chpter4 open() throws Exception {
		ShowBookTest.open("0");
		return Robolectric.buildActivity(chpter4.class).setup().get();
	}

	@Test
	public void showsBothPartsAndButtonsWriteNextOrPreviousPage() throws Exception {
		chpter4 ch = open();
		assertEquals(ch.getString(R.string.page4), ((TextView) ch.findViewById(R.id.textView111)).getText().toString());
		assertEquals(ch.getString(R.string.page4_1), ((TextView) ch.findViewById(R.id.textView222)).getText().toString());
		ch.findViewById(R.id.button2).performClick();
		// Saved pages count from zero, as ShowBookTest shows with "5" opening page6, so "4"
		// reopens the reader at page5 and "2" at page3.
		assertEquals("4", SplashTest.savedPage());
		assertEquals(ShowBook.class.getName(), started(ch));
		ch.findViewById(R.id.button1).performClick();
		assertEquals("2", SplashTest.savedPage());
		assertEquals(ShowBook.class.getName(), started(ch));
	}

	@Test
	public void swipesWritePageAndOpenShowBook() throws Exception {
		chpter4 ch = open();
		// Drags 250 pixels left, from x 300 to 50, which is expected to save the same page index
		// as button2.
		ShowBookTest.swipe(ch, 300, -250);
		assertEquals("4", SplashTest.savedPage());
		assertEquals(ShowBook.class.getName(), started(ch));
		ShowBookTest.swipe(ch, 50, 250);
		assertEquals("2", SplashTest.savedPage());
	}

	@Test
	public void speechSpeaksBothParts() throws Exception {
		chpter4.flag = 1;
		chpter4 ch = open();
		// The most recently created engine is read, so this must follow open().
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		ch.findViewById(R.id.button4).performClick();
		assertEquals(ch.getString(R.string.page4) + ch.getString(R.string.page4_1), tts.getLastSpokenText());
		ch.findViewById(R.id.button4).performClick();
		// A second click is expected to stop speech rather than repeat it.
		assertTrue(tts.isStopped());
	}

	@Test
	public void pictureTapOpensPinchViewWhichZoomsOnPinch() throws Exception {
		chpter4 ch = open();
		ch.findViewById(R.id.imageButton1).performClick();
		assertEquals(Pinch1Activity.class.getName(), started(ch));

		Pinch1Activity pinch = Robolectric.buildActivity(Pinch1Activity.class).setup().get();
		ImageView image = (ImageView) pinch.findViewById(R.id.imageView);
		long t = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_DOWN, 1, 100));
		// The action carries pointer index 1 in its index bits; getActionMasked strips them, so
		// Pinch1Activity sees ACTION_POINTER_DOWN with fingers at x 100 and 200, spacing 100, and
		// enters ZOOM about (150, 100).
		image.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100));
		image.dispatchTouchEvent(twoFingers(t, MotionEvent.ACTION_MOVE, 2, 200));
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		// The move spreads the fingers to x 100 and 300, spacing 200, so scale 2 is applied to the
		// identity matrix saved at the second touch.
		assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
	}

	/** Fingers at x = 100 and 100 + spread, both at y = 100. */
	private static MotionEvent twoFingers(long t, int action, int count, float spread) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 100 + i * spread;
			coords[i].y = 100;
		}
		return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
