package app.rx;

import java.util.Objects;

public abstract class SourceOperator<T, R> extends flow.DataStream<R> {
    public final flow.DataStream<T> source;

    public SourceOperator(flow.DataStream<T> source) {
        // A null source fails here with NullPointerException "source is null".
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
