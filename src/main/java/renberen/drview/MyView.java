/*
 * Draws a picture scaled and shifted by a ZoomPosition, and redraws whenever that state changes.
 */
package renberen.drview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import java.util.Observable;
import java.util.Observer;

public class MyView extends View implements Observer {
	private ZoomPosition state;
	private Bitmap bitmap;
	private final Matrix matrix = new Matrix();

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setZoomState(ZoomPosition zoomState) {
		if (state != null) {
			state.deleteObserver(this);
		}
		state = zoomState;
		state.addObserver(this);
		invalidate();
	}

	public void setImage(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate();
	}

	@Override
	public void update(Observable observable, Object data) {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		int w = getWidth(), h = getHeight();
		// At zoom 1 the picture fits the view whole; the pan shifts its centre.
		float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight())
				* state.getZoom();
		matrix.setTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postTranslate(w / 2f + state.getPanX() * w, h / 2f + state.getPanY() * h);
		canvas.drawBitmap(bitmap, matrix, null);
	}
}
