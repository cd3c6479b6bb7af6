/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which the
 * registry does not serve: the contract of a module's generated mapper from layout ids and root
 * tags to binding classes.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * These lookups give null or 0 here unless a subclass overrides them, unlike the library, where
 * they are abstract.
 */
public abstract class DataBinderMapper {
    // A module's mapper answers for its own layouts; one that maps none keeps these answers.
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
