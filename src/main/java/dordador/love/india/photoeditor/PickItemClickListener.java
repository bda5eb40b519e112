/*
 * On a tap, records the position, builds and switches to the filter for that entry of filterList,
 * calls previewView.a(), and redraws the list.
 */
package dordador.love.india.photoeditor;

import android.view.View;
import android.widget.AdapterView;

class PickItemClickListener implements AdapterView.OnItemClickListener {
    final PickActivity activity;

    PickItemClickListener(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        activity.selectedPosition = position;
        activity.switchFilter(PickActivity.createFilter(activity, (FilterType) activity.filterList.filters.get(position)));
        activity.previewView.a();
        // The redraw lets PickAdapter move the highlight to the new selectedPosition.
        activity.adapter.notifyDataSetChanged();
    }
}
