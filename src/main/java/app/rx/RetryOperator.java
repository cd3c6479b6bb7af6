package app.rx;

/**
 * Values are stored unchanged; retryCount is not range-checked, and only source is checked,
 * through the superclass.
 */
final public class RetryOperator<T> extends SourceOperator<T,T> {
    public final int retryCount;
    public final boolean delayError;

    public final boolean stopOnError;

    public final io.reactivex.functions.Action retryPolicy;

    public RetryOperator(final io.reactivex.Flowable<T> source, final int retryCount,
                         final boolean delayError, final boolean stopOnError,
                         final io.reactivex.functions.Action retryPolicy) {
        super(source);
        this.retryCount = retryCount;
        this.delayError = delayError;
        this.stopOnError = stopOnError;
        this.retryPolicy = retryPolicy;
    }

    @Override
    protected void subscribeActual(final org.reactivestreams.Subscriber<? super T> s) {
        // Values the subscriber has not requested yet wait in a buffer of retryCount values
        // (without bound when stopOnError is set); retryPolicy runs when it overflows.
        source.onBackpressureBuffer(retryCount, delayError, stopOnError, retryPolicy).subscribe(s);
    }
}
