/*
 * A sideways scrolling list built directly on AdapterView, where onLayout is the only place
 * children change. Each pass clamps the target nextX to the range 0 to maxX and takes dx as the
 * move from currentX. It then sends children scrolled fully off either side to a recycle queue,
 * adds adapter views at either edge until the width is covered, and lays every child out left to
 * right from displayOffset. A fling drives a Scroller, and while it runs each pass posts
 * LayoutRequester to lay out again.
 */
package dordador.love.india.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * Lays its adapter's views out in a row and scrolls them sideways. Only the views in sight are
 * children: leftViewIndex and rightViewIndex are the adapter positions just outside them.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    ListAdapter adapter;
    /**
     * Starts at -1 because nothing lies left of the first item; fillList prepends only while it is
     * 0 or more.
     */
    int leftViewIndex = -1;
    /**
     * The next adapter position to append on the right; it equals getCount() once the last item is
     * a child.
     */
    private int rightViewIndex = 0;
    /**
     * The scroll position used in the last layout pass; nextX is the target for the next one, and
     * both grow as content moves left.
     */
    private int currentX;
    int nextX;
    /**
     * Stays Integer.MAX_VALUE, and so does not limit scrolling, until the last adapter item has
     * been added and fillList computes it.
     */
    private int maxX = Integer.MAX_VALUE;
    /** How far the first child starts left of this view's edge. */
    private int displayOffset;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Views removed from either end, handed back to the adapter as convertView in fillList; poll
     * returns null when the queue is empty, so the adapter must accept a null view.
     */
    private final LinkedList<View> recycled = new LinkedList<View>();
    /**
     * When true, the next onLayout rebuilds every child but keeps the scroll position.
     */
    boolean dataChanged;
    AdapterView.OnItemClickListener onItemClickListener;
    AdapterView.OnItemSelectedListener onItemSelectedListener;
    AdapterView.OnItemLongClickListener onItemLongClickListener;
    /**
     * A single instance, so setAdapter can unregister from the old adapter the same observer it
     * registered.
     */
    private final ListDataObserver dataObserver = new ListDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new ListGestureListener(this));
        initView();
    }

    /**
     * Resets the scroll state only; children stay until reset or onLayout removes them.
     */
    private synchronized void initView() {
        leftViewIndex = -1;
        rightViewIndex = 0;
        displayOffset = 0;
        currentX = 0;
        nextX = 0;
        maxX = Integer.MAX_VALUE;
        scroller.forceFinished(true);
    }

    synchronized void reset() {
        initView();
        removeAllViewsInLayout();
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listAdapter) {
        // Unregisters from the previous adapter first, so its changes stop reaching this view.
        if (adapter != null)
            adapter.unregisterDataSetObserver(dataObserver);
        adapter = listAdapter;
        // listAdapter must not be null; it is used here without a check.
        adapter.registerDataSetObserver(dataObserver);
        reset();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    private void addAndMeasureChild(View child, int viewPos) {
        LayoutParams params = child.getLayoutParams();
        // A child without params gets WRAP_CONTENT width and MATCH_PARENT height.
        if (params == null)
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // preventRequestLayout true keeps a layout call made from inside onLayout from asking for
        // another pass; viewPos -1 appends and 0 prepends.
        addViewInLayout(child, viewPos, params, true);
        // Measured AT_MOST this view's size, so a child is never measured wider or taller than the
        // list.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null)
            return;
        // Rebuild after a data change: children and indices are reset, but nextX gets the old
        // currentX while currentX is 0. For example, oldX 300 gives dx -300, so fillList adds
        // items to cover the width plus 300, and positionItems starts them at -300, where the user
        // was.
        if (dataChanged) {
            int oldX = currentX;
            initView();
            removeAllViewsInLayout();
            nextX = oldX;
            dataChanged = false;
        }
        // While a fling runs, the Scroller supplies the target.
        if (scroller.computeScrollOffset())
            nextX = scroller.getCurrX();
        // Clamps to the scroll range and stops a fling that reaches either edge.
        if (nextX <= 0) {
            nextX = 0;
            scroller.forceFinished(true);
        }
        if (nextX >= maxX) {
            nextX = maxX;
            scroller.forceFinished(true);
        }
        // dx is the shift to give the children: moving from currentX 100 to nextX 140 gives dx
        // -40, so every child moves 40 pixels left.
        int dx = currentX - nextX;
        // Order matters: removal and filling test child edges shifted by dx before positionItems
        // actually moves the children.
        removeNonVisibleItems(dx);
        fillList(dx);
        positionItems(dx);
        // Recorded only after positioning, so the next pass measures dx from what is on screen
        // now.
        currentX = nextX;
        // Keeps layout passes coming, one per posted LayoutRequester, for as long as the fling
        // lasts.
        if (!scroller.isFinished())
            post(new LayoutRequester(this));
    }

    private void fillList(int dx) {
        int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
        // Appends while the shifted right edge falls short of the width; for example, width 480,
        // edge 400 and dx -40 give 360, which is under 480, so one more item is added.
        while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
            View child = adapter.getView(rightViewIndex, recycled.poll(), this);
            addAndMeasureChild(child, -1);
            edge += child.getMeasuredWidth();
            // maxX is fixed once the last item is added, as currentX plus the content's right edge
            // minus the width; for example, currentX 200, edge 1000 and width 480 give 720.
            if (rightViewIndex == adapter.getCount() - 1)
                maxX = currentX + edge - getWidth();
            // Content narrower than the view cannot scroll, so maxX is at least 0.
            if (maxX < 0)
                maxX = 0;
            rightViewIndex++;
        }
        edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
        // Prepends while the shifted left edge is still inside the view and items remain on the
        // left.
        while (edge + dx > 0 && leftViewIndex >= 0) {
            View child = adapter.getView(leftViewIndex, recycled.poll(), this);
            addAndMeasureChild(child, 0);
            edge -= child.getMeasuredWidth();
            leftViewIndex--;
            // Moves the starting point left by the new child's width, so positionItems keeps the
            // existing children where they were.
            displayOffset -= child.getMeasuredWidth();
        }
    }

    private void removeNonVisibleItems(int dx) {
        View child = getChildAt(0);
        // A child whose shifted right edge is at or left of 0 is fully hidden; its width goes into
        // displayOffset so the remaining children keep their place.
        while (child != null && child.getRight() + dx <= 0) {
            displayOffset += child.getMeasuredWidth();
            recycled.offer(child);
            removeViewInLayout(child);
            leftViewIndex++;
            child = getChildAt(0);
        }
        child = getChildAt(getChildCount() - 1);
        // The same on the right: a child whose shifted left edge is at or past the width is
        // dropped, and rightViewIndex steps back so fillList can add it again later.
        while (child != null && child.getLeft() + dx >= getWidth()) {
            recycled.offer(child);
            removeViewInLayout(child);
            rightViewIndex--;
            child = getChildAt(getChildCount() - 1);
        }
    }

    private void positionItems(int dx) {
        if (getChildCount() == 0)
            return;
        // The scroll shift is applied once, here, after removal and filling have adjusted
        // displayOffset for the children added or removed.
        displayOffset += dx;
        int left = displayOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            // Children are placed edge to edge from displayOffset, at the top of this view, with
            // their measured sizes.
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The non-short-circuit | lets the gesture detector see every event, even when a child has
        // handled it.
        return super.dispatchTouchEvent(event) | gestureDetector.onTouchEvent(event);
    }

    boolean handleFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        synchronized (this) {
            // Flings from the current target, with the velocity negated because a leftward swipe,
            // whose velocity is negative, must raise the scroll position; the range is 0 to maxX,
            // with no vertical movement.
            scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
        }
        // Starts the chain of layout passes that onLayout continues while the scroller runs.
        requestLayout();
        return true;
    }

    boolean handleDown(MotionEvent event) {
        // A touch down stops any fling in progress.
        scroller.forceFinished(true);
        return true;
    }
}
