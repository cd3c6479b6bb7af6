/*
 * Binds each photo or video slot of a finish-order list into a tile. A filled slot shows its
 * picture (type 0) or a video badge (type 1) with a delete button, and an empty slot shows a
 * capture placeholder and its description. Taps go to the base class click listener with an action
 * code: 0 for an empty slot, 1 for a photo, 2 for a video. Deleting clears the slot's picurl in
 * allIllust, notifies deleteListener, then rebinds the row so it shows the empty state.
 */
package com.cyvoro.worker.ui.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.RecyPhotoItemBinding
import com.cyvoro.worker.model.FinishOrderModel

class PhotoAdapter :
    BaseAdapter<FinishOrderModel.OrderPic,RecyPhotoItemBinding> {
    private var isFirstIn = true
    /**
     * Type 0 is photo mode and type 1 is video mode. Other values skip both mode branches, and the
     * two-argument constructor sets 0.
     */
    private var type:Int
    var deleteListener:OnItemDeleteListener? = null
    constructor(list: List<*>?, context: Context) : super(
        list as MutableList<FinishOrderModel.OrderPic?>,
        context
    ){
        type = 0
    }

    constructor(list: List<*>?, context: Context,type:Int) : super(list as MutableList<FinishOrderModel.OrderPic?>,context){
        this.type = type
    }

    override fun initLayout() {
        mLayoutID = R.layout.recy_photo_item
    }

    override fun bindData(
        target: FinishOrderModel.OrderPic,
        bindView: ViewHolder<RecyPhotoItemBinding>,
        position: Int
    ) {
        bindView.baseBind.title.text = target.picdesc
        // A non-empty picurl marks the slot as filled, while null or "" falls through to the
        // placeholder branch.
        if (!TextUtils.isEmpty(target.picurl)){
            bindView.baseBind.titleLayout.visibility = View.INVISIBLE
            bindView.baseBind.cameraDelete.visibility = View.VISIBLE
            if (type == 0){
                bindView.baseBind.imageView.visibility = View.VISIBLE
                bindView.baseBind.isVideo.visibility = View.INVISIBLE
                Glide.with(mContext)
                    .load(target.picurl)
                    .into(bindView.baseBind.imageView)

                bindView.itemView.setOnClickListener { v ->
                    mOnItemClickListener.onItemClick(v,position,1)
                }
            }else if (type == 1){
                // No thumbnail is loaded in video mode; only the badge and click action differ
                // from photo mode.
                bindView.baseBind.isVideo.visibility = View.VISIBLE
                bindView.itemView.setOnClickListener { v ->
                    mOnItemClickListener.onItemClick(v,position,2)
                }
            }
        }else{
            if (type == 0){
                bindView.baseBind.bgImage.setImageResource(R.drawable.pickphotos_to_camera_normal)
            }else if (type == 1){
                bindView.baseBind.bgImage.setImageResource(R.drawable.video_take)
            }
            // These resets undo every visibility change the filled branch can make, because a
            // recycled holder may keep them from a previous binding.
            bindView.baseBind.cameraDelete.visibility = View.INVISIBLE
            bindView.baseBind.isVideo.visibility = View.INVISIBLE
            bindView.baseBind.imageView.visibility = View.INVISIBLE
            bindView.baseBind.titleLayout.visibility = View.VISIBLE
            bindView.itemView.setOnClickListener { v ->
                mOnItemClickListener.onItemClick(v,position,0)
            }
        }

        // The position is captured at bind time. notifyItemChanged reruns bindData, which now sees
        // an empty picurl and shows the placeholder.
        bindView.baseBind.cameraDelete.setOnClickListener { v ->
            val data  = allIllust[position]!!
            data.picurl = ""
            bindView.baseBind.imageView.visibility = View.INVISIBLE
            deleteListener?.onItemDelete(v,position,0)
            notifyItemChanged(position)
        }

    }


    interface OnItemDeleteListener{
        /**
         * This adapter always passes action 0.
         */
        fun  onItemDelete(v:View,position: Int,action:Int)
    }

}
