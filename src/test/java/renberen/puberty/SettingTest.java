/*
 * Robolectric tests of Setting: saved style choices reach ShowBook and a fresh Setting, back press
 * keeps them, defaults apply with no settings row, the language spinner leads to the picture book,
 * and a "lang" extra locks the style controls.
 */
package renberen.puberty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static renberen.puberty.ShowBookTest.started;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/** Setting as the menu opens it from ShowBook on page 7. */
	static Setting open() throws Exception {
		ShowBook book = ShowBookTest.open("7");
		shadowOf(book).clickMenuItem(R.id.new_game);
		// Setting is built from the intent that ShowBook's menu started, so it gets the same
		// extras as in the app.
		return Robolectric.buildActivity(Setting.class, shadowOf(book).getNextStartedActivity()).setup().get();
	}

	static void select(Setting s, int spinner, int position) {
		((Spinner) s.findViewById(spinner)).setSelection(position);
		// Spinner selection callbacks arrive as posted messages, so idling the main looper runs
		// them before the next step.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void saveWritesStyleAndShowBookAppliesIt() throws Exception {
		Setting s = open();
		select(s, R.id.spinner1, 1);
		select(s, R.id.spinner2, 2);
		select(s, R.id.Spinner3, 2);
		s.findViewById(R.id.button1).performClick();
		assertEquals(ShowBook.class.getName(), started(s));

		ShowBook book = Robolectric.buildActivity(ShowBook.class).setup().get();
		TextView page = (TextView) book.findViewById(R.id.pages);
		// Page "7" was saved before Setting opened, and page8 shows that saving leaves the page
		// index alone.
		assertEquals(book.getString(R.string.page8), page.getText().toString());
		assertEquals(20f, page.getTextSize(), 0.01f);
		assertEquals(book.getColor(R.color.row22),
				((ColorDrawable) book.findViewById(R.id.tableRow1).getBackground()).getColor());
		assertEquals(book.getColor(R.color.row21),
				((ColorDrawable) book.findViewById(R.id.tableRow5).getBackground()).getColor());

		// A new Setting instance must show the same choices, so they outlive the first screen.
		Setting again = Robolectric.buildActivity(Setting.class).setup().get();
		assertEquals("GenBasBI", ((Spinner) again.findViewById(R.id.spinner1)).getSelectedItem());
		assertEquals(20, ((Spinner) again.findViewById(R.id.spinner2)).getSelectedItem());
		assertEquals("Green", ((Spinner) again.findViewById(R.id.Spinner3)).getSelectedItem());
	}

	@Test
	public void backKeepsEveryStylePickedOnTheScreen() throws Exception {
		Setting s = open();
		select(s, R.id.spinner1, 1);
		select(s, R.id.spinner2, 2);
		select(s, R.id.Spinner3, 1);
		// Back without the save button is expected to store the spinner1 and spinner2 picks as
		// well.
		s.onBackPressed();
		Setting again = Robolectric.buildActivity(Setting.class).setup().get();
		assertEquals("GenBasBI", ((Spinner) again.findViewById(R.id.spinner1)).getSelectedItem());
		assertEquals(20, ((Spinner) again.findViewById(R.id.spinner2)).getSelectedItem());
	}

	@Test
	public void opensBeforeAnySettingsRowExists() {
		Setting s = Robolectric.buildActivity(Setting.class).setup().get();
		// Robolectric starts each test with empty app data, so no setting1 row exists yet and
		// spinner2 is expected to show 14.
		assertEquals(14, ((Spinner) s.findViewById(R.id.spinner2)).getSelectedItem());
	}

	@Test
	public void marathiOpensPictureBook() throws Exception {
		Setting s = open();
		select(s, R.id.Spinner01, 1);
		s.findViewById(R.id.button1).performClick();
		assertEquals(DrDeshpande.class.getName(), started(s));
		s.onBackPressed();
		// Once that language is picked, back is expected to lead to the picture book too.
		assertEquals(DrDeshpande.class.getName(), started(s));
	}

	@Test
	public void extrasLeaveOnlyLanguageAndResetPage() throws Exception {
		ShowBookTest.open("7");
		Intent i = new Intent(RuntimeEnvironment.getApplication(), Setting.class).putExtra("lang", "marathi");
		Setting s = Robolectric.buildActivity(Setting.class, i).setup().get();
		assertFalse(s.findViewById(R.id.spinner1).isEnabled());
		assertFalse(s.findViewById(R.id.spinner2).isEnabled());
		assertFalse(s.findViewById(R.id.Spinner3).isEnabled());
		assertFalse(s.findViewById(R.id.textView1).isEnabled());
		// With the extra, the page saved as "7" is expected to be reset to "0".
		assertEquals("0", SplashTest.savedPage());
	}
}
