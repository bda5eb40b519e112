/*
 * Turns horizontal flings into navigation. With down x 300 and up x 200 the difference of 100 is
 * over 50 px, so showNext runs. The mirrored case runs showPrevious. Shorter flings do nothing but
 * are still consumed.
 */
package dordador.love.india.photoeditor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FullDisplay activity;

    FlingGestureListener(FullDisplay fulldisplay) {
        activity = fulldisplay;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (down.getX() - up.getX() > 50F)
            activity.showNext();
        else
        if (up.getX() - down.getX() > 50F)
            activity.showPrevious();
        return true;
    }
}
