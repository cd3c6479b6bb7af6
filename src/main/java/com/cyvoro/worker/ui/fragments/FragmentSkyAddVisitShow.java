/*
 * Shows a stored visit record, read from the intent extra "data", in read-only views, with a
 * picture fragment in picture_container. When the record has visit details, the four visit fields
 * are filled from them. Without a record, the fields keep their layout defaults and the picture
 * fragment receives a null list.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShowBinding;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ViewHistory;

public class FragmentSkyAddVisitShow extends BaseBindFragment<FragmentSkyAddVisitShowBinding> {

    private ViewHistory mViewHistory;
    private PictureFragment mPictureFragment;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit_show;
    }

    @Override
    public void initData() {
        // The cast yields null when the activity was started without a "data" extra, which leads
        // to the else branch below.
        mViewHistory = (ViewHistory) mActivity.getIntent().getSerializableExtra("data");
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        if (mViewHistory != null) {

            baseBind.userName.setText(mViewHistory.getUsername());
            baseBind.mobile.setText(mViewHistory.getMobile());
            baseBind.address.setText(mViewHistory.getAddress());
            baseBind.shopTypeSp.setText(mViewHistory.getOrgan());
            // Visit details are optional. When they are absent, only the customer fields are
            // filled and the four visit fields stay blank.
            if (mViewHistory.getVisitmsg() != null) {
                baseBind.visitContent.setText(mViewHistory.getVisitmsg().getVisitcontent());
                baseBind.feedback.setText(mViewHistory.getVisitmsg().getPro_feedback());
                baseBind.advice.setText(mViewHistory.getVisitmsg().getPro_suggest());
                baseBind.relatedPeople.setText(mViewHistory.getVisitmsg().getInvolve_people());
            }

            // Both branches build the fragment with mode 1 and the same title; only the picture
            // list differs.
            mPictureFragment = PictureFragment.getInstance(mViewHistory.getPiclist(),
                    1, YXGApp.getIdString(R.string.batch_format_string_2534));
            // replace, rather than add, keeps a single picture fragment in the container.
            getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();

        } else {
            mPictureFragment = PictureFragment.getInstance(null, 1,
                    YXGApp.getIdString(R.string.batch_format_string_2534));
            getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();

        }

    }
}
