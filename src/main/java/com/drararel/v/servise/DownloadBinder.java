/*
 * Binder returned to bound clients, so they can reach the DownloadServise that created it through
 * getService().
 */
package com.drararel.v.servise;

import android.os.Binder;

public class DownloadBinder extends Binder {

    final DownloadServise service;

    public DownloadBinder(DownloadServise service){

        this.service = service;
    }
    public DownloadServise getService(){
        return service;
    }
}
