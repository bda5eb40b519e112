/*
 * Routes GestureDetector callbacks to the horizontal list. Down and fling go to the list's own
 * handlers. A scroll adds its horizontal distance to nextX under the list's lock and then requests
 * a layout. Taps and long presses are hit-tested against the visible children in screen
 * coordinates and fire the list's item listeners.
 */
package dordador.love.india.photoeditor;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ListGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView list;

    ListGestureListener(HorizontalListView horizontallistview) {
        list = horizontallistview;
    }

    /**
     * Builds the child's bounds in screen coordinates to match the raw event position. For a child
     * 100 px wide at screen x 40, x runs from 40 up to, but not including, 140.
     */
    private boolean isTouchInside(MotionEvent event, View view) {
        Rect rect = new Rect();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return list.handleDown(event);
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        return list.handleFling(down, up, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i);
            if (!isTouchInside(event, view))
                continue;
            if (list.onItemLongClickListener != null) {
                // Position and id use the same index, leftViewIndex + 1 + i.
                list.onItemLongClickListener.onItemLongClick(list, view, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
            }
            // Only the first child containing the touch is reported; the loop stops there, even
            // without a listener.
            break;
        }

    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
        synchronized (list) {
            // distanceX is positive when the finger moves left, so nextX grows. The int cast drops
            // the fraction, so 3.7 adds 3.
            list.nextX += (int) distanceX;
        }
        list.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i);
            if (!isTouchInside(event, view))
                continue;
            if (list.onItemClickListener != null) {
                // Visible child i maps to adapter position leftViewIndex + 1 + i, so with
                // leftViewIndex at -1 the first child is position 0.
                list.onItemClickListener.onItemClick(list, view, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
            }
            if (list.onItemSelectedListener != null) {
                list.onItemSelectedListener.onItemSelected(list, view, list.leftViewIndex + 1 + i, list.adapter.getItemId(list.leftViewIndex + 1 + i));
            }
            break;
        }

        // A tap is reported as handled even when no child was hit.
        return true;
    }
}
