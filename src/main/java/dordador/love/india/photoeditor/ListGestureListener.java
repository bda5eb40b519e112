package dordador.love.india.photoeditor;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

class ListGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView list;

    ListGestureListener(HorizontalListView horizontallistview) {
        list = horizontallistview;
    }

    /**
     * Both the view location and getRawX/getRawY are screen coordinates, so they compare directly.
     */
    private boolean isTouchInside(MotionEvent motionevent, View view) {
        android.graphics.Rect rect = new Rect();
        int ai[] = new int[2];
        view.getLocationOnScreen(ai);
        int i = ai[0];
        int j = view.getWidth();
        int k = ai[1];
        rect.set(i, k, j + i, view.getHeight() + k);
        return rect.contains((int) motionevent.getRawX(), (int) motionevent.getRawY());
    }

    @Override
    public boolean onDown(MotionEvent motionevent) {
        return list.handleDown(motionevent);
    }

    @Override
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        return list.handleFling(motionevent, motionevent1, f, f1);
    }

    /**
     * Only the first child under the touch is reported. The adapter position is leftViewIndex + 1
     * + child index; for example, with leftViewIndex 4, child 2 is position 7.
     */
    @Override
    public void onLongPress(MotionEvent motionevent) {
        int i = list.getChildCount();
        int j = 0;
        for (; j < i; j++) {
            View view = list.getChildAt(j);
            if (!isTouchInside(motionevent, view))
                continue;
            if (list.onItemLongClickListener != null) {
                AdapterView.OnItemLongClickListener onitemlongclicklistener = list.onItemLongClickListener;
                int k = list.leftViewIndex;
                int i1 = list.leftViewIndex;
                // Position and id use the same index, j + leftViewIndex + 1.
                onitemlongclicklistener.onItemLongClick(list, view, j + 1 + k, list.adapter.getItemId(j + (i1 + 1)));
            }
            break;
        }

    }

    /**
     * Scroll distance accumulates into nextX under the list's lock, and requestLayout then applies
     * it.
     */
    @Override
    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        synchronized (list) {
            list.nextX = list.nextX + (int) f;
        }
        list.requestLayout();
        return true;
    }

    /**
     * Click and selected listeners both get the same position, leftViewIndex + 1 + i. Only the
     * first hit child counts, and the tap is always consumed.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionevent) {
        int i = 0;
        for (; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i);
            if (!isTouchInside(motionevent, view))
                continue;
            if (list.onItemClickListener != null) {
                AdapterView.OnItemClickListener onitemclicklistener = list.onItemClickListener;
                int j = list.leftViewIndex;
                onitemclicklistener.onItemClick(list, view, j + 1 + i, list.adapter.getItemId(j + 1 + i));
            }
            if (list.onItemSelectedListener != null) {
                AdapterView.OnItemSelectedListener onitemselectedlistener = list.onItemSelectedListener;
                int k = list.leftViewIndex;
                onitemselectedlistener.onItemSelected(list, view, k + 1 + i, list.adapter.getItemId(k + 1 + i));
            }
            break;
        }

        return true;
    }
}
