/*
 * Stateless Runnable that only calls FeedBackViewModel$uploadFile$2.cleanup, so one instance can
 * be reused.
 */
package com.jalrilio.duanju.ui.activity.feedback;

public final class UploadFileCleanupTask implements Runnable {

    public UploadFileCleanupTask() {
    }

    @Override
    public final void run() {
        FeedBackViewModel$uploadFile$2.cleanup();
    }

    public UploadFileCleanupTask(int i) {
    }
}
