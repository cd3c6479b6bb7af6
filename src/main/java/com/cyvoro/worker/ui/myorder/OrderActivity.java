/*
 * Shows a screen with a list of service entries and a radio group of seven day buttons, and keeps
 * the date string of the chosen day. onCreate sets the layout and title bar, then calls adjustUI,
 * init and setListener in that order. The layout callback registered in adjustUI runs after init
 * has looked up the radio group, so it can size the buttons and fill datavale. The check listener
 * then reads datavale by button position, so the buttons and the array must stay in the same
 * order.
 */
package com.cyvoro.worker.ui.myorder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ServiceAdapter;
import com.cyvoro.worker.model.Message;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public  class OrderActivity extends BaseActivity {
	 	private ListView listview;
	    private RadioGroup selectDateRadiogroup;
	 	private ServiceAdapter adapter;
	 	private List<Message> data;
	 	/**
	 	 * Holds one "year-month-day" string per day button; entry i belongs to radio child i.
	 	 */
	 	private String[] datavale=new String[7];
	 	
	 	
	 	/**
	 	 * Date string of the day button the user last checked; stays null until a button is
	 	 * checked.
	 	 */
	 	private String date;
	 	
	 	/**
	 	 * Read from the "ORDER" intent extra in init; getSerializableExtra gives null when the
	 	 * extra is absent.
	 	 */
	 	private OrderModel order;
	 	private int  price;
	 	
	 	private LoadingDialog dialog;//加载動畫
	  
	   @Override
	    public void onCreate(Bundle savedInstanceState) {
		
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_details);
	        
	        initTileBar(YXGApp.getIdString(R.string.batch_format_string_3830),YXGApp.getIdString(R.string.batch_format_string_3831),0,null,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					});
	     
	        
	        
	        adjustUI();//调整UI界面 不同设备兼容 UI
	        init();//数据加载
	        setListener();
	 
	    }
	 
	  
	 
	 
	    private void adjustUI() {
	    	// The callback runs on each global layout pass, after init has assigned
	    	// selectDateRadiogroup, so that field is not null here even though adjustUI is called
	    	// first.
	    	getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
	            @Override
	            public void onGlobalLayout() {
	                
	                 // Four buttons share one row, e.g. a 1080px screen at density 3 gives (1080 -
	                 // 105) / 4 = 243px per button.
	                 int  width=(CommonUtils.getScreenWidth(OrderActivity.this)
	                		-CommonUtils.dpToPx(OrderActivity.this.getResources(), 35))/4;
	                 
	                RadioGroup.LayoutParams lp;
	                 
	                lp=(RadioGroup.LayoutParams)selectDateRadiogroup.getChildAt(0).getLayoutParams();
	                lp.width=width;
	                selectDateRadiogroup.getChildAt(0).setLayoutParams(lp);
	                
	                
	                
	                lp=(RadioGroup.LayoutParams)selectDateRadiogroup.getChildAt(1).getLayoutParams();
	                lp.width=width;
	                lp.leftMargin=CommonUtils.dpToPx(OrderActivity.this.getResources(), 5);
	                // leftMargins holds child 1's height, not a margin; the second row is pushed
	                // down by this height plus 5dp.
	                int leftMargins=lp.height;
	                selectDateRadiogroup.getChildAt(1).setLayoutParams(lp);
	                
	               
	                
	                // Children 1, 2 and 3 share a single LayoutParams object, so a later change to
	                // it affects all three.
	                selectDateRadiogroup.getChildAt(2).setLayoutParams(lp);
	                selectDateRadiogroup.getChildAt(3).setLayoutParams(lp);
	                
	                
	                
	                
	                lp=(RadioGroup.LayoutParams)selectDateRadiogroup.getChildAt(4).getLayoutParams();
	                lp.width=width;
	                lp.topMargin=CommonUtils.dpToPx(OrderActivity.this.getResources(), 5)+leftMargins;
	                // The large negative left margin pulls child 4 back by about a screen width so
	                // that it starts the second row.
	                lp.leftMargin=-CommonUtils.getScreenWidth(OrderActivity.this)+CommonUtils.dpToPx(OrderActivity.this.getResources(), 20);
	                selectDateRadiogroup.getChildAt(4).setLayoutParams(lp);
	                
	                
	                lp=(RadioGroup.LayoutParams)selectDateRadiogroup.getChildAt(5).getLayoutParams();
	                lp.width=width;
	                lp.leftMargin=CommonUtils.dpToPx(OrderActivity.this.getResources(), 5);
	                lp.topMargin=leftMargins+CommonUtils.dpToPx(OrderActivity.this.getResources(), 5);
	                selectDateRadiogroup.getChildAt(5).setLayoutParams(lp);
	                // Children 5 and 6 share the same LayoutParams object.
	                selectDateRadiogroup.getChildAt(6).setLayoutParams(lp);
	                
	                
	                
	                //init data
	                Calendar calendar= Calendar.getInstance();
	                for (int i=0;i<datavale.length;i++) {
	                	// Each step adds i days of 86400000 ms; the largest value, 6 days, still
	                	// fits in an int.
	                	calendar.setTime(new Date(System.currentTimeMillis()+86400000*i));
	                	int year=calendar.get(Calendar.YEAR);
	                	// Calendar.MONTH counts from zero, so 1 is added; month 3, day 5 gives
	                	// "...-3-5" with no zero padding.
	                	int month=calendar.get(Calendar.MONTH)+1;
	                	int day=calendar.get(Calendar.DAY_OF_MONTH);
	                	int week=calendar.get(Calendar.DAY_OF_WEEK);
	                	datavale[i]=year+"-"+month+"-"+day;
	                	
	                	((RadioButton)(selectDateRadiogroup.getChildAt(i))).setText(getWeek(week)+"\n"+month+"月"+day+"日");
					}
	            }
	        });
	    }
	    
	    
	    private String getWeek(int week){
	    	StringBuilder sb=new StringBuilder(YXGApp.getIdString(R.string.batch_format_string_3832));
	    	// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; 1 to 6 have their own cases,
	    	// and the default case covers 7.
	    	switch (week) {
			case 2:
				sb.append("一");
				break;
			case 3:
				sb.append("二");
				break;
			case 4:
				sb.append("三");
				break;
			case 5:
				sb.append("四");
				break;
			case 6:
				sb.append("五");
				break;
			case 1:
				sb.append("日");
				break;

			default:
				sb.append("六");
				break;
			}
	    	
	    	return sb.toString();
	    }
	 
	 
	 
	 
	    private void init() {
	    	    // The cast fails if the extra is not an OrderModel.
	    	    order=(OrderModel)getIntent().getSerializableExtra("ORDER");
	    	   
	    	    dialog = new LoadingDialog(OrderActivity.this, R.style.CustomDialog,null);
		    	listview = (ListView)findViewById(R.id.service_list);
		    	selectDateRadiogroup=(RadioGroup) findViewById(R.id.select_date_radiogroup);
		        data=new ArrayList<Message>();
		        // Builds the list from four fixed entries, each titled with the same price text.
		        Message message=new Message();
		        message.setTitle("￥120");
		        message.setContent("空调只吹风，不制冷");
		        Message message2=new Message();
		        message2.setTitle("￥120");
		        message2.setContent("空调不运转，空调灯亮");
		        Message message3=new Message();
		        message3.setTitle("￥120");
		        message3.setContent("空调外机噪音大，内机无冷风");
		        
		        Message message4=new Message();
		        message4.setTitle("￥120");
		        message4.setContent("bababababababababababababababababababbabab(最多2行字)");
		        
		        data.add(message);
		        data.add(message2);
		        data.add(message3);
		        data.add(message4);
		        
		        adapter=new ServiceAdapter(data,OrderActivity.this);
		        listview.setAdapter(adapter);
	 
	    }
	    
	    
	    
	    private void setListener() {
	    	  
	    	  listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	  			@Override
	  			public void onItemClick(AdapterView<?> parent, View view, int position,
	  					long id) {
	  			}
	    	
	  		});
	    	  
	    	  selectDateRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					RadioButton rb = (RadioButton) group.findViewById(checkedId);
			        rb.getText().toString();
			        // The button's position in the group is used to look up datavale, which
			        // adjustUI filled in child order.
			        int index=group.indexOfChild(rb);
			        
			        date=datavale[index];
			        
				}
			});
	    }
	 
}
