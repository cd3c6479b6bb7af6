/*
 * Fragment base that creates its data binding lazily and holds a view model; the binding config
 * pairs the layout id with whatever viewModel holds when getDataBindingConfig is called.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * Lazy data-binding fragment with a view model; the subclass sets [viewModel] in initViewModel
 * (e.g. with getFragmentViewModel) and adds its variables to the binding config.
 */
abstract class BaseVMFragment<T : ViewDataBinding, VM : ViewModel> : LazyBindingFragment<T>() {

    var viewModel: VM? = null

    override fun getDataBindingConfig(): DataBindingConfig? = DataBindingConfig(getLayoutId() ?: 0, viewModel)
}
