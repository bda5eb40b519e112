/*
 * Runs activity.loadImage off the UI thread, ignores any Exception it throws, then messages the
 * handler so the progress bar is hidden either way.
 */
package dordador.love.india.photoeditor;

class OverlapLoadThread extends Thread {
    final OverlapActivity activity;

    OverlapLoadThread(OverlapActivity overlapActivity) {
        activity = overlapActivity;
    }

    @Override
    public void run() {
        try {
            activity.loadImage();
        }
        catch (final Exception ex) {
        }
        activity.handler.sendEmptyMessage(0);
    }
}
