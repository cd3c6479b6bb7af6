/*
 * Shrinks and restores the height of an activity's content view as the visible window area
 * changes, such as when a soft keyboard opens or closes. assistActivity builds an instance, which
 * registers a global layout listener on the first child of the content frame. On each layout pass
 * the listener measures the visible display frame and, when that height differs from the last one
 * it acted on, sets a new layout height and requests layout. Whether a navigation bar is found
 * decides if its height is taken off the full root height first.
 */
package com.cyvoro.worker.ui.response;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always applies a height.
     */
    private int usableHeightPrevious;
    private static final String NAVIGATION = "navigationBarBackground";

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(Activity activity) {
        // The instance is not kept here; it stays reachable through the layout listener its
        // constructor registers.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private FrameLayout.LayoutParams frameLayoutParams;
    private Activity mActivity;

    private AndroidBug5497Workaround(Activity activity) {
        mActivity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // With no child at index 0, getChildAt returns null and the next line throws
        // NullPointerException.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The cast holds because the child sits in the content FrameLayout; later passes edit this
        // same params object, and requestLayout applies the change.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {

        if (isNavigationBarExist(mActivity)) {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                // Example: root height 2000 and navigation bar 100 give 1900. A visible height of
                // 1100 gives a difference of 800, above 1900 / 4 = 475, so the height becomes
                // 1100. A visible height of 1850 gives 50, so the height goes back to 1900.
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight()-getNavigationBarHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                // A difference of at most a quarter of the baseline is treated as no keyboard, so
                // small gaps do not shrink the view.
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height =usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        } else {
            int usableHeightNow = computeUsableHeight();
            if (usableHeightNow != usableHeightPrevious) {
                // With no navigation bar found, the full root view height is the baseline; the
                // threshold rule is the same.
                int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
                int heightDifference = usableHeightSansKeyboard - usableHeightNow;
                if (heightDifference > (usableHeightSansKeyboard / 4)) {
                    // keyboard probably just became visible
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                } else {
                    // keyboard probably just became hidden
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }
        }

    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible window frame, which leaves out areas covered by system windows
        // such as the keyboard.
        return (r.bottom - r.top);

    }


    // 获取底部导航栏高度
    private int getNavigationBarHeight() {
        Resources resources = mActivity.getResources();
        // Looks up the platform dimension "navigation_bar_height" by name in the android package
        // and returns its size in pixels.
        int resourceId =resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId);
    }


    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // -1 is View.NO_ID, so views without an id are skipped before their name is looked
                // up. A decor child whose id entry name is "navigationBarBackground" counts as a
                // navigation bar.
                if (vp.getChildAt(i).getId() != -1 && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }


}
