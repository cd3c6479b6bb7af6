/*
 * Flowable that hands each subscriber straight to its source, adding no behavior of its own.
 */
package app.rx;

final public class PassThroughOperator<T> extends SourceOperator<T, T> {

    public PassThroughOperator(final io.reactivex.Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(final org.reactivestreams.Subscriber<? super T> s) {
        source.subscribe(s);
    }

}
