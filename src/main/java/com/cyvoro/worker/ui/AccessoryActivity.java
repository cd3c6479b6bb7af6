package com.cyvoro.worker.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.fragment.GetPartsFragment;
import com.cyvoro.worker.ui.fragment.SkyGetPartsFragment;

public class AccessoryActivity extends BaseActivity{

    public static final String TAG_EXTRA = "accessory_extra";
    public TextView mTitleTv;
    public Fragment contentFragment = null;
    public OrderModel orderModel;

    static {
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Sky orders get SkyGetPartsFragment; any other order, including a null orderModel, gets
     * GetPartsFragment.
     */
    public Fragment createFragment(){
        if (orderModel != null&&orderModel.isSky()) {
            return new SkyGetPartsFragment();
        }else {
            return new GetPartsFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // orderModel is read before createFragment runs so the Sky check sees the order from the
        // intent.
        orderModel = (OrderModel) getIntent().getSerializableExtra(TAG_EXTRA);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment);
        mTitleTv = findViewById(R.id.toolbar_title_tv);
        // On restore the fragment manager re-adds the fragment, so none is created here; the
        // title and back-button setup below still run.
        if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
            // Create an instance of the Fragment
            contentFragment = createFragment();
            // In case this activity was started with special instructions
            // from an Intent, pass the Intent's extras to the fragment
            // as arguments
            if (contentFragment == null) {
                return;
            }
            // The fragment receives every intent extra, including the order under TAG_EXTRA.
            contentFragment.setArguments(getIntent().getExtras());

            // Place the fragment in the 'fragment_container' view
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, contentFragment).commitAllowingStateLoss();
        }
        setToolbarTitle(getTollbarTitle());
        this.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public String getTollbarTitle(){
        return getString(R.string.my_accessory);
    }

    public void setToolbarTitle(CharSequence title) {
        if (mTitleTv != null) mTitleTv.setText(title);
    }
}
