/*
 * Base for operators that wrap one upstream Flowable. The constructor throws NullPointerException
 * with the message "source is null" when given null.
 */
package app.rx;

import java.util.Objects;

public abstract class SourceOperator<T, R> extends io.reactivex.Flowable<R> {
    public final io.reactivex.Flowable<T> source;

    public SourceOperator(io.reactivex.Flowable<T> source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
