package com.solsavel.mds;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows the whole image fitted and centred. Two fingers zoom it about their centre, and one finger
 * drags the zoomed image. resetZoom() shows the whole image again.
 */
public class TouchImageView extends ImageView {
	
	Matrix matrix = new Matrix();
	PointF last = new PointF();
	ScaleGestureDetector detector;
	
	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		resetZoom();
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector gesture) {
				// Zooming starts from the fitted image the view shows.
				if (getScaleType() != ScaleType.MATRIX) {
					matrix.set(getImageMatrix());
					setScaleType(ScaleType.MATRIX);
				}
				matrix.postScale(gesture.getScaleFactor(), gesture.getScaleFactor(), gesture.getFocusX(), gesture.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		detector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// Only a zoomed image is dragged.
			if (event.getPointerCount() == 1 && getScaleType() == ScaleType.MATRIX) {
				matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
				setImageMatrix(matrix);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays drags on from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			last.set(event.getX(stays), event.getY(stays));
			return true;
		}
		last.set(event.getX(), event.getY());
		return true;
	}
	
	public void resetZoom() {
		setScaleType(ScaleType.FIT_CENTER);
	}
}
