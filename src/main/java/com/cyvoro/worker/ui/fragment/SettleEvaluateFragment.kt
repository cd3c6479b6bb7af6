/*
 * Shows an evaluation model through data binding and keeps it current from events on the app's
 * EventBus. getInstance places the model and a display mode in the arguments; onCreate reads the
 * model back and registers for events, and initView pushes mode and model into the binding. Each
 * EvaluateModel event replaces the stored model and rebinds it only while the fragment is
 * attached.
 */
package com.cyvoro.worker.ui.fragment

import android.os.Bundle
import android.view.View
import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.FragmentEvaluateBinding
import com.cyvoro.worker.model.SettleModel
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.LogUtils
import org.greenrobot.eventbus.Subscribe

class SettleEvaluateFragment : BaseFragment(),
        View.OnClickListener {
    private lateinit var evaluateBinding: FragmentEvaluateBinding

    companion object {
        private val TAG = LogUtils.makeLogTag(SettleEvaluateFragment::class.java)

        val ARGS_MODEL = "tag_extra"

        /**
         * The model may be null and is stored as a Serializable; mode goes in under the "mode"
         * key, which initView reads with a default of 1.
         */
        @JvmStatic fun getInstance(model: SettleModel.EvaluateModel?, mode: Int): SettleEvaluateFragment {
            return SettleEvaluateFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable(ARGS_MODEL, model)
                    putInt("mode", mode)
                }
                arguments = bundle
            }
        }
    }

    private var evaluateModel: SettleModel.EvaluateModel? = null


    override fun initView(contentView: View) {
        val binding = dataBinding
        binding?.let {
            // evaluateBinding is assigned only here, and only when the binding has the expected
            // type.
            if (it !is FragmentEvaluateBinding)
                return
            it.also {
                evaluateBinding = it
                // The binding starts with the mode and model passed in the arguments.
                it.setMode(arguments?.getInt("mode", 1) ?: 1)
                it.setModel(evaluateModel)
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_evaluate
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so events arrive even while no view exists.
        CommonUtils.getEventBus().register(this)
        arguments?.let {
            // Stays null when the argument is missing or is not an EvaluateModel.
            evaluateModel = it.getSerializable(ARGS_MODEL) as? SettleModel.EvaluateModel
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        CommonUtils.getEventBus().unregister(this)
    }

    /**
     * Receives every EvaluateModel posted on the bus, on the posting thread by default.
     */
    @Subscribe
    fun recordCustomerChange(event: SettleModel.EvaluateModel) {
        LogUtils.LOGD(TAG, "recordCustomerChange event=" + event)
        // Stored even when not rebound, so a view created later by initView shows the latest
        // model.
        evaluateModel = event
        //如果Fragment在UI后台，不刷新
        if (isAdded && !isDetached) {
            evaluateBinding.setModel(evaluateModel)
        }
    }


}
