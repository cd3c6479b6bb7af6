/*
 * Exposes AuxEEObj rows from the YXGDataBase singleton as LiveData. The constructor wires a
 * MediatorLiveData to a serial-number query, and queryAuxEE returns a separate LiveData that
 * bypasses the mediator for each code the caller looks up.
 */
package com.cyvoro.worker.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cyvoro.worker.data.AuxEEDao;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.realm.AuxEEObj;

import java.util.List;

public class AuxEEViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<AuxEEObj>> mObservableAuxEE;

    public String query="";

    public AuxEEViewModel(@NonNull Application application) {
        super(application);

        mObservableAuxEE = new MediatorLiveData<>();
        // Observers see null until the database source first emits.
        mObservableAuxEE.setValue(null);
        // query is still empty here because field initializers run before the constructor body;
        // assigning query later does not rerun this query.
        LiveData<List<AuxEEObj>> products = YXGDataBase.getInstance().auxEE().queryBySn(query);
        mObservableAuxEE.addSource(products, mObservableAuxEE::setValue);
    }

    public LiveData<List<AuxEEObj>> getAuxEEData() {
        return mObservableAuxEE;
    }

    public LiveData<List<AuxEEObj>> queryAuxEE(String s,boolean isShotNo){
        // Null, empty or shorter-than-six input returns null, so callers must check. Example:
        // "A12345XYZ" gives code "12345" (characters 1 to 5), used with queryBySn when isShotNo is
        // true; otherwise the full string goes to queryByCode.
        if(!TextUtils.isEmpty(s)&&s.length()>=6){
            String code = s.substring(1, 6);
            AuxEEDao auxEE = YXGDataBase.getInstance().auxEE();
            return isShotNo?auxEE.queryBySn(code):auxEE.queryByCode(s);
        }else{
            return null;
        }

    }
}
