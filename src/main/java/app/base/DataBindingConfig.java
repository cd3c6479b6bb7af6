/*
 * Collects binding-variable values keyed by variable id, which BaseFragment2 copies into the
 * inflated binding, alongside a layout id and a view model.
 */
package app.base;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class DataBindingConfig {
    public int layoutId;
    public ViewModel viewModel;
    public final SparseArray<? super Object> variables = new SparseArray<>();

    public DataBindingConfig(int layoutId, ViewModel viewModel) {
        this.layoutId = layoutId;
        this.viewModel = viewModel;
    }

    @NotNull
    public final DataBindingConfig addVariable(int variableId,  Object o) {
        // Only the first value for an id is kept: addVariable(3, a).addVariable(3, b) leaves a. An
        // id stored with null can be replaced later.
        if (this.variables.get(variableId) == null) {
            this.variables.put(variableId, o);
        }

        return this;
    }

    @NotNull
    public final SparseArray<? super Object> getVariables() {
        return this.variables;
    }
}
