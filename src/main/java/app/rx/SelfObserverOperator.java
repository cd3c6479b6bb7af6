package app.rx;

public final class SelfObserverOperator<T> extends SourceOperator<T,T> implements io.reactivex.functions.Consumer<T>
{
    public final io.reactivex.functions.Consumer<? super T> observer;

    public SelfObserverOperator(io.reactivex.Flowable<T> source) {
        super(source);
        // observer is this instance, whose accept drops every value.
        observer = this;
    }

    @Override
    public void accept(final T value) {
        // Values are ignored.
    }

    @Override
    protected void subscribeActual(final org.reactivestreams.Subscriber<? super T> s) {
        // Values the subscriber has not requested go to observer.
        source.onBackpressureDrop(observer).subscribe(s);
    }
}
