package unnamed;

/**
 * The snapshot's version is newer than this build reads: the widget asks for an update.
 */
public final class UpdateState extends WidgetState {
    public static final UpdateState INSTANCE = new UpdateState();

    private UpdateState() {
    }

    @Override
    public MonthData getData() {
        return null;
    }
}
