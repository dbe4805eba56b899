// Stand-in for the event upload runner of Google's data transport (DeferredTask kind 2, which no
// entry point reaches): its guard and primary sections, context, scheduler and upload.
package unnamed;

public class UploadRunner {
    public Object guardSection;
    public Object primarySection;
    public Object context;
    public Object scheduler;

    public void upload(UploadTarget target, int attempt) {
    }
}
