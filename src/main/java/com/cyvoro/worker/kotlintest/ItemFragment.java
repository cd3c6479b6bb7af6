/*
 * Fragment that shows the DummyContent items in a RecyclerView, either as a single column or as a
 * grid. Its host must implement OnListFragmentInteractionListener, because onAttach stores the
 * host as the listener and onCreateView passes that listener to the adapter along with the items.
 * The column count travels from newInstance through the arguments bundle to onCreate, which reads
 * it before onCreateView builds the layout.
 */
package com.cyvoro.worker.kotlintest;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.kotlintest.dummy.DummyContent;

/**
 *
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnListFragmentInteractionListener}
 * interface.
 */
public final class ItemFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the column count that onCreate reads back.
     */
    public static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Starts at 1, which gives a list layout when no arguments were set.
     */
    private int columnCount = 1;
    private OnListFragmentInteractionListener listener;
    public static final Companion Companion = new Companion();

    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host cannot receive item clicks, rather than running with a null
        // listener.
        if (context instanceof OnListFragmentInteractionListener) {
            this.listener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnListFragmentInteractionListener");
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, and 0 also takes the single-column branch in
            // onCreateView.
            this.columnCount = bundle.getInt(ARG_COLUMN_COUNT);
        }
    }

    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_item_list, container, false);
        // The layout manager and adapter are set only when the inflated root is itself a
        // RecyclerView; otherwise the view is returned as inflated.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            // A count of 1 or less gives a vertical list; a count of 3, for example, gives a grid
            // with three columns.
            if (this.columnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), this.columnCount));
            }
            recyclerView.setAdapter(new MyItemRecyclerViewAdapter(DummyContent.INSTANCE.getITEMS(), listener));
        }
        return view;
    }

    public void onDetach() {
        super.onDetach();
        // Drops the fragment's reference to the host once it leaves the activity.
        this.listener = null;
    }

    public static final class Companion {

        private Companion() {
        }

        public final ItemFragment newInstance(int columnCount) {
            ItemFragment fragment = new ItemFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_COLUMN_COUNT, columnCount);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Static shortcut to Companion.newInstance.
     */
    public static final ItemFragment newInstance(int columnCount) {
        return Companion.newInstance(columnCount);
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(DummyContent.DummyItem item);
    }
}
