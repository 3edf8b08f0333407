/*
 * Zoom and pan shared by MyView and MyViewListener. At zoom 1 and pan 0 the whole picture fits
 * the view; pan moves the picture's centre by that fraction of the view's width or height.
 * Setters only mark a change: observers hear of it on notifyObservers().
 */
package renberen.drview;

import java.util.Observable;

public class ZoomPosition extends Observable {
	private float panX, panY, zoom = 1f;

	public float getPanX() {
		return panX;
	}

	public float getPanY() {
		return panY;
	}

	public float getZoom() {
		return zoom;
	}

	public void setPanX(float panX) {
		if (panX != this.panX) {
			this.panX = panX;
			setChanged();
		}
	}

	public void setPanY(float panY) {
		if (panY != this.panY) {
			this.panY = panY;
			setChanged();
		}
	}

	public void setZoom(float zoom) {
		if (zoom != this.zoom) {
			this.zoom = zoom;
			setChanged();
		}
	}
}
