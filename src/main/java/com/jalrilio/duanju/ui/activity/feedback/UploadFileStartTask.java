/*
 * Stateless Runnable that only calls FeedBackViewModel$uploadFile$2.start, so one instance can be
 * reused.
 */
package com.jalrilio.duanju.ui.activity.feedback;

public final class UploadFileStartTask implements Runnable {

    public UploadFileStartTask() {
    }

    @Override
    public final void run() {
        FeedBackViewModel$uploadFile$2.start();
    }

    public UploadFileStartTask(int i) {
    }
}
