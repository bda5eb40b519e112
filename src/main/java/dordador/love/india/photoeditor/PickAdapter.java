/*
 * Builds one button per filter from PickActivity's static name and icon arrays. It highlights the
 * button at activity.selectedPosition, which PickItemClickListener updates before calling
 * notifyDataSetChanged.
 */
package dordador.love.india.photoeditor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

/**
 * Adapter for the options shown in PickActivity
 *
 */

class PickAdapter extends BaseAdapter {
    final PickActivity activity;

    PickAdapter(PickActivity pickActivity) {
        activity = pickActivity;
    }

    @Override
    public int getCount() {
        // The row count comes from filterNames, so filterIcons needs at least as many entries, or
        // getView fails for the later rows.
        return PickActivity.filterNames.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PickViewHolder pickViewHolder;
        // Recycled rows carry their PickViewHolder as the view tag, so the button lookup happens
        // only when a row is first inflated.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.listitem, null);
            pickViewHolder = new PickViewHolder(this);
            pickViewHolder.button = (Button) convertView
                    .findViewById(R.id.img_btn);
            convertView.setTag(pickViewHolder);
        } else
            pickViewHolder = (PickViewHolder) convertView.getTag();

        Drawable img = activity.getResources().getDrawable(PickActivity.filterIcons[position]);
        pickViewHolder.button.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        pickViewHolder.button.setText(PickActivity.filterNames[position]);
        // Both colors are set every time because a recycled button keeps the color of the row it
        // showed before.
        if (position == activity.selectedPosition)
            pickViewHolder.button.setTextColor(Color.parseColor("#ff005b"));
        else
            pickViewHolder.button.setTextColor(Color.YELLOW);
        return convertView;
    }
}
