/*
 * Turns drags on a MyView into changes of its ZoomPosition: in MOVE a drag pans the picture with
 * the finger, in ZOOM dragging up zooms in and dragging down zooms out.
 */
package renberen.drview;

import android.view.MotionEvent;
import android.view.View;

public class MyViewListener implements View.OnTouchListener {

	public enum ControlType {
		ZOOM, MOVE
	}

	private ControlType controlType = ControlType.MOVE;
	private ZoomPosition state;
	private float lastX, lastY;

	public void setZoomState(ZoomPosition zoomState) {
		state = zoomState;
	}

	public void setControlType(ControlType controlType) {
		this.controlType = controlType;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getX(), y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_MOVE && v.getWidth() > 0 && v.getHeight() > 0) {
			float dx = (x - lastX) / v.getWidth();
			float dy = (y - lastY) / v.getHeight();
			if (controlType == ControlType.ZOOM) {
				// A drag over the whole height multiplies or divides the zoom by 20.
				state.setZoom(state.getZoom() * (float) Math.pow(20, -dy));
			} else {
				state.setPanX(state.getPanX() + dx);
				state.setPanY(state.getPanY() + dy);
			}
			state.notifyObservers();
		}
		lastX = x;
		lastY = y;
		return true;
	}
}
