package app.rx;

public final class SelfObserverOperator<T> extends SourceOperator<T,T> implements functions.ValueConsumer<T>
{
    public final functions.ValueConsumer<? super T> observer;

    public SelfObserverOperator(flow.DataStream<T> source) {
        super(source);
        // observer is this instance, whose accept drops every value.
        observer = this;
    }

    @Override
    public void accept(final T value) {
        // Values are ignored.
    }

}
