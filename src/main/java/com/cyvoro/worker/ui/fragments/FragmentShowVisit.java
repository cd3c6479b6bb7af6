/*
 * Shows one stored visit record in read-only form. initView reads the visit id from the host
 * activity's intent and sets up the toolbar and the type spinner. initData then calls
 * getFirstData, which fetches the visit detail. Depending on its type field, it lazily inflates
 * one of two forms (initInner for type "1" or any other value, initOutter for type "2"), attaches
 * it, fills its fields and disables the type spinner. For the inner form a second request loads
 * the question tree, whose child ids are matched by position to the check boxes to restore the
 * saved selections.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.AddStoreQuestion;
import com.cyvoro.worker.model.VisitDetail;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PaintFragment;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;
import com.cyvoro.worker.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentShowVisit extends BaseFragment {

    /**
     * Container from the main layout that getFirstData empties and refills with exactly one of the
     * two forms on each load.
     */
    private LinearLayout mLinearLayout;

    /**
     * Type spinner from the main layout: getFirstData selects position 0 for type "1" and position
     * 1 for type "2", then disables it.
     */
    private Spinner spinner;

    private ChildClickableLinearLayout innerUnclick;
    private EditText comment1, comment2, comment3, comment4;
    private EditText gradeResult, submitNote;
    private ImageView realSign;
    private EditText header, headerMobile, shopAddress;
    /**
     * Root of the inner form, inflated once by initInner and reused on later loads; null until the
     * first response whose type is not "2".
     */
    private View innerView;

    private ChildClickableLinearLayout outterUnclick;
    private Spinner training;
    /**
     * Root of the outer form, inflated once by initOutter on the first type "2" response and
     * reused afterwards.
     */
    private View outView;
    private EditText outHeader,outHeaderMobile, outShopAddress;
    private EditText outShopName, outShopArea, outNewActivity, outNote;

    /**
     * Tag view on the outer form; its append and delete events are mirrored into brandList.
     */
    private TagGroup mTagGroup;

    /**
     * Replaced in initView by the intent extra; it is sent with the detail request and appended to
     * the export page address.
     */
    private String visitID = "";
    private List<String> selectFalse = new ArrayList<>();

    /**
     * Child question ids flattened across all question groups in server order; index i is meant to
     * pair with checkBoxList index i.
     */
    private List<String> idList = new ArrayList<>();

    private EditText perfectPoint, perfectGrade;
    private EditText otherQuiz;

    private Spinner stateSpinner;
    private TextView netPoint;
    private PictureFragment mPictureFragment, lightPhotos;
    /**
     * File path handed back by the paint dialog; set even when no bitmap came back.
     */
    private String mSignPicPath;


    private TextView belongTo;

    private CheckBox check1_1,check1_2,check1_3,check1_4,check1_5,check1_6,check1_7,check1_8;
    private CheckBox check2_1,check2_2,check2_3,check2_4,check2_5;
    private CheckBox check3_1,check3_2,check3_3,check3_4,check3_5;
    private CheckBox check4_1,check4_2,check4_3,check4_4,check4_5;

    private EditText note1,note2,note3,note4;
    private List<AddStoreQuestion> mAddStoreQuestion;

    /**
     * The inner form's check boxes in group order (8, 5, 5 and 5 boxes, 23 in all), rebuilt by
     * initInner and addressed by index from the question callback.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    private EditText xunchaNum;
    private LinearLayout xunchaParent;

    private Spinner attitude;

    /**
     * Brand tags currently shown in mTagGroup, kept in step by the tag change listener set in
     * initOutter.
     */
    private List<String> brandList = new ArrayList<>();

    /**
     * Inflates the inner form without a parent and binds every field to its member. It also wires
     * the signature dialog, fills the open-state spinner and rebuilds checkBoxList, then returns
     * the root for getFirstData to attach.
     */
    private View initInner() {
        View innerView = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_visit_inner, null);
        innerUnclick = (ChildClickableLinearLayout) innerView.findViewById(R.id.top_parent);
        innerUnclick.setChildClickable(false);
        comment1 = (EditText) innerView.findViewById(R.id.comment_1);
        comment2 = (EditText) innerView.findViewById(R.id.comment_2);
        comment3 = (EditText) innerView.findViewById(R.id.comment_3);
        comment4 = (EditText) innerView.findViewById(R.id.comment_4);

        xunchaNum = (EditText) innerView.findViewById(R.id.xuncha_number);
        xunchaParent = (LinearLayout) innerView.findViewById(R.id.xuncha_parent);
        // The xuncha row is forced visible here because it carries the order number that
        // getFirstData fills in.
        xunchaParent.setVisibility(View.VISIBLE);

        submitNote = (EditText) innerView.findViewById(R.id.submit_note);

        perfectPoint = (EditText) innerView.findViewById(R.id.perfect_point);
        otherQuiz = (EditText) innerView.findViewById(R.id.other_quiz);


        header = (EditText) innerView.findViewById(R.id.header);
        headerMobile = (EditText) innerView.findViewById(R.id.header_mobile);
        shopAddress = (EditText) innerView.findViewById(R.id.shop_address);
        perfectGrade = (EditText) innerView.findViewById(R.id.perfect_grade);

        note1 = (EditText) innerView.findViewById(R.id.note_1);
        note2 = (EditText) innerView.findViewById(R.id.note_2);
        note3 = (EditText) innerView.findViewById(R.id.note_3);
        note4 = (EditText) innerView.findViewById(R.id.note_4);
        gradeResult = (EditText) innerView.findViewById(R.id.grade_result);
        TextView nowSign = (TextView) innerView.findViewById(R.id.now_sign);
        realSign = (ImageView) innerView.findViewById(R.id.real_sign);
        // Tapping nowSign opens PaintFragment as a dialog tagged "paint_dialog". Its callback
        // shows the bitmap in realSign only when it is non-null, but always logs the path and
        // stores it in mSignPicPath.
        nowSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.showDialog(getActivity(), PaintFragment.getInstance("", (bitmap, path) -> {
                    if (bitmap != null) {
                        realSign.setImageBitmap(bitmap);
                    }
                    Common.showLog(className + path);
                    mSignPicPath = path;
                }), "paint_dialog");
            }
        });
        netPoint = (TextView) innerView.findViewById(R.id.net_point);
        belongTo = (TextView) innerView.findViewById(R.id.belong_to);

        stateSpinner = (Spinner) innerView.findViewById(R.id.state);

        // Open-state choices. getFirstData relies on these positions: 0 for a blank or unknown
        // value, 1 for "1" and 2 for "0".
        List<BaseListAdapter.IdNameItem> sps = new ArrayList<>();
        sps.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3129), false));
        sps.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3130), false));
        sps.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3131), false));
        BaseListAdapter sp_adapter = new BaseListAdapter(sps, getContext());
        stateSpinner.setAdapter(sp_adapter);

        check1_1 = (CheckBox) innerView.findViewById(R.id.check1_1);
        check1_2 = (CheckBox) innerView.findViewById(R.id.check1_2);
        check1_3 = (CheckBox) innerView.findViewById(R.id.check1_3);
        check1_4 = (CheckBox) innerView.findViewById(R.id.check1_4);
        check1_5 = (CheckBox) innerView.findViewById(R.id.check1_5);
        check1_6 = (CheckBox) innerView.findViewById(R.id.check1_6);
        check1_7 = (CheckBox) innerView.findViewById(R.id.check1_7);
        check1_8 = (CheckBox) innerView.findViewById(R.id.check1_8);

        check2_1 = (CheckBox) innerView.findViewById(R.id.check2_1);
        check2_2 = (CheckBox) innerView.findViewById(R.id.check2_2);
        check2_3 = (CheckBox) innerView.findViewById(R.id.check2_3);
        check2_4 = (CheckBox) innerView.findViewById(R.id.check2_4);
        check2_5 = (CheckBox) innerView.findViewById(R.id.check2_5);

        check3_1 = (CheckBox) innerView.findViewById(R.id.check3_1);
        check3_2 = (CheckBox) innerView.findViewById(R.id.check3_2);
        check3_3 = (CheckBox) innerView.findViewById(R.id.check3_3);
        check3_4 = (CheckBox) innerView.findViewById(R.id.check3_4);
        check3_5 = (CheckBox) innerView.findViewById(R.id.check3_5);

        check4_1 = (CheckBox) innerView.findViewById(R.id.check4_1);
        check4_2 = (CheckBox) innerView.findViewById(R.id.check4_2);
        check4_3 = (CheckBox) innerView.findViewById(R.id.check4_3);
        check4_4 = (CheckBox) innerView.findViewById(R.id.check4_4);
        check4_5 = (CheckBox) innerView.findViewById(R.id.check4_5);

        // Cleared first so that rebuilding never leaves a stale set of boxes ahead of the new
        // ones, since the boxes are found by index.
        checkBoxList.clear();
        // The order added here must match the order in which question ids are flattened into
        // idList. For example, the sixth id in idList checks check1_6.
        checkBoxList.add(check1_1);
        checkBoxList.add(check1_2);
        checkBoxList.add(check1_3);
        checkBoxList.add(check1_4);
        checkBoxList.add(check1_5);
        checkBoxList.add(check1_6);
        checkBoxList.add(check1_7);
        checkBoxList.add(check1_8);

        checkBoxList.add(check2_1);
        checkBoxList.add(check2_2);
        checkBoxList.add(check2_3);
        checkBoxList.add(check2_4);
        checkBoxList.add(check2_5);

        checkBoxList.add(check3_1);
        checkBoxList.add(check3_2);
        checkBoxList.add(check3_3);
        checkBoxList.add(check3_4);
        checkBoxList.add(check3_5);

        checkBoxList.add(check4_1);
        checkBoxList.add(check4_2);
        checkBoxList.add(check4_3);
        checkBoxList.add(check4_4);
        checkBoxList.add(check4_5);

        return innerView;
    }

    /**
     * Inflates the outer form without a parent, fills the training and attitude spinners, binds
     * the text fields and wires the brand tag listener. Returns the root for getFirstData to
     * attach.
     */
    private View initOutter() {
        View outView = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_visit_out, null);
        outterUnclick = (ChildClickableLinearLayout) outView.findViewById(R.id.top_parent);
        outterUnclick.setChildClickable(false);
        training = (Spinner) outView.findViewById(R.id.training);
        // Training choices: a blank entry at position 0, then ids "1" to "3" at positions 1 to 3.
        // getFirstData selects the position equal to the stored training value.
        List<BaseListAdapter.IdNameItem> strings = new ArrayList<>();
        strings.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3129), false));
        strings.add(new BaseListAdapter.IdNameItem("1", "强", false));
        strings.add(new BaseListAdapter.IdNameItem("2", "中", false));
        strings.add(new BaseListAdapter.IdNameItem("3", "弱", false));
        BaseListAdapter mBaseListAdapter = new BaseListAdapter(strings, getContext());
        training.setAdapter(mBaseListAdapter);

        attitude = (Spinner) outView.findViewById(R.id.attitude);
        // Attitude choices: a blank entry at position 0, then id "1" at position 1 and id "2" at
        // position 2, which matches how getFirstData maps the stored value.
        List<BaseListAdapter.IdNameItem> stringss = new ArrayList<>();
        stringss.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3129), false));
        stringss.add(new BaseListAdapter.IdNameItem("1", "优", false));
        stringss.add(new BaseListAdapter.IdNameItem("2", "良", false));
        BaseListAdapter mBaseListAdapters = new BaseListAdapter(stringss, getContext());
        attitude.setAdapter(mBaseListAdapters);


        outShopName = (EditText) outView.findViewById(R.id.shop_name);
        outHeader = (EditText) outView.findViewById(R.id.header_name);
        outHeaderMobile = (EditText) outView.findViewById(R.id.header_mobile);
        outShopAddress = (EditText) outView.findViewById(R.id.shop_address);
        outShopArea = (EditText) outView.findViewById(R.id.shop_area);
        outNewActivity = (EditText) outView.findViewById(R.id.new_activity);
        outNote = (EditText) outView.findViewById(R.id.note);
        mTagGroup = (TagGroup) outView.findViewById(R.id.tag_group);
        // Each appended tag is added to brandList. Each deleted tag removes its first equal entry
        // through List.remove(Object), so a duplicate tag stays once.
        mTagGroup.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tagGroup, String tag) {
                brandList.add(tag);
            }

            @Override
            public void onDelete(TagGroup tagGroup, String tag) {
                brandList.remove(tag);
            }
        });
        return outView;
    }

    /**
     * Left empty because this screen loads a single record and has no further pages.
     */
    @Override
    public void getNextData() {

    }

    /**
     * Requests the visit detail on the io scheduler and handles the result on the Android main
     * thread, because the callback touches views.
     */
    @Override
    public void getFirstData() {
        Retro.get().getMyVisitDetail(mUserModel.getToken(), mUserModel.getUserid(), visitID).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<VisitDetail>() {
                    @Override
                    public void success(final VisitDetail element) {

                        // Clears the container before attaching a form, so repeated loads never
                        // stack the inner and outer forms.
                        mLinearLayout.removeAllViews();
                        // Only "2" picks the outer form. Type "1", any other string and null all
                        // reach the inner form, since "1".equals(null) is false.
                        if ("1".equals(element.getType())) {
                            if (innerView == null) {
                                innerView = initInner();
                            }
                            mLinearLayout.addView(innerView);
                            innerView.setVisibility(View.VISIBLE);
                            if (outView != null) {
                                outView.setVisibility(View.GONE);
                            }
                        } else if ("2".equals(element.getType())) {
                            if (outView == null) {
                                outView = initOutter();
                            }
                            outView.setVisibility(View.VISIBLE);
                            mLinearLayout.addView(outView);
                            if (innerView != null) {
                                innerView.setVisibility(View.GONE);
                            }
                        } else {
                            if (innerView == null) {
                                innerView = initInner();
                            }
                            mLinearLayout.addView(innerView);
                            innerView.setVisibility(View.VISIBLE);
                            if (outView != null) {
                                outView.setVisibility(View.GONE);
                            }
                        }

                        // A type that is neither "1" nor "2" gets the inner form attached but left
                        // unfilled, with the type spinner untouched but still disabled at the end.
                        if ("1".equals(element.getType())) {
                            spinner.setSelection(0);

                            header.setText(element.getHeader());
                            headerMobile.setText(element.getHeadermobile());

                            // The stored open value is mapped to a spinner position. For example
                            // "0" selects position 2 and a null value selects the blank entry at
                            // 0.
                            if ("1".equals(element.getOpen())) {
                                stateSpinner.setSelection(1);
                            } else if ("0".equals(element.getOpen())) {
                                stateSpinner.setSelection(2);
                            } else {
                                stateSpinner.setSelection(0);
                            }

                            shopAddress.setText(element.getAddress());
                            comment1.setText(element.getGrade1());
                            comment2.setText(element.getGrade2());
                            comment3.setText(element.getGrade3());
                            comment4.setText(element.getGrade4());
                            note1.setText(element.getNote1());
                            note2.setText(element.getNote2());
                            note3.setText(element.getNote3());
                            note4.setText(element.getNote4());
                            gradeResult.setText(element.getGrade());
                            netPoint.setText(element.getStorepidname());
                            belongTo.setText(element.getStorename());

                            perfectPoint.setText(element.getHighlight());
                            perfectGrade.setText(element.getHighlightgrade());
                            otherQuiz.setText(element.getOtherq());

                            submitNote.setText(element.getNote());
                            xunchaNum.setText(element.getOrderno());


                            // Glide loads the stored signature image from its URL into realSign,
                            // replacing anything drawn earlier.
                            Glide.with(mContext).load(element.getSignurl()).into(realSign);

                            // Each photo list gets its own PictureFragment, which replaces
                            // whatever is in its container. A null list leaves that container as
                            // it was.
                            if (element.getPiclist() != null) {
                                Common.showLog(element.getPiclist());
                                mPictureFragment = PictureFragment.getInstance(element.getPiclist(), 1, YXGApp.getIdString(R.string.batch_format_string_3134));
                                getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();
                            }
                            if (element.getLightlist() != null) {
                                Common.showLog(element.getLightlist());
                                lightPhotos = PictureFragment.getInstance(element.getLightlist(), 1, YXGApp.getIdString(R.string.batch_format_string_3135));
                                getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, lightPhotos).commit();
                            }
                            // A second request fetches the question tree. Its answer is applied
                            // only if the inner form is still shown when it arrives, because a
                            // later load may have switched to the outer form.
                            Retro.get().addStoreMessage(mUserModel.getToken(), mUserModel.getUserid()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new ListCtrl<AddStoreQuestion>() {
                                        @Override
                                        public void success(List<AddStoreQuestion> list) {
                                            if (innerView != null) {
                                                if (innerView.getVisibility() == View.VISIBLE) {
                                                    for (AddStoreQuestion mAddStoreQuestion : list) {
                                                        for (AddStoreQuestion.ChildBean bean : mAddStoreQuestion.getChild()) {
                                                            // Flattens each group's child ids in order, giving
                                                            // one id per check box when the server returns 23
                                                            // children.
                                                            idList.add(bean.getId());
                                                        }
                                                    }
                                                    // Check boxes are in the same order as the question ids
                                                    if (idList.size() == checkBoxList.size()) {
                                                        // When the id count differs from the number of
                                                        // boxes, nothing is checked. Otherwise each id in
                                                        // the comma list is looked up. For example, with
                                                        // select "b,x" where b is at index 1, check1_2 is
                                                        // checked and the unknown "x" (index -1) is skipped.
                                                        if (!TextUtils.isEmpty(element.getSelect())) {
                                                            String[] all = element.getSelect().split(",");
                                                            for (String temp : all) {
                                                                int i = idList.indexOf(temp);
                                                                if (i >= 0) {
                                                                    checkBoxList.get(i).setChecked(true);
                                                                }
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                        }
                                    });

                        } else if ("2".equals(element.getType())) {
                            // Outer form: header, mobile, address, store details and note are
                            // copied straight from the detail.
                            spinner.setSelection(1);
                            outHeader.setText(element.getMastername());
                            outHeaderMobile.setText(element.getHeadermobile());
                            outShopAddress.setText(element.getAddress());
                            outShopName.setText(element.getStorename());
                            outShopArea.setText(element.getStorearea());
                            outNewActivity.setText(element.getActivity());
                            outNote.setText(element.getNote());

                            // The stored brands are a comma-separated string, split into one tag
                            // each; an empty or null value leaves the tags unset.
                            if (!TextUtils.isEmpty(element.getBrand())) {
                                mTagGroup.setTags(element.getBrand().split(","));
                            }
                            // Only "1" and "2" move the attitude spinner. Any other non-empty
                            // value leaves the blank entry selected.
                            if (!TextUtils.isEmpty(element.getAttitude())) {
                                if (element.getAttitude().equals("1")) {
                                    attitude.setSelection(1);
                                } else if (element.getAttitude().equals("2")) {
                                    attitude.setSelection(2);
                                }
                            }
                            // Training values "1" to "3" select the same position; anything else
                            // keeps position 0.
                            if (!TextUtils.isEmpty(element.getTraining())) {
                                if (element.getTraining().equals("1")) {
                                    training.setSelection(1);
                                } else if (element.getTraining().equals("2")) {
                                    training.setSelection(2);
                                } else if (element.getTraining().equals("3")) {
                                    training.setSelection(3);
                                }
                            }
                            // The outer form has only the main photo container and no highlight
                            // photos.
                            if (element.getPiclist() != null) {
                                Common.showLog(element.getPiclist());
                                mPictureFragment = PictureFragment.getInstance(element.getPiclist(), 1, YXGApp.getIdString(R.string.batch_format_string_3134));
                                getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();
                            }
                            // The note field is disabled explicitly, in addition to the form's
                            // non-clickable children.
                            outNote.setEnabled(false);
                        }
                        // Runs for every response type, so the shop type can never be changed on
                        // this screen.
                        spinner.setEnabled(false);
                    }
                });
    }

    /**
     * Starts the single detail load as soon as the fragment's data is initialised.
     */
    @Override
    public void initData() {
        getFirstData();
    }

    @Override
    public void initLayout() {
        // Selects the main layout resource for this screen, which holds the toolbar, type spinner,
        // form container and submit view.
        mLayoutID = R.layout.fragment_add_visit_unclick;
    }

    @Override
    public View initView(View mView) {

        // Replaces the empty default with the intent extra "visit id". getStringExtra returns null
        // when the extra is absent.
        visitID = getActivity().getIntent().getStringExtra("visit id");

        Toolbar toolbar = (Toolbar) mView.findViewById(R.id.toolbar);
        // The navigation icon finishes the host activity, because this fragment is the whole
        // screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        toolbar.inflateMenu(R.menu.export_menu);
        // Only action_1 does anything: it opens the export page for visitID in a browser.
        // Returning false for every item leaves the click unconsumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_1) {
                    HelpUtils.startBrowser(mContext,"http://portal.example/index.php/M/storeprint/id/" + visitID,
                            YXGApp.getIdString(R.string.batch_format_string_3125));
                }
                return false;
            }
        });

        mLinearLayout = (LinearLayout) mView.findViewById(R.id.create_linear);
        spinner = (Spinner) mView.findViewById(R.id.shop_type_sp);
        // Type choices with ids "0" and "1". Position 0 stands for visit type "1" and position 1
        // for type "2" in getFirstData.
        List<BaseListAdapter.IdNameItem> spinnerData = new ArrayList<>();
        spinnerData.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3126), false));
        spinnerData.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3127), false));
        BaseListAdapter mBaseListAdapter = new BaseListAdapter(spinnerData, getContext());
        spinner.setAdapter(mBaseListAdapter);

        TextView submit = (TextView) mView.findViewById(R.id.submit);

        toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_3128));
        // The submit view is hidden because this screen only displays an existing visit and never
        // sends the form back.
        submit.setVisibility(View.GONE);

        return mView;
    }
}
