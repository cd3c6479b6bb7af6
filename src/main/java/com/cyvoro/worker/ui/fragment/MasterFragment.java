/*
 * Shows a statistics table filled from a network query, in one of two modes chosen by the role
 * argument. The sky role filters by an organisation spinner and a month spinner. Any other role
 * filters by an organisation spinner, a from/to date range and a query button. Spinner selections
 * and the query button call getData or getSkyData, which parse the reply into a MasterTypes, store
 * it in masterTypes and have FamilyNexusAdapter rebuild the table. onCreate must run before
 * onCreateView, because view visibility, titles and spinner loading all depend on mRole and mType
 * read from the arguments.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.tablefixheaders.TableFixHeaders;
import com.cyvoro.worker.widget.tablefixheaders.adapters.BaseTableAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MasterFragment extends Fragment implements View.OnClickListener, DatePickerCompat.OnDateSetListener, FragmentModel {
    private static final String TAG = LogUtils.makeLogTag(MasterFragment.class);

    // the fragment initialization parameters
    public static final String ARG_ROLE = "role";
    public static final String ARG_TYPE = "type";
    /**
     * Role value that switches the fragment into sky mode; every other role uses the date-range
     * layout.
     */
    public static final int ROLE_SKY = 10000;
    /**
     * Stays 1 only when the fragment has no arguments; with arguments but no role key, onCreate
     * sets it to 0.
     */
    private int mRole = 1;
    /**
     * Types 1 to 4 pick the title in getTitle, types 1 to 3 show the month spinner, and the value
     * is sent with every sky query.
     */
    private int mType = 0;
    private OnFragmentInteractionListener mListener;

    /**
     * 0 while the picker edits the from date, 1 for the to date; set in onClick and read by
     * processDateSet.
     */
    private int dateType = 0;
    private TextView fromTv, toTv;
    private Spinner spinner;
    private Button queryBtn;
    private UserModel userModel;
    /**
     * Latest parsed result; replaced on each successful query and pulled into the adapter by
     * update.
     */
    private MasterTypes masterTypes;
    private BaseTableAdapter baseTableAdapter;
    /**
     * Organisation from whichever spinner is active; both query paths return early while it is
     * null.
     */
    private BaseListAdapter.IdNameItem orgItem;

    /**
     * Shown only in sky role, while masterTopView is shown only outside it.
     */
    private View skyTopView;
    private View masterTopView;
    private Spinner skyOrgSp;
    private Spinner skyDateSp;

    public MasterFragment() {
    }

    /**
     * Queries master data for the given organisation over the dates currently shown in fromTv and
     * toTv, so those views must already hold yyyy-MM-dd text. On ret 0 the element becomes
     * masterTypes and the table is rebuilt; a non-zero ret or a network failure shows a fixed
     * toast and leaves the table as it was.
     */
    private void getData(String orgId) {
        Network.getInstance().getMasterInfo(userModel,
                fromTv.getText().toString(),
                toTv.getText().toString(), orgId, new StringCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "查询失败，请联网后再试", Toast.LENGTH_SHORT).show();
                        Log.d(TAG, String.format("getMasterInfo onFailure strMsg=%1$s", strMsg));
                    }

                    @Override
                    public void onSuccess(String t) {
                        LogUtils.LOGD(TAG, String.format("getMasterInfo onsuccess: %1$s, adminId: %2$s", t, orgId));
                        // The anonymous TypeToken subclass carries the full generic type
                        // Base<MasterTypes>, so the element can be cast to MasterTypes below.
                        Base model = Parse.parse(t, new TypeToken<Base<MasterTypes>>() {
                        }.getType());
                        if (model.getRet() == 0) {
                            masterTypes = (MasterTypes) model.getElement();
                            // baseTableAdapter is only assigned in onCreateView, so the check also
                            // skips the rebuild before the view exists.
                            if (baseTableAdapter instanceof FamilyNexusAdapter) {
                                ((FamilyNexusAdapter)baseTableAdapter).update();
                            }
                        } else {
                            Toast.makeText(YXGApp.sInstance, "查询失败，请联网后再试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Sky-mode query: takes the organisation from skyOrgSp and the month from skyDateSp, then
     * requests statistics for mType. Without a selected organisation no request is made; without a
     * selected month the date is sent as null.
     */
    private void getSkyData() {
        // Outside sky role, orgItem keeps whatever the wangdian spinner last stored.
        if (mRole == ROLE_SKY) {
            orgItem = (BaseListAdapter.IdNameItem) skyOrgSp.getSelectedItem();
        }
        if (orgItem == null) {
            return;
        }
        String date = null;
        BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) skyDateSp.getSelectedItem();
        if (item != null) {
            date = item.getContent();
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String t) {
                LogUtils.LOGD(TAG, "getSkyStatistics onSuccess result=" + t);
                Base model = Parse.parse(t, new TypeToken<Base<MasterTypes>>() {
                }.getType());
                if (model.getRet() == 0) {
                    masterTypes = (MasterTypes) model.getElement();
                    if (baseTableAdapter instanceof FamilyNexusAdapter) {
                        ((FamilyNexusAdapter)baseTableAdapter).update();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, "查询失败，请联网后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                // Unlike getData, the failure toast shows the message passed to the callback.
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }

        };
        Network.getInstance().getSkyStatistics(orgItem.getId(), date, mType, callback);
    }

    /**
     * Fills the month spinner with the months between six months ago and today, each formatted as
     * a four-digit year followed by a two-digit month. The spinner is visible only for types 1 to
     * 3, and skyDateSp must be looked up before this runs.
     */
    private void initDateSp() {
        skyDateSp.setVisibility(mType == 1 || mType == 2 || mType == 3 ? View.VISIBLE : View.GONE);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.add(Calendar.MONTH, -6);
        BaseListAdapter dateAdapter = new BaseListAdapter(CommonUtils.getMonthBetween(startCal.getTime(), endCal.getTime(), "yyyyMM"), getContext());
        skyDateSp.setAdapter(dateAdapter);
    }

    /**
     * Creates a new instance of this fragment without arguments.
     *
     * @return A new instance of fragment MasterFragment.
     */
    public static MasterFragment newInstance() {
        MasterFragment fragment = new MasterFragment();
        return fragment;
    }

    /**
     * Role and type go into the arguments bundle, which onCreate reads back into mRole and mType.
     */
    public static MasterFragment newInstance(int role, int type) {
        MasterFragment fragment = new MasterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ROLE, role);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The base title depends only on whether the role is sky; types 1 to 4 replace it with a
     * type-specific string whatever the role, and any other type keeps the base title.
     */
    @Override
    public TopBarActionModel getTitle() {
        String title = YXGApp.getIdString(mRole != ROLE_SKY ? R.string.batch_format_string_4245 : R.string.batch_format_string_4246);
        if (mType == 1) {
            title = YXGApp.getIdString(R.string.batch_format_string_4247);
        } else if (mType == 2) {
            title = YXGApp.getIdString(R.string.batch_format_string_4248);
        } else if (mType == 3) {
            title = YXGApp.getIdString(R.string.batch_format_string_4249);
        } else if (mType == 4) {
            title = YXGApp.getIdString(R.string.batch_format_string_4250);
        }
        return new TopBarActionModel(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_master, container, false);
        skyTopView = view.findViewById(R.id.sky_top_ll);
        masterTopView = view.findViewById(R.id.master_top_ll);
        // Exactly one of the two filter blocks is visible, chosen by the role.
        skyTopView.setVisibility(mRole == ROLE_SKY ? View.VISIBLE : View.GONE);
        masterTopView.setVisibility(mRole == ROLE_SKY ? View.GONE : View.VISIBLE);
        //为表格设置适配器
        TableFixHeaders tableFixHeaders = (TableFixHeaders) view.findViewById(R.id.table);
        // The adapter starts from an empty MasterTypes, so the table shows only its header row
        // until a query succeeds.
        tableFixHeaders.setAdapter(baseTableAdapter = new FamilyNexusAdapter(getContext(), new MasterTypes()));

        spinner = (Spinner) view.findViewById(R.id.wangdian_sp);
        skyOrgSp = view.findViewById(R.id.org_sp);
        skyDateSp = view.findViewById(R.id.date_sp);
        // Must follow the lookup of skyDateSp above, since initDateSp sets its adapter and
        // visibility.
        initDateSp();
        fromTv = (TextView) view.findViewById(R.id.from_date_tv);
        toTv = (TextView) view.findViewById(R.id.to_date_tv);
        queryBtn = (Button) view.findViewById(R.id.query_btn);
        fromTv.setOnClickListener(this);
        toTv.setOnClickListener(this);
        queryBtn.setOnClickListener(this);

        // Selecting an organisation stores it in orgItem and, outside sky role, queries at once
        // with the current dates; adapters that are not a BaseListAdapter are ignored.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Adapter adapter = spinner.getAdapter();
                if (adapter == null || !(adapter instanceof BaseListAdapter)) {
                    return;
                }
                orgItem = (BaseListAdapter.IdNameItem) adapter.getItem(position);
                if (orgItem == null) {
                    return;
                }
                if (mRole != ROLE_SKY) {
                    getData(orgItem.getId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both sky spinners use the same listener class, so changing either the organisation or
        // the month reloads sky data.
        skyOrgSp.setOnItemSelectedListener(new ItemClickListener());
        skyDateSp.setOnItemSelectedListener(new ItemClickListener());
        // Both dates start at today, so the first date-range query covers a single day.
        fromTv.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));
        toTv.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));

        // The spinner lists are requested only after the listeners and date texts are set, so a
        // selection made once a list arrives finds everything a query reads.
        if (mRole == ROLE_SKY) {
            HelpUtils.getSectionList(getContext(), skyOrgSp, mType);
        } else {
            HelpUtils.getOrgList(getContext(), spinner);
        }

        return view;
    }

    /**
     * Forwards uri to the host only when the host implemented the listener interface.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onButtonPressed stops calling into the host after detach.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.from_date_tv:
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null);
                break;
            case R.id.to_date_tv:
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null);
                break;
            // Re-runs the date-range query for the organisation last selected; does nothing until
            // one is chosen.
            case R.id.query_btn:
                if (orgItem == null) {
                    return;
                }
                getData(orgItem.getId());
                break;
        }
    }

    /**
     * Writes the picked date into the field chosen by dateType. month goes straight into
     * Calendar.MONTH, so it is zero-based: 0 is January and 11 is December.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        if (dateType == 0) {
            fromTv.setText(DateUtil.date2Str(c, "yyyy-MM-dd"));
        } else {
            toTv.setText(DateUtil.date2Str(c, "yyyy-MM-dd"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A bundle without these keys yields 0 for both.
            mRole = getArguments().getInt(ARG_ROLE, 0);
            mType = getArguments().getInt(ARG_TYPE, 0);
        }
        // User info is read once here and passed to every getMasterInfo call.
        userModel = CommonUtils.getUserInfo(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callback that a host context may implement to receive interactions
     * from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * One table row as parsed from JSON: the "message" array becomes data, where data[0] fills the
     * fixed first column and data[c + 1] fills body column c.
     */
    public class MasterModel {
        @SerializedName("message")
        private String[] data;
        private String userid;

        private MasterModel() {
        }
    }

    /**
     * Query result: titles are the column headers, with titles[0] labelling the fixed column, and
     * master holds the rows. A new instance already holds one title and no rows, which is what the
     * empty table shows.
     */
    public class MasterTypes {
        private List<String> titles = new ArrayList<>();
        private List<MasterModel> master = new ArrayList<>();

        public MasterTypes() {
            titles.add(YXGApp.getIdString(R.string.batch_format_string_4251));
        }

        public MasterModel get(int position) {
            return master.get(position);
        }

        /**
         * A null master list is replaced by an empty one, so row counting sees zero instead of
         * failing.
         */
        public int size() {
            if (master == null) {
                master = new ArrayList<>();
            }
            return master.size();
        }
    }

    /**
     * Table adapter over an array of MasterTypes groups, with rows laid out group by group. Each
     * group takes one group row of zero height, then one row per MasterModel. With a single group
     * of 3 models, row 0 is the group row and rows 1, 2 and 3 show models 0, 1 and 2.
     */
    public class FamilyNexusAdapter extends BaseTableAdapter {
        private final Paint paint = new Paint();
        /**
         * A one-element array, set in the constructor and replaced by update.
         */
        private MasterTypes[] familys;
        private String[] headers;
        /**
         * One width per header, index 0 for the fixed column; getWidth reads widths[column + 1].
         */
        private int[] widths;
        private float density;

        public FamilyNexusAdapter(Context context, MasterTypes types) {
            this.density = context.getResources().getDisplayMetrics().density;
            familys = new MasterTypes[] {types};

            initHeaders();
        }

        /**
         * Takes headers from the first group's titles, or a single default header when there are
         * none. Each column is sized to its header text plus 10 density-scaled units of padding,
         * rounded. widths[0] is then reset to the width of the default first-column header,
         * whatever the first title says.
         */
        private void initHeaders() {
            if (familys[0].titles.size() > 0) {
                headers = familys[0].titles.toArray(new String[]{});
                widths = new int[headers.length];
            } else {
                headers = new String[]{YXGApp.getIdString(R.string.batch_format_string_4251)};
                widths = new int[]{80};
            }
            LogUtils.LOGD(TAG, "density=" + density);
            int i = 0;
            for (String header : headers) {
                widths[i] = (int) (CommonUtils.computeMaxStringWidth(header , paint) + 10 * density + 0.5);  //设置表格内容宽度
                i++;
            }
            widths[0] = (int) (CommonUtils.computeMaxStringWidth(YXGApp.getIdString(R.string.batch_format_string_4251) , paint) + 10 * density + 0.5);
        }

        /**
         * Counts model rows across all groups, leaving out the group rows.
         */
        private int getItemCount() {
            int count = 0;
            for (MasterTypes family : familys) {
                count += family.size();
            }
            return count;
        }

        /**
         * Maps a table row to its model by subtracting each group's block size (its models plus
         * its group row) until the position goes negative, then counting back from the end of that
         * group. For one group of 3 and row 1: 1 - 4 = -3, so the model is get(-3 + 3) = get(0);
         * row 3 gives get(2).
         */
        private MasterModel getDevice(int position) {
            int i = 0;
            while (position >= 0) {
                position -= familys[i++].size() + 1;
            }
            return familys[i-1].get(position + familys[i-1].size());
        }

        /**
         * Same walk as getDevice, returning the group that owns the row instead of a model.
         */
        private MasterTypes getFamily(int position) {
            int i = 0;
            while (position >= 0) {
                position -= familys[i++].size() + 1;
            }
            return familys[i-1];
        }

        /**
         * True when subtracting block sizes lands exactly on 0, which marks a group row. Row 0 is
         * always one; with one group of 3, rows 1 to 3 subtract 4, go negative and are model rows.
         */
        private boolean isFamily(int position) {
            int i = 0;
            while (position > 0) {
                position -= familys[i++].size() + 1;
            }
            return position == 0;
        }

        /**
         * Reads the fragment's masterTypes, so it must run after that field is set. Headers and
         * widths are rebuilt before the refresh because the column count and widths come from
         * them.
         */
        private void update() {
            familys = new MasterTypes[] {masterTypes};
            initHeaders();
            notifyDataSetChanged();
        }

        //-1的 row 表示表头，-1的 column 表示第一列
        @Override public int getItemViewType(int row, int column) {
            // ( -1, -1 ) is the top left empty view => Header type
            if ( row == -1 && column == -1 ) return 0;
            // (-1, nth_column) is the nth header view => Top Header type
            if ( row == -1 ) return 1;
            // Row switch between family and normal view
            if ( isFamily(row) ) return 4;
            // (nth_row, -1) is the nth header of a row => Family row header type
            if ( column == -1 ) return 2;
            // (nth_row, nth_column) is the view of a device on the nth row => Normal row type
            return 3;
        }

        /**
         * Five types, 0 to 4, matching the values getItemViewType returns.
         */
        @Override public int getViewTypeCount() {
            return 5;
        }

        /**
         * One group row per group plus every model row; one group of 3 models gives 4 rows.
         */
        @Override public int getRowCount() {
            return familys.length + getItemCount();
        }

        /**
         * The first header belongs to the fixed column -1, so there is one body column fewer than
         * headers.
         */
        @Override public int getColumnCount() {
            return headers.length - 1;
        }

        @Override public View getView(int row, int column, View convertView, ViewGroup parent) {
            final int itemViewType = getItemViewType(row, column);

            if ( itemViewType == 0 ) { // top left header
                convertView = getFirstHeader(row, column, convertView, parent);
            } else if ( itemViewType == 1 ) { // column header
                convertView = getHeader(row, column, convertView, parent);
            } else if ( itemViewType == 2 ) { // first column of a row
                convertView = getFirstBody(row, column, convertView, parent);
            } else if ( itemViewType == 3 ) { // body cell
                convertView = getBody(row, column, convertView, parent);
            } else if ( itemViewType == 4 ) { // family row
                convertView = getFamilyView(row, column, convertView, parent);
            } else {
                throw new RuntimeException("wtf?");
            }

            return convertView;
        }

        private View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
            if ( convertView == null ) {
                convertView = LayoutInflater.from(MasterFragment.this.getContext()).inflate(R.layout.item_table_header_first, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // The top-left cell always shows the first header.
            textView.setText(headers[0]);

            return convertView;
        }

        private View getHeader(int row, int column, View convertView, ViewGroup parent) {
            if ( convertView == null ) {
                convertView = LayoutInflater.from(MasterFragment.this.getContext()).inflate(R.layout.item_table_header, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // Body column c shows header c + 1, because header 0 labels the fixed column.
            textView.setText(headers[column + 1]);

            return convertView;
        }

        private View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
            if ( convertView == null ) {
                convertView = LayoutInflater.from(MasterFragment.this.getContext()).inflate(R.layout.item_table_first, parent, false);
            }

            // Backgrounds alternate by row parity; the group row counts too, so the first model
            // row (row 1) gets the second colour.
            convertView.setBackgroundResource(row % 2 == 0 ? R.drawable.bg_table_color1 : R.drawable.bg_table_color2);
            MasterModel model = getDevice(row);
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // column is -1 for the fixed column, so this reads data[0].
            textView.setText(model.data[column + 1]);

            return convertView;
        }

        private View getBody(int row, int column, View convertView, ViewGroup parent) {
            if ( convertView == null ) {
                convertView = LayoutInflater.from(MasterFragment.this.getContext()).inflate(R.layout.item_table, parent, false);
            }

            convertView.setBackgroundResource(row % 2 == 0 ? R.drawable.bg_table_color1 : R.drawable.bg_table_color2);
            MasterModel model = getDevice(row);
            TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            textView.setText(model.data[column + 1]);

            return convertView;
        }

        private View getFamilyView(int row, int column, View convertView, ViewGroup parent) {
            if ( convertView == null ) {
                convertView = LayoutInflater.from(MasterFragment.this.getContext()).inflate(R.layout.item_table_family, parent, false);
            }

            final TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // Group rows carry no text, and getHeight draws them at zero height.
            textView.setText("");

            return convertView;
        }

        @Override public int getWidth(int column) {
            // Column -1 reads widths[0]; every stored width is multiplied by density here.
            return Math.round(widths[column + 1] * density);
        }

        /**
         * The header row is 35, group rows 0 so they stay hidden, and every other row 45, all
         * scaled by density; at density 2 a model row is 90 pixels.
         */
        @Override public int getHeight(int row) {
            int height = 45;
            if (row == -1) {
                height = 35;
            } else if (isFamily(row)) {
                height = 0;
            }

            return Math.round(height * density);
        }
    }

    public class OrganizationItem extends CommonModel {
        private static final long serialVersionUID = -982166716277044531L;
    }

    public class Organization extends BaseListAdapter.IdNameItem {
        private static final long serialVersionUID = -7669131395532713534L;

        public List<OrganizationItem> organizationlist;

    }

    /**
     * Shared by both sky spinners; a selection re-runs getSkyData only in sky role and is ignored
     * otherwise.
     */
    public class ItemClickListener implements AdapterView.OnItemSelectedListener {

        private ItemClickListener() {
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (mRole == ROLE_SKY) {
                getSkyData();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }
}
