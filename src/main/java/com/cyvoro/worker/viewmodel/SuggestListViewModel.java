/*
 * Serves saved suggestions of one type from the YXGDataBase singleton. The constructor feeds the
 * selectAll list for that type into the mediator returned by getSuggests, starting from null.
 * searchSuggests runs a separate pattern query and hands back its own LiveData without going
 * through the mediator. Factory passes the type through so a ViewModelProvider can build an
 * instance per type.
 */
package com.cyvoro.worker.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.List;

public class SuggestListViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<HistorySuggestion>> mObservableSuggests;

    public int type = 0;

    public LiveData<List<HistorySuggestion>> getSuggests() {
        return mObservableSuggests;
    }

    public LiveData<List<HistorySuggestion>> searchSuggests(String content) {

        // The content is wrapped with % on both sides, e.g. "ab" becomes "%ab%"; a null content
        // becomes "%null%" through string concatenation. The current type field is used, so
        // changing type after construction affects searches but not the list from selectAll.
        LiveData<List<HistorySuggestion>> products = YXGDataBase.getInstance().suggestion().searchSuggest("%" + content + "%", type);

        return (products);

    }

    public SuggestListViewModel(Application application) {
        this(application, 0);
    }

    public SuggestListViewModel(Application application, int type) {
        super(application);

        mObservableSuggests = new MediatorLiveData<>();
        mObservableSuggests.setValue(null);
        // type is assigned before selectAll runs, so the initial list uses the constructor's type.
        this.type = type;
        LiveData<List<HistorySuggestion>> products = YXGDataBase.getInstance().suggestion().selectAll(type);
        mObservableSuggests.addSource(products, mObservableSuggests::setValue);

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
            // modelClass is not consulted; a SuggestListViewModel is returned for every request.
            return (T) (new SuggestListViewModel(mApplication, mType));
        }
    }

}
