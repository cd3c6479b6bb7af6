/*
 * Stand-in for androidx.databinding.ObservableField of the data-binding runtime, which the
 * registry does not serve: a value holder that tells its observers when the value changes.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
