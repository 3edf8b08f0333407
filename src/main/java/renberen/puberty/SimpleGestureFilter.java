/*
 * Reads the touches that an activity hands it from dispatchTouchEvent and reports horizontal
 * swipes and double taps to its listener. A swipe must travel mostly sideways and farther than
 * minDistance, so taps and short drags still reach the buttons as clicks.
 */
package renberen.puberty;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SimpleGestureFilter {

	public interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}

	/**
	 * Direction codes for onSwipe: a swipe toward the left turns to the next page, one toward the
	 * right to the previous page.
	 */
	public static final int SWIPE_LEFT = 3;
	public static final int SWIPE_RIGHT = 4;

	private final SimpleGestureListener listener;
	private final int touchSlop, minDistance;
	private float downX, downY;
	private long lastTapTime = -1;
	private float lastTapX, lastTapY;

	public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
		this.listener = listener;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		minDistance = (int) (100 * context.getResources().getDisplayMetrics().density);
	}

	public void onTouchEvent(MotionEvent me) {
		switch (me.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = me.getX();
			downY = me.getY();
			break;
		case MotionEvent.ACTION_UP:
			float dx = me.getX() - downX;
			float dy = me.getY() - downY;
			if (Math.abs(dx) > minDistance && Math.abs(dx) > Math.abs(dy)) {
				lastTapTime = -1;
				listener.onSwipe(dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT);
			} else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
				onTap(me);
			}
			break;
		}
	}

	/** A second tap close to the first and within the double-tap timeout is a double tap. */
	private void onTap(MotionEvent me) {
		if (lastTapTime >= 0
				&& me.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()
				&& Math.abs(me.getX() - lastTapX) <= minDistance
				&& Math.abs(me.getY() - lastTapY) <= minDistance) {
			lastTapTime = -1;
			listener.onDoubleTap();
		} else {
			lastTapTime = me.getEventTime();
			lastTapX = me.getX();
			lastTapY = me.getY();
		}
	}
}
