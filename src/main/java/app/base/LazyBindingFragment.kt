/*
 * Defers view setup and data loading until the first onResume where the fragment is not hidden,
 * once per view; init only casts the binding, and onDestroyView clears the flag so a recreated
 * view loads again.
 */
package app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * 带DataBinding的Fragment基类
 * 带懒加载的fragment基类，用在ViewPager内适用
 */
abstract class LazyBindingFragment<T : ViewDataBinding> : BaseFragment2() {
    lateinit var binding: T
    var isLoaded = false
        private set

    override fun init(bundle: Bundle?) {
        setHasOptionsMenu(showAction())
        //DataBing
        binding = mBinding as T
    }

    /**
     * 子类如果要使用懒加载，不能重写[init]去初始化view或者数据
     * 而是重写[lazyInit]
     */
    open fun lazyInit() {
        initView()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is skipped here and waits for a later onResume.
        if (!isLoaded && !isHidden) {
            lazyInit()
            isLoaded = true
        }
    }
}
