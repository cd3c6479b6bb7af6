/*
 * Base fragment that inflates a data-binding layout, fills it with variables and gives subclasses
 * shared view models. The lifecycle drives the flow. onAttach stores the host activity and calls
 * initViewModel, and onCreate registers the activity-result launcher. onCreateView inflates
 * getLayoutId and applies the getDataBindingConfig variables, then onViewCreated runs init,
 * observe and setClick in that order. While isError is true, view models from either getter
 * forward BaseViewModel errors to onError.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.zs.base_library.navigation.NavHostFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import error.ErrorInfo;

import tracking.EventTracker;

/**
 * @ Description: 父页面封装，子页面无需关注获取 viewModel
 */
public abstract class BaseFragment2 extends Fragment {
    /**
     * Holds the binding from the latest onCreateView. It is null before the first view and again
     * after onDestroyView, so getMBinding only returns a binding while the view exists.
     */
    private ViewDataBinding mBinding;
    public Context mContext;
    public AppCompatActivity mActivity;
    private Toolbar mToolbar;
    /**
     * Registered in onCreate. Launching an Intent with it ends in onResult with the result code
     * and data.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> getContent;
    /**
     * Created on first use and then reused, so view models come from the host activity's store and
     * are shared with that activity and its other fragments.
     */
    private ViewModelProvider activityProvider;
    /**
     * Created on first use and scoped to this fragment, so its view models live as long as the
     * fragment rather than its view.
     */
    private ViewModelProvider fragmentProvider;
    private DataBindingConfig dataBindingConfig;
    private final int MENU_ITEM_ITEM1;
    private final int MENU_ITEM_ITEM2;
    private final int MENU_ITEM_ITEM3;
    public BaseFragment2() {
        MENU_ITEM_ITEM1 = 1;
        MENU_ITEM_ITEM2 = 2;
        MENU_ITEM_ITEM3 = 3;
    }

    public static final class BaseFragmentCompanion {
        public BaseFragmentCompanion() {
        }
    }
    public static final BaseFragmentCompanion Companion = new BaseFragmentCompanion();

    /**
     * When true, each BaseViewModel obtained through getActivityViewModel or getFragmentViewModel
     * has its error LiveData routed to onError. Set it false before those calls to skip that.
     */
    private boolean isError = true;

    @NotNull
    public final NavController nav() {
        return NavHostFragment.findNavController(this);
    }

    /**
     * Hook run from onAttach once mContext and mActivity are set, so getActivityViewModel already
     * works here.
     */
    public void initViewModel() {
    }

    public void loadData() {
    }

    @NotNull
    public final <T extends ViewModel> T getActivityViewModel( @NotNull Class<T> modelClass) {
        // mActivity is set in onAttach, so this must not be called before the fragment is
        // attached.
        if (this.activityProvider == null) {
           this.activityProvider = new ViewModelProvider(this.getMActivity());
        }

        ViewModel viewModel = this.activityProvider.get(modelClass);
        if (isError) {
            if (viewModel instanceof BaseViewModel) {
                ((BaseViewModel) viewModel).getErrorLiveData().observe(this, new Observer<ErrorInfo>() {
                    @Override
                    public void onChanged(ErrorInfo errorInfo) {
                        BaseFragment2.this.onError(errorInfo);
                    }
                });
            }
        }
        // The provider returns an instance of modelClass, so the cast matches T.
        return (T) viewModel;
    }

    @NotNull
    public <T extends ViewModel> T getFragmentViewModel( @NotNull Class<T> modelClass) {
        if (this.fragmentProvider == null) {
            this.fragmentProvider = new ViewModelProvider(this);
        }

        // A later call with the same class returns the same instance while this fragment lives.
        ViewModel viewModel = this.fragmentProvider.get(modelClass);
        if (isError) {
            if (viewModel instanceof BaseViewModel) {
                ((BaseViewModel) viewModel).getErrorLiveData().observe(this, new Observer<ErrorInfo>() {
                    @Override
                    public void onChanged(ErrorInfo errorInfo) {
                        BaseFragment2.this.onError(errorInfo);
                    }
                });
            }
        }
        return (T) viewModel;
    }

    public void onError( @NotNull ErrorInfo errorInfo) {
    }

    public void bindData() {
    }


    @Nullable
    public abstract DataBindingConfig getDataBindingConfig();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must be an AppCompatActivity. Any other Context makes this cast throw
        // ClassCastException.
        mActivity = (AppCompatActivity) context;
        initViewModel();
        EventTracker.INSTANCE.track(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered during creation because the Activity Result API rejects registration once the
        // fragment has reached STARTED.
        getContent = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                BaseFragment2.this.onResult(result.getResultCode(), result.getData());
            }
        });
    }

    public void onResult(int code, Intent data) {

    }

    @NotNull
    protected final String TAG = getClass().getSimpleName();

    @Nullable
    public abstract Integer getLayoutId();

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Integer layoutId = this.getLayoutId();
        // A null layout id skips all data binding and falls back to the default Fragment view
        // creation, leaving mBinding unchanged.
        if (layoutId != null) {
            int layoutRes = layoutId.intValue();
            // Both status-bar hooks run before inflation, and only when a layout id is given.
            setStatusColor();
            setSystemInvadeBlack();
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutRes, container, false);
            // Uses the view lifecycle rather than the fragment's, so LiveData bound in the layout
            // stops updating when the view is destroyed.
            binding.setLifecycleOwner(this.getViewLifecycleOwner());
            this.dataBindingConfig = this.getDataBindingConfig();
            if (this.dataBindingConfig != null) {
                // Each entry is keyed by a generated binding variable id. setVariable returns
                // false and does nothing for ids the layout does not declare.
                SparseArray bindingParams = this.dataBindingConfig.getVariables();
                int i = 0;

                // SparseArray iterates its keys in ascending order, so variables are set in id
                // order.
                for (int size = bindingParams.size(); i < size; ++i) {
                    int key = bindingParams.keyAt(i);
                    Object value = bindingParams.valueAt(i);
                    binding.setVariable(key, value);
                }
            }

            this.mBinding = binding;

            return binding.getRoot();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment itself
        // lives on, for example in the back stack.
        mBinding = null;
    }

    /**
     * 是否显示action,true-显示，false-隐藏
     */
    public boolean showAction() {
        return true;
    }

    /**
     * With showAction true the toolbar becomes the activity's support action bar. requireActivity
     * throws if the fragment is not attached. A null toolbar is still stored but gets no click
     * listener.
     */
    public final void setMToolbar(@Nullable Toolbar toolbar) {
        this.mToolbar = toolbar;
        if (showAction()) {
            if (requireActivity() instanceof AppCompatActivity) {
                ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
            }
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon acts like the back button of the host activity.
                    requireActivity().onBackPressed();
                }
            });
        }

    }

    public void setClick() {
    }

    public void initView() {
    }

    @Override
    public void onViewCreated( @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs first, so views it sets up exist before observe attaches observers and
        // setClick adds listeners.
        init(savedInstanceState);
        observe();
        setClick();
    }


    public void observe() {

    }


    public abstract void init(@Nullable Bundle savedInstanceState);

    @Nullable
    public final Toolbar getMToolbar() {
        return this.mToolbar;
    }

    public void setStatusColor() {
    }

    public void setSystemInvadeBlack() {
    }

    public final androidx.activity.result.ActivityResultLauncher<Intent> getGetContent() {
        return this.getContent;
    }

    public final void setGetContent(@NotNull androidx.activity.result.ActivityResultLauncher<Intent> getContent) {
        this.getContent = getContent;
    }

    public final AppCompatActivity getMActivity() {
        return this.mActivity;
    }

    public final void setMActivity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    public final ViewDataBinding getMBinding() {
        return this.mBinding;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final void setMContext(Context mContext) {
        this.mContext = mContext;
    }

    public final int getMENU_ITEM_ITEM1() {
        return this.MENU_ITEM_ITEM1;
    }

    public final int getMENU_ITEM_ITEM2() {
        return this.MENU_ITEM_ITEM2;
    }

    public final int getMENU_ITEM_ITEM3() {
        return this.MENU_ITEM_ITEM3;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final void setError(boolean isError) {
        this.isError = isError;
    }
}
