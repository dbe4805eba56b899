package unnamed;

/** A speaker model call that its input or state refuses, with the task's status for it. */
public final class ModelException extends IllegalArgumentException {
    public final int status;

    public ModelException(final String message, final int status) {
        super(message);
        this.status = status;
    }
}
