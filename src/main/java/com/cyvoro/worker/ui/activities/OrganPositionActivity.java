/*
 * Builds the one FragmentMasterPoint this activity shows, choosing the factory method from the
 * "dataType" intent extra. The extra is compared against three string resources. If the extra is
 * missing, the type matches none of the three, or a required extra is absent, the result is null.
 */
package com.cyvoro.worker.ui.activities;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.fragments.FragmentMasterPoint;
import com.cyvoro.worker.ui.response.MasterSignBean;

public class OrganPositionActivity extends BaseFragmentActivity {
    private int organPosition;
    private int masterPosition;
    private MasterSignBean mMasterSignBean = null;

    /**
     * Each branch reads only the extras its factory needs. The first passes the serialized "organ"
     * bean, the second passes two int positions, and the third passes only the type.
     */
    @Override
    public FragmentMasterPoint createNewFragment() {
        String dataType = getIntent().getStringExtra("dataType");

        if (null == dataType) {
            return null;
        }

        if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5058))) {
            if (getIntent().getSerializableExtra("organ") == null) return null;

            mMasterSignBean = (MasterSignBean) getIntent().getSerializableExtra("organ");

            return FragmentMasterPoint.newInstance(mMasterSignBean, dataType);
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5059))) {
            // An int extra is stored boxed as a Serializable Integer, so this null check tells
            // whether the key was supplied at all. "master position" has no such check and falls
            // back to 0.
            if (getIntent().getSerializableExtra("organ position") == null) return null;

            organPosition = getIntent().getIntExtra("organ position", 0);
            masterPosition = getIntent().getIntExtra("master position", 0);

            return FragmentMasterPoint.newInstance(dataType, organPosition, masterPosition);
        } else if (dataType.equals(YXGApp.getIdString(R.string.batch_format_string_5060))) {
            return FragmentMasterPoint.newInstance(dataType);
        }

        return null;
    }

    /**
     * Both paging hooks are empty here.
     */
    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
