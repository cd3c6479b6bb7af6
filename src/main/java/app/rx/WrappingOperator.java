package app.rx;

import flow.UpstreamSource;

/**
 * Presents an UpstreamSource as a DataStream; source is not null-checked.
 */
final public class WrappingOperator<T> extends flow.DataStream<T> {

    public final UpstreamSource<T> source;

    public WrappingOperator(final UpstreamSource<T> source) {
        this.source = source;
    }

}
