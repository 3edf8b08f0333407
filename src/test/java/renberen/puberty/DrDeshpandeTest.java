/*
 * Robolectric test of the picture-book activity: gallery picks change the MyView bitmap, a drag
 * pans or zooms the shared ZoomPosition depending on the mode button, one menu item resets zoom
 * and pan, and another opens Setting with a "lang" extra. Private fields are read through
 * ReflectionHelpers.
 */
package renberen.puberty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import renberen.drview.Glob;
import renberen.drview.MyView;
import renberen.drview.ZoomPosition;

@RunWith(RobolectricTestRunner.class)
public class DrDeshpandeTest {

	/**
	 * One finger moves 50 pixels straight down. In MyViewListener terms that adds 50/height to
	 * panY in MOVE mode, or multiplies zoom by 20 to the power -50/height, which is below 1, in
	 * ZOOM mode; it changes nothing if the view has no size.
	 */
	private static void dragDown(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 150, 0));
	}

	@Test
	public void galleryZoomMoveFitAndSetting() {
		Glob.flag = 1;
		DrDeshpande pics = Robolectric.buildActivity(DrDeshpande.class).setup().get();
		MyView view = (MyView) pics.findViewById(R.id.zoomview);
		Bitmap shown = ReflectionHelpers.getField(view, "bitmap");
		assertEquals(R.drawable.a_1, shadowOf(shown).getCreatedFromResId());

		Gallery gallery = (Gallery) pics.findViewById(R.id.examplegallery);
		assertEquals(14, gallery.getCount());
		gallery.performItemClick(null, 9, 9);
		shown = ReflectionHelpers.getField(view, "bitmap");
		assertEquals(R.drawable.a_11, shadowOf(shown).getCreatedFromResId());

		ZoomPosition zoom = ReflectionHelpers.getField(pics, "zoomposition");
		dragDown(view);
		assertEquals(1f, zoom.getZoom(), 0f);
		assertNotEquals(0f, zoom.getPanY(), 0f);

		Button button = (Button) pics.findViewById(R.id.btnzoom);
		button.performClick();
		// The label now reads MOVE while the next drag zooms instead of panning, so the label
		// names the mode a click would switch to.
		assertEquals("MOVE", button.getText().toString());
		float panY = zoom.getPanY();
		dragDown(view);
		assertEquals(panY, zoom.getPanY(), 0f);
		assertFalse(zoom.getZoom() == 1f);
		button.performClick();
		assertEquals("ZOOM", button.getText().toString());

		shadowOf(pics).clickMenuItem(2);
		assertEquals(1f, zoom.getZoom(), 0f);
		assertEquals(0f, zoom.getPanX() + zoom.getPanY(), 0f);

		shadowOf(pics).clickMenuItem(3);
		Intent i = shadowOf(pics).getNextStartedActivity();
		assertEquals(Setting.class.getName(), i.getComponent().getClassName());
		assertEquals("marathi", i.getStringExtra("lang"));
	}
}
