/*
 * Calls requestLayout on the held list each time it runs, so a relayout can be queued as a posted
 * Runnable.
 */
package dordador.love.india.photoeditor;

class LayoutRequester
    implements Runnable
{

    final HorizontalListView list;

    LayoutRequester(HorizontalListView horizontallistview)
    {
        list = horizontallistview;
    }

    @Override
    public void run()
    {
        list.requestLayout();
    }
}
