/*
 * Runnable that passes each scheduled run to DownloadServise.pollProgress, on the thread of the
 * executor that runs it.
 */
package com.drararel.v.servise;

class PollRunnable implements Runnable {

    final DownloadServise service;

    PollRunnable(DownloadServise service){

        this.service = service;
    }

    @Override
    public void run() {
        service.pollProgress();
    }
}
