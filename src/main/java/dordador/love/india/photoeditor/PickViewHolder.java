/*
 * Keeps a row's Button so PickAdapter can fetch it from the view tag instead of searching the
 * layout again.
 */
package dordador.love.india.photoeditor;

import android.widget.Button;

class PickViewHolder {
    Button button;
    final PickAdapter pickAdapter;

    PickViewHolder(PickAdapter pickAdapter) {
        this.pickAdapter = pickAdapter;
    }
}
