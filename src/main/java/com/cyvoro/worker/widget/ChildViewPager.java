/*
 * Keeps horizontal drags inside a ViewPager nested in another scrolling parent, except at its
 * ends. ACTION_DOWN forbids the parent to intercept; a move on the first page hands the gesture
 * back unless it runs leftward, and a move on the last page hands it back unless it runs
 * rightward. Middle pages keep every drag because nothing re-allows interception there.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ChildViewPager  extends ViewPager {

    private boolean slidingRight;// 是否向右滑动
    private boolean slidingLeft;// 是否向左滑动
    private float lastX;// 记录点击的位置

    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildViewPager(Context context){
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                /**
                 * 通过requestDisallowInterceptTouchEvent方法,
                 * 禁止父类的容器调用onInterceptTouchEvent方法,
                 * 就是禁止拦截点击事件
                 */
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getCurrentItem() == 0) {
                    // Example on page 0: lastX 200, then a move to 150 latches slidingRight, so
                    // later moves stay with the pager until ACTION_UP; a first move to 250 instead
                    // lets the parent take over.
                    if (lastX > ev.getX() || slidingRight) {
                        slidingRight = true;
                        lastX = ev.getX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else if (getCurrentItem() == getAdapter().getCount() - 1) {//如果当前显示的是最后一页
                    if (lastX < ev.getX() || slidingLeft) {
                        slidingLeft = true;
                        lastX = ev.getX();
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // Clears both latches so the next gesture is judged afresh.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                lastX = ev.getX();
                slidingLeft = false;
                slidingRight = false;
            default:
                break;
        }
        // Returns true for every event after ViewPager has handled it, so this view keeps
        // receiving the rest of the gesture.
        super.onTouchEvent(ev);
        return true;
    }
}
