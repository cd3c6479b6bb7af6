/*
 * Shows a paged product list with four dropdown filter chips: sale type, origin, brand and
 * category. Picking an entry in a chip's popup stores that value in one of four filter fields and
 * reloads the list. loadData and loadMore pass those fields, the order number and the search text
 * to SaleViewModel.getSalesList. The salesList observer rebinds the adapter, and the showType
 * observer swaps between grid and linear layouts. The toolbar switch item flips showType, and a
 * row click opens the detail destination with the sale and the order in a bundle.
 */
package com.cyvoro.worker.ui.fragment.newsale

import com.cyvoro.worker.extensions.setNoRepeatClick
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexboxLayout
import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.databinding.FragmentSalesNewBinding
import com.cyvoro.worker.interf.OnItemClickListener
import com.cyvoro.worker.ui.fragment.AppListVMFragment
import com.cyvoro.worker.ui.fragments.DialogBrandView
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.TAG_CLASSNAME
import com.cyvoro.worker.utils.createColorStateList
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getResColor
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.utils.startNewActivity
import com.cyvoro.worker.viewmodel.SaleViewModel
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.getInt

import androidx.appcompat.content.res.AppCompatResources
import com.cyvoro.worker.utils.dip2px

class SalesFragment : AppListVMFragment<FragmentSalesNewBinding,SaleViewModel,SalesAdapter>() ,
    OnItemClickListener{
    //品牌 用于过滤
    private var mMachineBrand: String? = null
    //品类 用于过滤
    private var mMachineType: String? = null
    //商品来源 用于过滤
    private var mOrigin: String? = null
    //商品类型 用于过滤
    private var mSaleType: String? = null
    /**
     * The ids "1" to "4" decide which view model list a chip's popup shows and which filter field
     * a pick writes.
     */
    var mSelector: List<BaseListAdapter.IdNameItem>? = null;
    /**
     * TAG01 is the base added to each item id to build the chip's view id.
     */
    @SuppressLint("ResourceType")
    var TAG01 = 10000
    /**
     * Gap in dp on the left and right of each chip; addSelector converts it with dp2px.
     */
    private val space = 10

    override fun getLayoutId(): Int? {
        return R.layout.fragment_sales_new
    }

    override fun bindData() {
        super.bindData()
        // Runs on every salesList change, so the adapter refreshes after each page load.
        adapter.updateList()
    }

    fun initRecycler() {
        // A showType of 0 gives a two-column grid; 1, any other value or null gives a
        // single-column list.
        if (viewModel?.showType?.value == 0) {
            recyclerView?.layoutManager =GridLayoutManager(requireContext(),2)
        }else{
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        }
    }
    override fun initView() {
        super.initView()
        setHasOptionsMenu(true)
        mToolbar?.title = "商品列表"
        // mSelector was just set to an empty list, so the size check below always passes and the
        // four default chips are used in this order.
        mSelector = ArrayList()
        binding.searchLayout.inputBox.setHint( "商品搜索：请输入商品关键词")
        initRecycler()
        var filterRg = binding.filterRg
        // Clearing first stops chips from being added twice if initView runs again.
        filterRg.removeAllViews()

        if (mSelector?.size == 0){
            mSelector = listOf<BaseListAdapter.IdNameItem>( BaseListAdapter.IdNameItem("3", "商品类型"),
                BaseListAdapter.IdNameItem("4", "来源"),
                BaseListAdapter.IdNameItem("1", "品牌"),
                BaseListAdapter.IdNameItem("2", "品类"))
        }

        for (item in mSelector!!){
            addSelector(filterRg, item)
        }

        viewModel?.initFilter(orderModel,mMachineBrand,mMachineType)
    }

    override fun initAdapter(): SalesAdapter? {
        var adapter =SalesAdapter(viewModel, requireContext())
        adapter.setOnItemClickListener(this) // 设置点击事件
        return adapter
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(SaleViewModel::class.java)
        LogUtils.LOGD(TAG,"SalesFragment viewModel="+viewModel)
    }

    override fun loadData() {
        super.loadData()
        // Unset filters are sent as null, and the page number comes from the base class.
        viewModel?.getSalesList(orderModel?.orderno,mSaleType,mOrigin,mMachineBrand,mMachineType, binding?.searchLayout?.inputBox?.getText().toString(),page)
    }

    override fun loadMore() {
        // Takes the same arguments as loadData but does not call super.loadData, so only the page
        // value tells this request apart.
        viewModel?.getSalesList(orderModel?.orderno,mSaleType,mOrigin,mMachineBrand,mMachineType, binding.searchLayout.inputBox.getText().toString(),page)
    }

    override fun loadMoreEnabled(): Boolean {
        return true
    }

    override fun observe() {
        super.observe()
        viewModel?.salesList?.observe(this, Observer {
            bindData()
        })
        //数据展示方式改变 0：网格 其他：列表
        viewModel?.showType?.observe(this, Observer {
            initRecycler()
            // Every row is rebound so the items show under the layout manager initRecycler just
            // set.
            adapter.notifyDataSetChanged()
        })
    }

    override fun setClick() {
        // The handler is attached to btnSearch, and the when picks a branch by the clicked view's
        // id; a search reloads with the current text and filters.
        setNoRepeatClick(binding.searchLayout.btnSearch) { view ->
            when (view?.id) {
                R.id.btn_search -> loadData()
                R.id.now_scan ->{
                    //点击扫码的回传
                    startNewActivity(requireContext(), mapOf(TAG_CLASSNAME to SalesFragment::class.java.name),true)
                }
                else -> {}
            }
        }
    }

    /*
    * 创建toolbar中的菜单
    * *@param menu*@param inflater*/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // R.menu.new_sale provides action_switch, which onOptionsItemSelected handles.
        inflater.inflate ( R.menu.new_sale,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    // onItemClick  item的点击事件
    override fun onItemClick(view: View?, position: Int, viewType: Int) {
        val controller = nav()
        val bundle = Bundle()
        // The position indexes salesList directly, so adapter rows must follow the list's order;
        // if the list is null, the url and sale are stored as null.
        val sale = viewModel?.salesList?.value?.get(position)
        bundle.putString("url", sale?.url)
        bundle.putString("title", "商品详情")
        bundle.putSerializable("ORDER", orderModel)
        bundle.putSerializable("salebean", sale)
        controller.navigate(R.id.action_to_detail, bundle)
    }

    /**
     * 右上角的点击事件
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_switch->{ //展示方式改变
                // 0 becomes 1, while 1 or null becomes 0. postValue delivers the change later, and
                // the showType observer then rebuilds the layout.
                viewModel?.showType?.postValue(if (viewModel?.showType?.value == 0) 1 else 0)
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }





    /**
     * 添加 筛选
     * 商品类型，来源，品牌，品类
     * @param view
     * @param item
     */
    private fun addSelector(view: FlexboxLayout, item: BaseListAdapter.IdNameItem) {
        // A 5 dp corner radius and a 0.6 dp border, both converted to pixels.
        val radius: Int = dip2px(5F) // 弧度
        val borderWidth: Int = dip2px(0.6F) // 边框宽度
        val textView = TextView(view.getContext())
        textView.text = item.content
        // The two drawables differ only in fill color, white or gray. This gives visual feedback
        // along with the isSelected flag set in createBrandView.
        textView.background = getSelector(
            getDrawable(
                Color.TRANSPARENT,
                R.color.white,
                R.color.stroke_grey,
                borderWidth,
                radius.toFloat()
            ),
            getDrawable(
                Color.TRANSPARENT,
                R.color.gray_font,
                R.color.stroke_grey,
                borderWidth,
                radius.toFloat()
            )
        )
        // 添加一个箭头
        textView.setCompoundDrawablesWithIntrinsicBounds(
            null, null, AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_down
            ), null
        )
        val layoutParams = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        val p = textView.context.dp2px(space.toFloat())
        // A flex grow of 1 lets the chips on a row share any width left over.
        layoutParams.setFlexGrow(1f)
        layoutParams.setMargins(p, 0, p, 0)
        textView.layoutParams = layoutParams
        // 选择器 文字颜色
        val whiteText = getResColor(R.color.white_text)
        // Four colors go into the state list: black, white twice, and a disabled black.
        textView.setTextColor(
            createColorStateList(
                getResColor(R.color.black_text).toInt(),
                whiteText.toInt(),
                whiteText.toInt(),
                getResColor(R.color.black_text_disabled).toInt()
            )
        )
        textView.maxLines = 1
        textView.minWidth = dip2px(105F)
        // A unique id per chip, formed from TAG01 and the item id's getInt.
        textView.id = TAG01 + item.id.getInt()
        // Padding is twice the radius, so 10 dp on every side.
        val padding: Int = radius * 2
        textView.setPadding(padding, padding, padding, padding)
        view.addView(textView)
        // A new popup is built on every click, so it always binds the view model's lists as they
        // are at that moment.
        textView.setOnClickListener { view1: View? ->
            val brandView = createBrandView(item, textView)
            // 动画
            brandView.setAnimationStyle(R.style.PopUpAnimation) // 设置动画
            brandView.showAsDropDown(textView)
        }
    }

    /**
     * 创建弹框的View
     */
    private fun createBrandView(item: BaseListAdapter.IdNameItem, view: TextView): PopupWindow {
        // The chip stays selected while its popup is open. The subclass clears this in
        // onDetachedFromWindow, so the chip resets however the popup closes.
        view.isSelected = true
        val brandView: DialogBrandView = object : DialogBrandView(
            mContext
        ) {
            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                view.isSelected = false
            }
        }
        // The type tells which view model list the position indexes and which filter field gets
        // the value. Any other type leaves content null.
        brandView.onItemClickListener = com.cyvoro.worker.interf.OnItemClickListener { view1: View?, position: Int, type: Int ->
            try {
                var content: String? = null
                when (type) {
                    1 -> {
                        content = viewModel?.mBrands?.value?.get(position)?.brand
                        mMachineBrand = content
                    }
                    2 -> {
                        content = viewModel?.mMachineTypes?.value?.get(position)?.type
                        mMachineType = content
                    }
                    3 -> {
                        content = viewModel?.seleTypeList?.value?.get(position)?.name
                        mSaleType = content
                    }
                    4 -> {
                        content = viewModel?.originList?.value?.get(position)?.name
                        mOrigin = content
                    }
                    else -> {
                    }
                }
                // The chosen value replaces the chip's label text.
                view.text = content
                // 选择之后需要做的事情
                brandView.dismiss()
                //刷新list
                loadData()
            } catch (e: Exception) {
                // An exception, such as a bad index, skips dismiss and loadData, so the popup
                // stays open and the filters keep their old values.
                e.printStackTrace()
            }
        }

        // Each item id maps to the type code the click listener switches on. An id outside 1 to 4
        // binds no data to the popup.
        if (item.id.equals("1")) {
            brandView.bindData(viewModel?.mBrands?.value, 1)
        } else if (item.id.equals("2")) {
            brandView.bindData(viewModel?.mMachineTypes?.value, 2)
        } else if (item.id.equals("3")) {
            brandView.bindData(viewModel?.seleTypeList?.value, 3,1)
        } else if (item.id.equals("4")) {
            brandView.bindData(viewModel?.originList?.value, 4,1)
        }
        return brandView
    }
}
