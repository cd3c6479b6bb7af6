/*
 * Lets the user pick filter options for a search range, a visit state, a shop state, a visiting
 * user and a start and end date, and stores every pick in the static
 * FragmentShopListParent.mFilter. initData restores the highlighted options and the date labels
 * from that shared filter. initView wires each option so that a tap both restyles its row and
 * writes the chosen code into the filter at once. The submit button posts Channel events to two
 * receivers and closes the host activity. The nested Filter class holds the six values as strings
 * and replaces missing ones with defaults when they are read.
 */
package com.cyvoro.worker.ui.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class FragmentMapFilter extends BaseFragment {
    /**
     * Option views grouped by row: range1-4, state1-3, shop1-3 and people1-2. Each row acts as a
     * single choice, handled through initRange.
     */
    private TextView startDate, endDate, submit, state1, state2, state3, shop1, shop2, shop3, people1, people2, range1, range2, range3, range4;
    /**
     * Year-month-day pattern. The same string is shown on screen and stored in the filter, so
     * initData can put it back unchanged. No Locale is passed, so the device default applies.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Styles the first view as selected and every later one as unselected, so callers pass the
     * tapped view first and the rest of its row after it. With a single argument only that view is
     * restyled, and the others keep their current look.
     */
    private void initRange(TextView... textViews) {
        if (textViews.length == 0) return;
        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.map_selected_bg);
                textView.setTextColor(getResources().getColor(R.color.map_filter_selected));
            } else {
                textView.setBackgroundResource(R.drawable.map_filter_bg);
                textView.setTextColor(getResources().getColor(R.color.map_filter_unselected));
            }
        }
    }

    @Override
    public void getFirstData() {
    }

    @Override
    public void getNextData() {
    }

    /**
     * Must run after initView, because it dereferences the option views assigned there. Because
     * getSearchArea falls back to "1000", a filter with no stored range highlights range2. A
     * stored value other than 500, 1000, 3000 or 5000 restyles no range view at all.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getSearchArea())) {
            if (FragmentShopListParent.mFilter.getSearchArea().equals("500"))
                initRange(range1);
            else if (FragmentShopListParent.mFilter.getSearchArea().equals("1000"))
                initRange(range2);
            else if (FragmentShopListParent.mFilter.getSearchArea().equals("3000"))
                initRange(range3);
            else if (FragmentShopListParent.mFilter.getSearchArea().equals("5000"))
                initRange(range4);
        } else initRange(range1);

        // getVisitState falls back to "0", so an unset state selects state1 through the first
        // branch rather than the else branch.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getVisitState())) {
            if (FragmentShopListParent.mFilter.getVisitState().equals("0"))
                initRange(state1);
            else if (FragmentShopListParent.mFilter.getVisitState().equals("1"))
                initRange(state2);
            else if (FragmentShopListParent.mFilter.getVisitState().equals("2"))
                initRange(state3);
        } else initRange(state1);

        // getVisitUser and getShopState fall back to an empty string, so an unset value takes the
        // else branch and highlights the first option of its row.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getVisitUser())) {
            if (FragmentShopListParent.mFilter.getVisitUser().equals("0"))
                initRange(people1);
            else if (FragmentShopListParent.mFilter.getVisitUser().equals("1"))
                initRange(people2);
        } else initRange(people1);

        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getShopState())) {
            if (FragmentShopListParent.mFilter.getShopState().equals("0"))
                initRange(shop1);
            else if (FragmentShopListParent.mFilter.getShopState().equals("1"))
                initRange(shop2);
            else if (FragmentShopListParent.mFilter.getShopState().equals("2"))
                initRange(shop3);
        } else initRange(shop1);

        // A date label is overwritten only when a date is stored; otherwise the layout's text
        // stays.
        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getStartDate()))
            startDate.setText(FragmentShopListParent.mFilter.getStartDate());

        if (!TextUtils.isEmpty(FragmentShopListParent.mFilter.getEndDate()))
            endDate.setText(FragmentShopListParent.mFilter.getEndDate());
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_map_filter;
    }

    @Override
    public View initView(View convertView) {
        startDate = convertView.findViewById(R.id.start_date);
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked day is formatted once for the label and once for the filter with the
                // same formatter, so the two strings always match.
                Common.selectOneDay(mContext, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date date) {
                        startDate.setText(formatter.format(date));
                        // Written to the shared filter at once, so the date persists even if the
                        // screen is left without pressing submit.
                        FragmentShopListParent.mFilter.setStartDate(formatter.format(date));
                    }
                });
            }
        });

        endDate = convertView.findViewById(R.id.end_date);
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectOneDay(mContext, new OnSelected<Date>() {
                    @Override
                    public void doSomething(Date date) {
                        endDate.setText(formatter.format(date));
                        FragmentShopListParent.mFilter.setEndDate(formatter.format(date));
                    }
                });
            }
        });

        submit = convertView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is copied into the filter here, because every tap has already written
                // it. The two events only notify the receivers FragmentNearShop and
                // FragmentShopList, in that order.
                Channel channel = new Channel();
                channel.setReceiver("FragmentNearShop");
                EventBus.getDefault().post(channel);
                Channel channel1 = new Channel();
                channel1.setReceiver("FragmentShopList");
                EventBus.getDefault().post(channel1);
                // Closes the host activity after both events are posted, which dismisses the
                // filter screen.
                getActivity().finish();
            }
        });

        range1 = convertView.findViewById(R.id.range_1);
        range2 = convertView.findViewById(R.id.range_2);
        range3 = convertView.findViewById(R.id.range_3);
        range4 = convertView.findViewById(R.id.range_4);
        // Each range tap stores its radius code as a string: range1 to range4 map to "500",
        // "1000", "3000" and "5000", the same values initData compares against.
        range1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range1, range2, range3, range4);
                FragmentShopListParent.mFilter.setSearchArea("500");
            }
        });
        range2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range2, range1, range3, range4);
                FragmentShopListParent.mFilter.setSearchArea("1000");
            }
        });
        range3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range3, range1, range2, range4);
                FragmentShopListParent.mFilter.setSearchArea("3000");
            }
        });
        range4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(range4, range1, range2, range3);
                FragmentShopListParent.mFilter.setSearchArea("5000");
            }
        });

        state1 = convertView.findViewById(R.id.state_1);
        state2 = convertView.findViewById(R.id.state_2);
        state3 = convertView.findViewById(R.id.state_3);
        // State codes "0" to "2" follow the order state1 to state3, the same mapping initData uses
        // to restore the highlight.
        state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(state1, state2, state3);
                FragmentShopListParent.mFilter.setVisitState("0");
            }
        });
        state2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(state2, state1, state3);
                FragmentShopListParent.mFilter.setVisitState("1");
            }
        });
        state3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(state3, state1, state2);
                FragmentShopListParent.mFilter.setVisitState("2");
            }
        });

        shop1 = convertView.findViewById(R.id.shop_1);
        shop2 = convertView.findViewById(R.id.shop_2);
        shop3 = convertView.findViewById(R.id.shop_3);
        // Shop state codes "0" to "2" follow the order shop1 to shop3.
        shop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(shop1, shop2, shop3);
                FragmentShopListParent.mFilter.setShopState("0");
            }
        });
        shop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(shop2, shop1, shop3);
                FragmentShopListParent.mFilter.setShopState("1");
            }
        });
        shop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(shop3, shop1, shop2);
                FragmentShopListParent.mFilter.setShopState("2");
            }
        });

        people1 = convertView.findViewById(R.id.people_1);
        people2 = convertView.findViewById(R.id.people_2);
        // people1 stores "0" and people2 stores "1". The tapped view is passed first so that
        // initRange marks it selected.
        people1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(people1, people2);
                FragmentShopListParent.mFilter.setVisitUser("0");
            }
        });
        people2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initRange(people2, people1);
                FragmentShopListParent.mFilter.setVisitUser("1");
            }
        });

        return convertView;
    }

    /**
     * Holds the six filter values as strings. The setters store whatever they are given, including
     * null or empty. The getters map null or empty to a default, so callers never receive null.
     */
    public static class Filter {
        private String searchArea, visitState, visitUser, shopState, startDate, endDate;

        public Filter() {
        }

        /**
         * Stores the values unchecked; the defaults apply only when a value is read.
         */
        public Filter(String searchArea, String visitState, String visitUser, String shopState, String startDate, String endDate) {
            this.searchArea = searchArea;
            this.visitState = visitState;
            this.visitUser = visitUser;
            this.shopState = shopState;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public String getEndDate() {
            // An unset date reads as an empty string, which initData treats as "leave the label
            // alone".
            if (!TextUtils.isEmpty(endDate)) return endDate;
            return "";
        }

        /**
         * An unset range reads as "1000", which initData turns into a highlighted range2.
         */
        public String getSearchArea() {
            if (!TextUtils.isEmpty(searchArea)) return searchArea;
            return "1000";
        }

        public String getShopState() {
            if (!TextUtils.isEmpty(shopState)) return shopState;
            return "";
        }

        public String getStartDate() {
            if (!TextUtils.isEmpty(startDate)) return startDate;
            return "";
        }

        /**
         * An unset visit state reads as "0", which selects state1.
         */
        public String getVisitState() {
            if (!TextUtils.isEmpty(visitState)) return visitState;
            return "0";
        }

        public String getVisitUser() {
            if (!TextUtils.isEmpty(visitUser)) return visitUser;
            return "";
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setSearchArea(String searchArea) {
            this.searchArea = searchArea;
        }

        public void setShopState(String shopState) {
            this.shopState = shopState;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setVisitState(String visitState) {
            this.visitState = visitState;
        }

        public void setVisitUser(String visitUser) {
            this.visitUser = visitUser;
        }
    }
}
