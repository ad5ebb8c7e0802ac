/*
 * Stateless Runnable that only calls HomeActivity.runInitTask, so it can go wherever a Runnable is
 * accepted.
 */
package com.jalrilio.duanju.ui.activity;

public final class HomeInitTask implements Runnable {

    public HomeInitTask() {
    }

    @Override
    public final void run() {
        HomeActivity.runInitTask();
    }

    public HomeInitTask(int i) {
    }


}
