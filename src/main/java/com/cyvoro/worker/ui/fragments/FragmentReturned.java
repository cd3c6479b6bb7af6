/*
 * Shows the details of one part return, taken from the item passed in as "parts". getFirstData
 * asks the server for that return's detail by item id, with the user's token and id, on an IO
 * thread, and handles the reply on the main thread. The reply adds one row per order part to the
 * list container and fills the tracking number, note and company fields. When pictures are
 * present, it also shows them in a PictureFragment. The views found in initView must exist before
 * the reply arrives, since success writes into them.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ReturnPartDetail;
import com.cyvoro.worker.ui.response.ReturnPartItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentReturned extends BaseFragment{
    private LinearLayout mLinearLayout;
    private PictureFragment picView;
    private EditText wuliuNumber;
    private EditText returnNote;
    private EditText companySpinner;
    /**
     * The return record given to newInstance; only its id is used, as the key for the detail
     * request.
     */
    private ReturnPartItem allItems;

    /**
     * The item is kept in the arguments, so it survives recreation. getFirstData reads its id, so
     * it must be non-null.
     */
    public static FragmentReturned newInstance(ReturnPartItem allItems){
        FragmentReturned returned = new FragmentReturned();
        Bundle args = new Bundle();
        args.putSerializable("parts", allItems);
        returned.setArguments(args);
        return returned;
    }

    @Override
    public void initBundle(Bundle bundle) {
        allItems = (ReturnPartItem) bundle.getSerializable("parts");
    }

    @Override
    public void getFirstData() {
        Retro.get().getReturnDoingDetail(mUserModel.getToken(),
                mUserModel.getUserid(),
                allItems.getId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<ReturnPartDetail>(
                ) {
                    @Override
                    public void success(ReturnPartDetail partDetail) {
                        // Each order part gets its own inflated row showing name, order number and
                        // quantity, with nothing checkable.
                        for(int i = 0;i<partDetail.getOrderpart().size();i++){
                            View view = LayoutInflater.from(mContext).inflate(R.layout.recy_return_part_no_checkbox,null);
                            TextView checkBox = view.findViewById(R.id.check_box);
                            TextView date = view.findViewById(R.id.order_no);
                            TextView size = view.findViewById(R.id.size);
                            checkBox.setText(partDetail.getOrderpart().get(i).getName());
                            date.setText(partDetail.getOrderpart().get(i).getOrderno());
                            size.setText(partDetail.getOrderpart().get(i).getNums());
                            mLinearLayout.addView(view);
                        }
                        wuliuNumber.setText(partDetail.getReturntrack().getTrackno());
                        returnNote.setText(partDetail.getReturntrack().getNote());
                        companySpinner.setText(partDetail.getReturntrack().getTrackcompany());
                        List<FinishOrderModel.OrderPic> orderPics = partDetail.getPic();
                        // Pictures are shown only when the list is non-null and non-empty;
                        // otherwise the container is left untouched.
                        if (orderPics != null && orderPics.size() != 0) {
                            for (int i = 0; i < orderPics.size(); i++) {
                                // Each picture's picurl is given the value of its url before the
                                // list is handed to PictureFragment.
                                orderPics.get(i).picurl = orderPics.get(i).url;
                            }
                            picView = PictureFragment.getInstance(orderPics, 1, YXGApp.getIdString(R.string.batch_format_string_2783));
                            // replace, not add, so a later call swaps the picture fragment instead
                            // of stacking another one.
                            getChildFragmentManager().beginTransaction().replace(R.id.picture_container, picView).commit();
                        }
                    }
                });
    }

    /**
     * The detail is a single record, so there is no next page to load.
     */
    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {
       getFirstData();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_parts_returned;
    }

    @Override
    public View initView(View rootView) {
        wuliuNumber = rootView.findViewById(R.id.wuliu_number);
        returnNote = rootView.findViewById(R.id.return_note);
        companySpinner = rootView.findViewById(R.id.wuliu_spinner);
        mLinearLayout = rootView.findViewById(R.id.create_linear);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The toolbar's navigation button closes the hosting activity.
        toolbar.setNavigationOnClickListener((v)->{
            mActivity.finish();
        });
        return rootView;
    }

}
