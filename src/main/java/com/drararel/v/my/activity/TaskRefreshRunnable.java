/*
 * Runnable that the handler posts after a delay; it asks TaskActivity to check the download task
 * again.
 */
package com.drararel.v.my.activity;

class TaskRefreshRunnable implements Runnable {
    final TaskActivity activity;

    TaskRefreshRunnable(TaskActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkDownloadTask();
    }
}
