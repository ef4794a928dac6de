/*
 * ContentObserver that starts DownloadServise's one-second progress poll on the first change
 * notification. Its constructor creates the service's single-thread scheduled executor, and
 * onChange arrives on the service handler.
 */
package com.drararel.v.servise;

import android.database.ContentObserver;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class ProgressObserver extends ContentObserver{

    final DownloadServise service;
    private boolean polling;

    public ProgressObserver(DownloadServise service){
        super(service.handler);

        this.service = service;

        // 单线程的线程池
        service.executor = Executors.newSingleThreadScheduledExecutor();

    }

    @Override
    public void onChange(boolean selfChange) {
        // 异步去轮询更新UI进度
        if (polling) {
            return;
        }
        // polling is set once and never cleared, so later notifications do not schedule a second
        // periodic task.
        polling = true;
        // An initial delay of 0 gives an immediate poll, then one every second until stopPolling
        // shuts the executor down.
        service.executor.scheduleAtFixedRate(service.progressPoller, 0, 1, TimeUnit.SECONDS);

    }
}
