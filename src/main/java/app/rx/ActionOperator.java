package app.rx;

/**
 * Stores an emitter source and an action; neither is null-checked.
 */
final public class ActionOperator<T> extends flow.DataStream<T> {

    public final flow.EmitterSource<T> source;
    public final flow.StreamOption action;

    public ActionOperator(final flow.EmitterSource<T> source, final flow.StreamOption action) {
        this.source = source;
        this.action = action;
    }
}
