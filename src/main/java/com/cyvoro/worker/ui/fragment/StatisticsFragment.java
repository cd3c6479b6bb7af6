/*
 * Shows statistics as a horizontal date carousel linked to a pager, with one
 * StatisticsItemFragment page per date. The status argument picks the header: -1 gets
 * organization/master and time-range dropdown filters that share one FilterModel, and any other
 * value gets from/to date fields and a query button. Picking a date, querying, and applying or
 * clearing a filter all end in initRecyclerView. That method rebuilds the carousel and pager
 * adapters from the current calendar, mType, status and filterModel. Organization and master lists
 * are fetched over the network and pushed into the first filter popup.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.CarouselDateAdapter;
import com.cyvoro.worker.adapter.HackyViewPager;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.BaseUserModel;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FilterWindow;
import com.cyvoro.worker.widget.carousel.CarouselLayoutManager;
import com.cyvoro.worker.widget.carousel.CarouselZoomPostLayoutListener;
import com.cyvoro.worker.widget.carousel.CenterScrollListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pl.rspective.pagerdatepicker.view.DateRecyclerView;

/**
 * Acts as its own click, date-picker and filter-selection listener, so every user action is routed
 * back into this class.
 */
public class StatisticsFragment extends BaseFragment implements View.OnClickListener, FragmentModel, DatePickerCompat.OnDateSetListener, TextAdapter.OnSelectListener {

    private static final String TAG = LogUtils.makeLogTag(StatisticsFragment.class);

    /**
     * Argument key whose value is read into status, not mType; mType is read from the
     * "ORDER_STATE" key instead.
     */
    public static final String ARG_TYPE = "STATISTICS_TYPE";
    /**
     * Date mode: 0 locks the pager and disables nested scrolling, 1 starts the from field at
     * today, and 2 starts it at yesterday. It becomes 1 after any date is picked and is passed to
     * each page as its state.
     */
    private int mType = 0;

    private TextView filterTv;
    private TextView filterTimeTv;

    /**
     * -1 selects the filter header, the alternate title and the isCash flag on every page model;
     * any other value uses the from/to header.
     */
    private int status = 0;

    private DateRecyclerView carouselDateRv;
    private HackyViewPager datePager;

    private TextView fromTv;
    private TextView toTv;

    /**
     * Records which field the open date dialog edits (0 from, 1 to); onClick sets it before
     * showing the dialog and processDateSet reads it.
     */
    private int dateType = 0;

    /**
     * Stays null until a date is picked; the carousel then starts at this day instead of today.
     */
    private Calendar calendar;

    /**
     * Organization/master popup, built with type 2 and two label strings; masters are loaded into
     * its list slot 1 after an organization is tapped.
     */
    private FilterWindow mPopupWindow;
    /**
     * Time-range popup, built with type 0 and no labels.
     */
    private FilterWindow mPopupWindow2;

    /**
     * Holds the position of the most recently selected pager page.
     */
    private int curIndex = 0;

    public static StatisticsFragment getInstance(){
        return new StatisticsFragment();
    }

    /**
     * One instance shared by both popups and by every page model, so filter edits made here reach
     * pages built after the next rebuild.
     */
    public FilterModel filterModel = new FilterModel();

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        layout = R.layout.fragment_statistics;
        // Without arguments both values stay 0, giving the from/to header with a locked pager.
        if (getArguments() != null) {
            mType = getArguments().getInt("ORDER_STATE", 0);
            status = getArguments().getInt(ARG_TYPE, 0);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * Called only on the status -1 path, after filterTv and filterTimeTv exist, because the
     * dismiss listeners restyle them. Closing a popup restores the gray down-arrow look; it ends
     * by requesting the organization list for the first popup.
     */
    private void initPopupwindow() {
        mPopupWindow = new FilterWindow(getContext(), 2,
                Arrays.asList(YXGApp.getIdString(R.string.batch_format_string_4319), YXGApp.getIdString(R.string.batch_format_string_4320)),
                filterModel, this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setDismissListener(i -> {
            onDismiss(filterTv, true);
        });

        mPopupWindow2 = new FilterWindow(getContext(), 0, null, filterModel, this);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        mPopupWindow2.setDismissListener(i -> {
            onDismiss(filterTimeTv, true);
        });


        getOrgList();
    }

    /**
     * Called on every refresh; it replaces the carousel adapter and the pager adapter, so existing
     * pages are rebuilt with the current filters.
     */
    private void initRecyclerView(DateRecyclerView recyclerView) {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(RecyclerView.HORIZONTAL, false);
        // Centering a carousel item scrolls the pager to the same index with animation.
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            public void onCenterItemChanged(int i) {
                datePager.setCurrentItem(i, true);
            }
        });
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.addOnScrollListener(new CenterScrollListener());
        recyclerView.addItemDecoration(new pl.rspective.pagerdatepicker.view.RecyclerViewInsetDecoration(getActivity(), R.dimen.date_card_insets));

        // The carousel's first date is the picked calendar day if one exists, otherwise the
        // current moment.
        Calendar curCalendar = calendar != null ? calendar : Calendar.getInstance();

        Date from = null;
        Date to = null;
        // Only set when a date range is queried (mType != 0)
        Date selected = null;

        try {
            from = new Date(curCalendar.getTimeInMillis());

            Common.showLog("initRecyclerView aaa");
            // The last date is always two years from now, independent of the picked start.
            Calendar toDate = Calendar.getInstance();
            toDate.add(Calendar.YEAR, 2);
            to = new Date(toDate.getTimeInMillis());
            if (mType == 0) {
                Common.showLog("initRecyclerView bbb");

            } else {
                Common.showLog("initRecyclerView ccc");
                // In date mode 1 or 2 the from field's yyyy-MM-dd text becomes the preselected
                // day; a ParseException leaves selected null, so no day is preselected.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                selected = sf.parse(fromTv.getText().toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Together with the pager lock in initView, mode 0 keeps the date view from being
        // scrolled.
        if (mType == 0) {
            recyclerView.setNestedScrollingEnabled(false);
        }
        recyclerView.setAdapter(new CarouselDateAdapter(from, to, selected));

        // Each page's item id is treated as epoch milliseconds of its date; e.g. status -1 yields
        // type "-1" and isCash true, while status 3 yields type "3" and isCash false.
        pl.rspective.pagerdatepicker.adapter.DatePagerFragmentAdapter pagerAdapter = new pl.rspective.pagerdatepicker.adapter.DatePagerFragmentAdapter(getFragmentManager(), carouselDateRv.getDateAdapter()) {
            @Override
            public Fragment getFragment(int position, long itemId) {
                StatisticsModel model = new StatisticsModel();
                model.day = DateUtil.getDay(itemId);
                model.date = new Date(itemId);
                model.state = mType;
                model.type = status + "";
                model.isCash = status == -1;
                model.isServer = true;
                model.filterModel = filterModel;

                LogUtils.LOGD(TAG, "getFragment position=" + position);

                return StatisticsItemFragment.getInstance(model);
            }
        };

        datePager.setAdapter(pagerAdapter);

        // Binds the carousel to the pager so moving either one keeps the other on the same date.
        recyclerView.setPager(datePager);
        recyclerView.setDatePickerListener(new DateRecyclerView.DatePickerListener() {
            @Override
            public void onDatePickerPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onDatePickerItemClick(final pl.rspective.pagerdatepicker.model.DateItem item, final int position) {
                LogUtils.LOGD(TAG, "onDatePickerItemClick position=" + position);
            }

            @Override
            public void onDatePickerPageSelected(final int position) {
                // Writes the selected page's date into the from field, so a later query preselects
                // that day; with the filter header fromTv is null and nothing is written.
                if (fromTv != null) fromTv.setText(DateUtil.date2Str(((pl.rspective.pagerdatepicker.adapter.DefaultDateAdapter) carouselDateRv.getAdapter()).getItem(position).getDate(), "yyyy-MM-dd"));
                curIndex = position;
                LogUtils.LOGD(TAG, "onDatePickerPageSelected position=" + position);
            }

            @Override
            public void onDatePickerPageStateChanged(final int state) {
            }
        });


    }

    @Override
    public void initView(View view) {



        carouselDateRv = (DateRecyclerView) view.findViewById(R.id.list_horizontal);
        datePager = (HackyViewPager) view.findViewById(R.id.date_pager);

        ViewGroup contentTv = (ViewGroup) view.findViewById(R.id.statistics_content);
        // Clears any earlier header so repeated initView calls do not stack layouts.
        contentTv.removeAllViews();
        if (status != -1) {
            View filterView = View.inflate(getContext(), R.layout.layout_from_to, null);
            contentTv.addView(filterView);


            fromTv = ((TextView) filterView.findViewById(R.id.from_date_tv));
            toTv = ((TextView) filterView.findViewById(R.id.to_date_tv));
            filterView.findViewById(R.id.query_btn).setOnClickListener(this);
            fromTv.setOnClickListener(this);
            toTv.setOnClickListener(this);

            // Mode 1 shows today, mode 2 shows the day before today, and mode 0 shows a fixed
            // resource string; that string is only parsed after the mode changes.
            fromTv.setText(mType == 1 ? DateUtil.getCurDateStr("yyyy-MM-dd") :
                    (mType == 2 ? DateUtil.getDateStrAfter(-1) : YXGApp.getIdString(R.string.batch_format_string_4318)));
        } else {
            View filterView = View.inflate(getContext(), R.layout.layout_filter, null);
            contentTv.addView(filterView);

            filterTv = ((TextView) filterView.findViewById(R.id.filter_tv));
            filterTimeTv = ((TextView) filterView.findViewById(R.id.filter_time_tv));

            filterTv.setOnClickListener(this);
            filterTimeTv.setOnClickListener(this);

            initPopupwindow();
        }

        // Mode 0 keeps the pager from being swiped; this is not undone later in this class.
        if (mType == 0) {
            datePager.setLocked(true);
        }

        initRecyclerView(carouselDateRv);


    }

    /**
     * down=true gives the closed look (down arrow, gray text); false gives the open look (up
     * arrow, orange text), which showDropDown applies before opening.
     */
    private void onDismiss(TextView tv, boolean down) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(down ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up), null);
        tv.setTextColor((int) UtilsKt.getResColor(down ? R.color.gray_font : R.color.orange_font));
    }

    /**
     * Type 0 opens the organization/master popup under filterTv; any other value opens the time
     * popup under filterTimeTv.
     */
    private void showDropDown(int type) {

        TextView tv = type == 0 ? filterTv : filterTimeTv;

        onDismiss(tv, false);

        if (type == 0) {
            mPopupWindow.showDropDown(type, tv);
        } else {
            mPopupWindow2.showDropDown(type, tv);
        }


    }


    /**
     * Date fields open the shared dialog after recording the target field; the query button only
     * rebuilds with current values.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_date_tv:
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null);
                break;
            case R.id.from_date_tv:
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null);
                break;
            case R.id.query_btn:
                initRecyclerView(carouselDateRv);
                break;
            case R.id.filter_tv:
                showDropDown(0);
                break;
            case R.id.filter_time_tv:
                showDropDown(1);
                break;
        }
    }

    /**
     * Title depends only on status: the alternate string for -1, otherwise the statistics title.
     */
    @Override
    public TopBarActionModel getTitle() {
        String title;
        if (status == -1) {
            title = YXGApp.getIdString(R.string.batch_format_string_4321);
        } else {
            title = getString(R.string.statistics_title);
        }
        return new TopBarActionModel(title);
    }

    /**
     * Loads masters for one organization into list slot 1 of the first popup; a nonzero ret shows
     * a toast with the code appended.
     */
    public void getOrgMaster(String orgId){
        Network.getInstance().getOrgMaster(orgId, new StringCallback() {
            @Override
            public void onSuccess(String strContent) {
                LogUtils.LOGD(TAG, String.format("getOrgMaster onsuccess: %1$s", strContent));
                Base base = Parse.parse(strContent, new TypeToken<Base<List<BaseUserModel>>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    mPopupWindow.updateList(1, (List<BaseUserModel>) base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4323) + base.getRet(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int nStatusCode, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取师傅列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgMaster onFailure strMsg=%1$s", strMsg));
            }
        });
    }

    /**
     * Uses the current network user to load organizations into list slot 0 of the first popup; a
     * failure only shows a toast and leaves the list unchanged.
     */
    public void getOrgList() {
        BaseUserModel baseUserModel = Network.getInstance().getUserModel();
        Network.getInstance().getOrgList(baseUserModel, new StringCallback() {
            @Override
            public void onSuccess(String strContent) {
                LogUtils.LOGD(TAG, String.format("getOrgList onsuccess: %1$s", strContent));
                Base base = Parse.parse(strContent, new TypeToken<Base<MasterFragment.Organization>>() {
                }.getType());
                if (base.getRet() == 0 && ((MasterFragment.Organization) base.getElement()).organizationlist != null) {
                    mPopupWindow.updateList(0, ((MasterFragment.Organization) base.getElement()).organizationlist);
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4322) + base.getRet(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int nStatusCode, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", strMsg));
            }
        });

    }


    /**
     * month is zero-based as in Calendar.MONTH, and the time of day stays at the current moment.
     * Because calendar drives the carousel start, picking a "to" date also moves the start to that
     * day.
     */
    @Override
    public void processDateSet(int year, int month, int dayOfMonth) {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (dateType == 0) {
            if (fromTv != null) {
                fromTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd"));
            }
        } else {
            if (toTv != null) {
                toTv.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd"));
            }
        }

        // Switching to mode 1 makes the rebuild parse the from field as the preselected day.
        mType = 1;
        initRecyclerView(carouselDateRv);
    }

    /**
     * dismiss 1 applies a selection and -1 clears one, and both rebuild. Any other value with type
     * below 1 is an organization tap that loads its masters.
     */
    @Override
    public void onSelect(int position, Object data, int type, int dismiss) {
        LogUtils.LOGD(TAG, "onSelect position=" + position + ", action=" + dismiss + ", data=" + data);
        if (dismiss == 1) {
            if (filterModel == null) {
                filterModel = new FilterModel();
            }
            if (position == -1) {
                // position -1 marks the time popup, whose data list holds the start date at index
                // 0 and the end date at index 1.
                filterModel.setStart(((ArrayList<Date>) data).get(0));
                filterModel.setEnd(((ArrayList<Date>) data).get(1));

            } else if (data instanceof ArrayList<?>) {
                // Lists shorter than two leave organization and master unchanged, but the pages
                // are still rebuilt.
                if (((ArrayList<?>) data).size() >= 2) {
                    filterModel.setOrganization((MasterFragment.OrganizationItem) ((ArrayList<?>) data).get(0));
                    filterModel.setMaster((BaseUserModel) ((ArrayList<?>) data).get(1));
                }

            }
            initRecyclerView(carouselDateRv);
        } else if (dismiss == -1) {
            if (filterModel == null) {
                return;
            }
            // Clearing the time range also resets the time popup's menu; any other position clears
            // organization and master and resets the first popup.
            if (position == -1) {
                filterModel.setStart(null);
                filterModel.setEnd(null);

                mPopupWindow2.initMenu();
            } else {
                filterModel.setOrganization(null);
                filterModel.setMaster(null);
                mPopupWindow.initMenu();
            }

            initRecyclerView(carouselDateRv);
        } else if (type < 1) {
            CommonModel model = (MasterFragment.OrganizationItem) data;
            // A null item sends a null organization id to the master request.
            getOrgMaster(model != null ? model.getId() : null);
        }
    }
}
