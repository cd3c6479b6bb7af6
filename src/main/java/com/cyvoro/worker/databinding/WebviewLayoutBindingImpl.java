/*
 * Implements the webview_layout binding with no variables. The constructor resolves eight views by
 * id plus the root into a nine-slot array. It passes them to the parent in field order and claims
 * the root by clearing its tag. executeBindings only resets the dirty flag, because no view
 * depends on a bound value.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

public class WebviewLayoutBindingImpl extends WebviewLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 8; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.news_container_ll, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.news_time_tv, 3);
        sViewsWithIds.put(R.id.news_files_rv, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.loading_vector, 7);
        sViewsWithIds.put(R.id.id_swiperefreshlayout, 8);
    }

    public WebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, e.g. contentTv from slot 2 first and
        // the web view from slot 5 last, so the casts must keep this order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.sdsmdg.harjot.vectormaster.VectorMasterView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.gzsll.jsbridge.WVJBWebView) bindings[5]
            );
        // The root's tag is cleared so it counts as bound.
        this.webParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only records that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id returns true although nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view takes bound values, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll sets the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
