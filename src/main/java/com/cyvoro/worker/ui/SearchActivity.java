/*
 * Builds its layout in code: a search row of an EditText and a button above a frame that holds
 * SearchOrderFragment. The keyboard action, the button and history taps all end in search, which
 * clears any pushed detail and hands the text to the fragment. The static shouldFinish flag lets
 * another screen close this one on its next onResume.
 */
package com.cyvoro.worker.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.ui.fragment.PartsDetailFragment;
import com.cyvoro.worker.ui.fragment.SearchHistoryFragment;
import com.cyvoro.worker.ui.myorder.SearchOrderFragment;
import com.cyvoro.worker.utils.HelpUtils;

/**
 * Search screen: a query box over SearchOrderFragment (orders, or parts when ARGS_TYPE is 1). The
 * history list inside the fragment reports taps through OnQueryChanged. Extras: "query", "page title",
 * "show all", SearchHistoryFragment.ARGS_TYPE / ARGS_SKYMODEL and "ORDER".
 */
public class SearchActivity extends AppCompatActivity implements SearchHistoryFragment.OnQueryChanged {

    /**
     * Set when a part was chosen in PartsDetailFragment: the search screen closes when it shows again.
     */
    public static boolean shouldFinish;

    private EditText mQueryEt;
    private SearchOrderFragment mResultFragment;
    private int mContainerId;
    private String mPageTitle;
    private boolean mShowAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each creation so that a flag left over from an earlier search screen does not
        // close this new one at once.
        shouldFinish = false;
        Intent intent = getIntent();
        mPageTitle = intent.getStringExtra("page title");
        mShowAll = intent.getBooleanExtra("show all", false);
        String query = intent.getStringExtra(SearchManager.QUERY);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        mQueryEt = new EditText(this);
        mQueryEt.setSingleLine();
        mQueryEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mQueryEt.setText(query);
        mQueryEt.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME search action or an Enter key event. event is null when the
            // action comes from the soft keyboard, so it is checked first.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(mQueryEt.getText().toString());
                return true;
            }
            return false;
        });
        bar.addView(mQueryEt, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button searchBtn = new Button(this);
        searchBtn.setText(android.R.string.search_go);
        searchBtn.setOnClickListener(v -> search(mQueryEt.getText().toString()));
        bar.addView(searchBtn);
        root.addView(bar);
        FrameLayout container = new FrameLayout(this);
        // The frame gets a generated id because fragment transactions need a container id and this
        // layout has no XML.
        mContainerId = View.generateViewId();
        container.setId(mContainerId);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (!TextUtils.isEmpty(mPageTitle)) {
            setTitle(mPageTitle);
        }

        mResultFragment = SearchOrderFragment.getInstance(query);
        // The fragment's own arguments are extended in place before the commit, so the type, sky
        // model and ORDER extras reach it; type defaults to 0, which means orders, when absent.
        Bundle args = mResultFragment.getArguments();
        args.putInt(SearchHistoryFragment.ARGS_TYPE, intent.getIntExtra(SearchHistoryFragment.ARGS_TYPE, 0));
        args.putSerializable(SearchHistoryFragment.ARGS_SKYMODEL, intent.getSerializableExtra(SearchHistoryFragment.ARGS_SKYMODEL));
        args.putSerializable("ORDER", intent.getSerializableExtra("ORDER"));
        // This replace is not added to the back stack, so back from the results finishes the
        // activity instead of removing them.
        getSupportFragmentManager().beginTransaction().replace(mContainerId, mResultFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before finish because the flag is static and would otherwise also close the next
        // SearchActivity.
        if (shouldFinish) {
            shouldFinish = false;
            finish();
        }
    }

    private void search(String query) {
        // Empty text is ignored, so the fragment keeps its current results.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // Pops a part detail pushed by show, if there is one, so the new results are visible; with
        // an empty back stack this does nothing.
        getSupportFragmentManager().popBackStack();
        mResultFragment.startQuery(query);
    }

    @Override
    public void onqueryChanged(String query, int flag) {
        // Putting the tapped history text into the box keeps it in step with the query that runs.
        mQueryEt.setText(query);
        search(query);
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public boolean isShowAll() {
        return mShowAll;
    }

    /**
     * A tapped result: an order opens its detail, a part opens the part screen (which returns it).
     */
    public void show(BaseListAdapter.IdNameItem model) {
        if (model instanceof OrderModel) {
            Intent intent = HelpUtils.generateTypeIntent(this, TemplateFragmentActivity.FRAGMENT_TYPE_ORDER_DETAIL,
                    OrderDetailFragment.class.getName());
            intent.putExtra(TemplateFragmentActivity.TAG_EXTRA, (OrderModel) model);
            startActivity(intent);
            return;
        }
        // Anything that is not an OrderModel is treated as a part. Its detail replaces the results
        // on the back stack, so back or the next search returns to them.
        Fragment detail = PartsDetailFragment.Companion.getInstance(model);
        getSupportFragmentManager().beginTransaction().replace(mContainerId, detail)
                .addToBackStack(null).commit();
    }
}
