package dordador.love.india.photoeditor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    final FullDisplay activity;

    FlingGestureListener(FullDisplay fulldisplay) {
        activity = fulldisplay;
    }

    /**
     * Needs more than 50 px of horizontal travel. A swipe to the left shows the next image. The
     * event is always consumed.
     */
    @Override
    public boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1) {
        if (motionevent.getX() - motionevent1.getX() > 50F)
            activity.showNext();
        else
        if (motionevent1.getX() - motionevent.getX() > 50F)
            activity.showPrevious();
        return true;
    }
}
