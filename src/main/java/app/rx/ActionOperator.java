/*
 * Flowable that builds its stream at subscription time. Each subscriber gets a new Flowable.create
 * of source, so the source callback runs once per subscriber, and action decides what happens to
 * items emitted faster than they are requested.
 */
package app.rx;

final public class ActionOperator<T> extends io.reactivex.Flowable<T> {

    public final io.reactivex.FlowableOnSubscribe<T> source;
    public final io.reactivex.BackpressureStrategy action;

    public ActionOperator(final io.reactivex.FlowableOnSubscribe<T> source, final io.reactivex.BackpressureStrategy action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(final org.reactivestreams.Subscriber<? super T> s) {
        io.reactivex.Flowable.create(source, action).subscribe(s);
    }
}
