/*
 * Runnable that performs one send on a MessageSender with the stored id, message, callback and
 * options, then counts down a CountDownLatch. A thread waiting on the latch can then read
 * errorRef, which holds any Throwable the send threw. The latch is counted down whether or not the
 * send succeeds.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class WorkerTask implements Runnable {

    public final MessageSender sender;

    public final String id;

    public final OutboundMessage message;

    public final SendCallback callback;

    public final SendOptions options;

    public final ValueRef errorRef;

    public final CountDownLatch latch;

    public WorkerTask(MessageSender sender, String id, OutboundMessage message, SendCallback callback, SendOptions options, ValueRef errorRef, CountDownLatch latch) {
        this.sender = sender;
        this.id = id;
        this.message = message;
        this.callback = callback;
        this.options = options;
        this.errorRef = errorRef;
        this.latch = latch;
    }

    @Override
    public final void run() {
        MessageSender sender = this.sender;
        String id = this.id;
        OutboundMessage message = this.message;
        SendCallback callback = this.callback;
        SendOptions options = this.options;
        ValueRef errorRef = this.errorRef;
        CountDownLatch latch = this.latch;
        // On failure the error is stored before the countDown in finally, so once await returns
        // the waiter sees errorRef set; on success only the countDown below runs.
        try {
            sender.send(id, message, callback, options);
        } catch (Throwable th) {
            try {
                errorRef.value = th;
            } finally {
                latch.countDown();
            }
            return;
        }
        latch.countDown();
    }
}
