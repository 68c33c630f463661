/*
 * Touch listener for an ImageView that drags the image with one finger and pinch-zooms with two,
 * writing the result into the view's image matrix. Each gesture starts from a snapshot of the
 * current matrix. Every move rebuilds the working matrix from that snapshot, so translations and
 * scales do not pile up event by event. mode goes from NONE to DRAG on the first finger, to ZOOM
 * on a second finger, and back to NONE when any finger lifts.
 */
package com.zenrodor.util;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 捏合缩放图片 的监听器
 * <p>以两指的的中点作为缩放中心</p>
 *
 */
public abstract class ZoomTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;

        // Masking drops the pointer index bits, so a second finger's down and up events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

        case MotionEvent.ACTION_DOWN:
            mode = ZoomTouchListener.DRAG;
            savedMatrix.set(view.getImageMatrix());
            startPoint.set(event.getX(), event.getY());
            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            oldDistance = spacing(event);

            // Fingers closer than 10 px give an unstable ratio, so zooming, with its center and
            // snapshot, starts only beyond that distance.
            if (oldDistance > 10f) {
                mode = ZoomTouchListener.ZOOM;
                midPoint = calculateMidPoint(event);
                savedMatrix.set(view.getImageMatrix());
            }
            break;

        case MotionEvent.ACTION_MOVE:
            if (mode == ZoomTouchListener.DRAG) {
                float dx = event.getX() - this.startPoint.x;
                float dy = event.getY() - this.startPoint.y;
                this.matrix.set(this.savedMatrix);
                this.matrix.postTranslate(dx, dy);
            }
            else if (mode == ZoomTouchListener.ZOOM) {
                float distance = spacing(event);

                if (distance > 10f) {
                    // The scale is relative to the distance at zoom start. For example, 100 px
                    // growing to 150 px gives 1.5, centered on the midpoint fixed at that moment.
                    float scale = distance / oldDistance;
                    this.matrix.set(this.savedMatrix);
                    this.matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                }
            }
            break;

        case MotionEvent.ACTION_UP:
            ;
        case MotionEvent.ACTION_POINTER_UP:
            mode = ZoomTouchListener.NONE;
            break;
        }

        // The matrix is applied after every event and true is returned, so the view keeps
        // receiving the rest of the gesture.
        view.setScaleType(ImageView.ScaleType.MATRIX);
        view.setImageMatrix(matrix);

        return true;
    }

    /**
     * Distance between pointers 0 and 1, so the event must carry two pointers. With pointers at
     * (0,0) and (30,40) it is 50.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * @return 当前触点的中点
     */
    private static PointF calculateMidPoint(MotionEvent event) {
        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);
        return new PointF(x / 2, y / 2);
    }

    private PointF startPoint = new PointF();
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    /** 触摸状态枚举 */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;

    /** 两指之间的初始距离 */
    private float oldDistance = 0f;
    private PointF midPoint;

}
