package com.drararel.v.servise;

public interface ProgressListener {
    // 进度 percent: 已下载字节数与总字节数之比，下载完成时为 2
    void onProgress(float percent);
}
