package app.rx;

/**
 * Same element type in and out; only stores source, rejecting null.
 */
final public class SkipOperator<T> extends SourceOperator<T,T> {
    public SkipOperator(io.reactivex.Flowable<T> source) {
        super(source);
    }

}
