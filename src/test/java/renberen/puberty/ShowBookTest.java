/*
 * Robolectric tests of ShowBook, plus helpers the other tests share. savePage writes the page
 * index to the private file setting.txt, and open saves it and then builds ShowBook through setup,
 * so onCreate has run. started pops the class name of the next launched activity, and swipe sends
 * a three-event horizontal drag. A saved index n shows page n+1.
 */
package renberen.puberty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.io.OutputStreamWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ShowBookTest {

	static void savePage(String page) throws Exception {
		// MODE_PRIVATE without MODE_APPEND replaces earlier contents, and closing the writer
		// flushes the text before any activity reads it.
		try (OutputStreamWriter w = new OutputStreamWriter(RuntimeEnvironment.getApplication()
				.openFileOutput("setting.txt", Activity.MODE_PRIVATE))) {
			w.write(page);
		}
	}

	static ShowBook open(String page) throws Exception {
		savePage(page);
		return Robolectric.buildActivity(ShowBook.class).setup().get();
	}

	static String pageText(Activity a) {
		return ((TextView) a.findViewById(R.id.pages)).getText().toString();
	}

	static String started(Activity a) {
		// Robolectric removes the intent it returns, so repeated calls check successive launches;
		// with none pending this throws NullPointerException.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}

	/** A sideways drag of 250 pixels from x to x + dx. */
	static void swipe(Activity a, float x, float dx) {
		long t = SystemClock.uptimeMillis();
		a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, 200, 0));
		// y stays at 200, so dy is 0 and only the horizontal distance decides whether the drag is
		// a swipe.
		a.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, 200, 0));
	}

	@Test
	public void opensOnSavedPageAndInsertsDefaultRow() throws Exception {
		ShowBook book = open("5");
		assertEquals("6.Development of Breast", ((TextView) book.findViewById(R.id.textView1)).getText());
		assertEquals(book.getString(R.string.page6), pageText(book));
		// Size 12 matches the default row that the query below finds.
		assertEquals(12f, ((TextView) book.findViewById(R.id.pages)).getTextSize(), 0.01f);

		SQLiteDatabase db = book.openOrCreateDatabase("eBook.db", 0, null);
		Cursor c = db.rawQuery("SELECT sid, language, size, back FROM setting1", null);
		assertTrue(c.moveToFirst());
		assertEquals("1|Arial Black|12|Blue", c.getString(0) + "|" + c.getString(1) + "|"
				+ c.getString(2) + "|" + c.getString(3));
		// Exactly one row, so opening inserted the default once.
		assertEquals(1, c.getCount());
		c.close();
		db.close();
	}

	@Test
	public void pagenoExtraOverridesSavedPage() throws Exception {
		savePage("1");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ShowBook.class)
				.putExtra("pageno", "5.Menarche");
		ShowBook book = Robolectric.buildActivity(ShowBook.class, i).setup().get();
		// Saved "1" would show page2, but the pageno extra wins and shows page5.
		assertEquals(book.getString(R.string.page5), pageText(book));
	}

	@Test
	public void buttonsTurnOnePageClampedAndChapterFourOpensChpter4() throws Exception {
		ShowBook book = open("0");
		book.findViewById(R.id.button1).performClick();
		assertEquals(book.getString(R.string.page1), pageText(book));
		book.findViewById(R.id.button2).performClick();
		assertEquals(book.getString(R.string.page2), pageText(book));
		book.findViewById(R.id.button2).performClick();
		book.findViewById(R.id.button2).performClick();
		// Trace: page1, button1 stays at page1, button2 gives page2 then page3, and a third press
		// opens chpter4 instead of page4.
		assertEquals(chpter4.class.getName(), started(book));

		book = open("12");
		book.findViewById(R.id.button2).performClick();
		assertEquals(book.getString(R.string.page13), pageText(book));
		book.findViewById(R.id.button1).performClick();
		// Saved "12" shows page13, the last; button2 stays there and button1 goes back to page12.
		assertEquals(book.getString(R.string.page12), pageText(book));
	}

	@Test
	public void swipesTurnPages() throws Exception {
		ShowBook book = open("6");
		swipe(book, 300, -250);
		assertEquals(book.getString(R.string.page8), pageText(book));
		swipe(book, 50, 250);
		swipe(book, 50, 250);
		assertEquals(book.getString(R.string.page6), pageText(book));
		swipe(book, 100, 5);
		// From page7, one left swipe gives page8 and two right swipes give page6; a 5-pixel drag
		// is too short to turn the page.
		assertEquals(book.getString(R.string.page6), pageText(book));
	}

	@Test
	public void chaptersButtonOpensIndexAndTapOpensThatChapter() throws Exception {
		ShowBook book = open("0");
		book.findViewById(R.id.button3).performClick();
		assertEquals(chepters.class.getName(), started(book));

		chepters index = Robolectric.buildActivity(chepters.class).setup().get();
		ListView list = (ListView) index.findViewById(R.id.listView111);
		assertEquals(13, list.getCount());
		list.performItemClick(null, 10, 10);
		Intent i = shadowOf(index).getNextStartedActivity();
		// Position 10 is the eleventh chapter, and its title is passed as the pageno extra that
		// ShowBook reads.
		assertEquals("11.Parents & children", i.getStringExtra("pageno"));
		book = Robolectric.buildActivity(ShowBook.class, i).setup().get();
		assertEquals(book.getString(R.string.page11), pageText(book));
	}

	@Test
	public void speechButtonSpeaksPageThenStops() throws Exception {
		ShowBook.flag = 1;
		savePage("2");
		ActivityController<ShowBook> controller = Robolectric.buildActivity(ShowBook.class).setup();
		// The controller is kept so the activity can be destroyed at the end.
		ShowBook book = controller.get();
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		book.findViewById(R.id.button4).performClick();
		assertEquals(book.getString(R.string.page3), tts.getLastSpokenText());
		// Saved "2" gives page3, spoken with QUEUE_FLUSH so it replaces any queued speech.
		assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
		assertFalse(tts.isStopped());
		book.findViewById(R.id.button4).performClick();
		assertTrue(tts.isStopped());
		controller.destroy();
		// Destroying the activity is expected to shut the engine down.
		assertTrue(tts.isShutdown());
	}

	@Test
	public void menuSavesPageAndOpensSettingOrAbout() throws Exception {
		ShowBook book = open("7");
		shadowOf(book).clickMenuItem(R.id.new_game);
		// Opening Setting from the menu saves the current page first.
		assertEquals("7", SplashTest.savedPage());
		assertEquals(Setting.class.getName(), started(book));
		shadowOf(book).clickMenuItem(R.id.help);
		assertEquals(Aboutus.class.getName(), started(book));

		Aboutus about = Robolectric.buildActivity(Aboutus.class).setup().get();
		for (int id : new int[] { R.id.textView111, R.id.textView222, R.id.textView333 }) {
			assertTrue(((TextView) about.findViewById(id)).getText().length() > 0);
		}
	}
}
