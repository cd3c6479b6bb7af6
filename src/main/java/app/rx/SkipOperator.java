package app.rx;

/**
 * Same element type in and out; only stores source, rejecting null.
 */
final public class SkipOperator<T> extends SourceOperator<T,T> {
    public SkipOperator(io.reactivex.Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(final org.reactivestreams.Subscriber<? super T> s) {
        // Values the subscriber has not requested are skipped, all but the latest.
        source.onBackpressureLatest().subscribe(s);
    }
}
