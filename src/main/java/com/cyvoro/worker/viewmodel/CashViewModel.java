/*
 * Holds two independent CashTotalModel slots, balance and cash, as LiveData that start null and
 * are filled by callers through setData. A type of 0 selects the balance slot and any other value
 * selects the cash slot. Factory lets a ViewModelProvider build the view model with a chosen type,
 * stored in the public type field; setData takes its own type argument rather than reading that
 * field.
 */
package com.cyvoro.worker.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyvoro.worker.model.CashTotalModel;

public class CashViewModel extends AndroidViewModel {

    private final MediatorLiveData<CashTotalModel> mBalanceTotal;
    private final MediatorLiveData<CashTotalModel> mCashtotal;

    public int type = 0;

    public LiveData<CashTotalModel> getBalanceData() {
        return mBalanceTotal;
    }

    public LiveData<CashTotalModel> getCashData() {
        return mCashtotal;
    }

    /**
     * setValue is LiveData's main-thread update, so this must run on the main thread.
     */
    public void setData(CashTotalModel cashTotalModel, int type){
        getCashData(type).setValue(cashTotalModel);
    }

    public CashViewModel(Application application) {
        this(application, 0);
    }

    public CashViewModel(Application application, int type) {
        super(application);

        mBalanceTotal = new MediatorLiveData<>();
        mBalanceTotal.setValue(null);
        mCashtotal = new MediatorLiveData<>();
        mCashtotal.setValue(null);
        this.type = type;
    }

    /**
     * Example: getCashData(0) returns mBalanceTotal, while getCashData(1) or getCashData(-1)
     * returns mCashtotal.
     */
    public MediatorLiveData<CashTotalModel> getCashData(int type) {
        return type == 0 ? mBalanceTotal : mCashtotal;
    }


    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        private final Application mApplication;

        private final int mType;

        public Factory(@NonNull Application application, int type) {
            mApplication = application;
            mType = type;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not consulted; a CashViewModel is returned for every request, so this
            // factory only fits requests for CashViewModel.
            return (T) (new CashViewModel(mApplication, mType));
        }
    }

}
