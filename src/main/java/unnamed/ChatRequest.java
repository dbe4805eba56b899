package unnamed;

/**
 * The chat background service's configuration, as the module's start call gives it.
 */
public final class ChatRequest {
    public final String owner;
    /** The chat actor; without one the chat socket is not opened. */
    public final String appId;
    /** The chat server's base URL. */
    public final String baseUrl;
    public final String token;
    public final String accessToken;
    /** The ongoing notification's text and its channel's name. */
    public final String channelName;
    /** The label of the ongoing notification's Stop action. */
    public final String title;
    public final boolean includeBody;
    public final boolean showPreview;
    public final String language;
    /** The task server's base URL; empty when there is no task stream. */
    public final String serverUrl;
    public final String userId;

    public ChatRequest(String owner, String actor, String chatBase, String token, String title, String stopLabel, boolean preview, String language, String taskBase, String user) {
        this.owner = owner;
        this.appId = actor;
        this.baseUrl = chatBase;
        this.token = token;
        this.accessToken = token;
        this.channelName = title;
        this.title = stopLabel;
        this.includeBody = preview;
        this.showPreview = preview;
        this.language = language;
        this.serverUrl = taskBase;
        this.userId = user;
    }
}
