package app.rx;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Presents an Publisher as a DataStream; source is not null-checked.
 */
final public class WrappingOperator<T> extends io.reactivex.Flowable<T> {

    public final Publisher<T> source;

    public WrappingOperator(final Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(final Subscriber<? super T> s) {
        source.subscribe(s);
    }

}
