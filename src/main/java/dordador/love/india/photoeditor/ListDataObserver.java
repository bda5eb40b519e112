/*
 * Forwards adapter data events to the horizontal list. A change sets dataChanged under the list's
 * lock, while an invalidation resets the list first. Both then redraw the list and request a
 * layout pass.
 */
package dordador.love.india.photoeditor;

import android.database.DataSetObserver;

class ListDataObserver extends DataSetObserver {

    final HorizontalListView list;

    ListDataObserver(HorizontalListView horizontallistview) {
        list = horizontallistview;
    }

    @Override
    public void onChanged() {
        synchronized (list) {
            list.dataChanged = true;
        }
        list.invalidate();
        list.requestLayout();
    }

    @Override
    public void onInvalidated() {
        list.reset();
        list.invalidate();
        list.requestLayout();
    }
}
