/*
 * Drives DownloadServise under Robolectric by playing the system's part around it. Each test
 * builds the service with a download_url extra and binds it. It registers a ProgressListener that
 * records every value it receives. It then changes download rows, posts handler messages or
 * broadcasts ACTION_DOWNLOAD_COMPLETE. Assertions find the enqueued request in
 * ShadowDownloadManager through the service's downloadId field, and use the service's executor to
 * see whether polling is live. Every step that queues work is followed by idling the main looper,
 * so the queued messages and broadcasts are delivered before anything is asserted.
 */
package com.drararel.v.servise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiseTest {

    @Test
    public void bindEnqueuesAndReportsProgressThenCompletion() throws Exception {
        Intent intent = new Intent().putExtra("download_url", "http://downloads.example/app.apk");
        // create() runs the service's onCreate before onBind is called, the same order the system
        // uses when starting and then binding a service.
        DownloadServise service = Robolectric.buildService(DownloadServise.class, intent).create().get();
        DownloadBinder binder = (DownloadBinder) service.onBind(intent);
        final List<Float> seen = new ArrayList<>();
        // The listener is set through the binder's getService, the path a bound client takes; seen
        // keeps values in arrival order so later checks can test both the count and the last
        // value.
        binder.getService().setListener(new ProgressListener() {
            @Override
            public void onProgress(float percent) {
                seen.add(percent);
            }
        });
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        // Looking the request up by the id the service stores ties the enqueued DownloadManager
        // request to that id; the URI check shows the download_url extra reached the request
        // unchanged.
        DownloadManager.Request request = sdm.getRequest(service.downloadId);
        assertEquals(Uri.parse("http://downloads.example/app.apk"), shadowOf(request).getUri());
        // the system reports a change of the download rows: polling starts
        service.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the rows change, polling has started and the executor must still be open; it is
        // expected to shut down only once the download completes.
        assertEquals(false, service.executor.isShutdown());
        // a poll hands bytes so far and total size to the handler, which reports their ratio
        service.handler.obtainMessage(1, 50, 200, DownloadManager.STATUS_RUNNING).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[0.25]", seen.toString());

        // The status is set on the shadow request before the broadcast, because the broadcast
        // carries only the id; the outcome has to come from the request's status, and the second
        // test shows a failed status gives no report.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, service.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        // Completion arrives as the value 2f, the second entry after 0.25, and the executor is
        // shut down afterwards.
        assertEquals(2f, seen.get(seen.size() - 1), 0f);
        assertEquals(true, service.executor.isShutdown());
        // a later change of the rows must not schedule on the stopped poller
        service.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        shadowOf(Looper.getMainLooper()).idle();
        // seen still holds exactly [0.25, 2.0]: the late row change produced no further callback
        // and threw nothing, even though the executor is shut down.
        assertEquals(2, seen.size());
    }

    @Test
    public void aFailedDownloadIsNotReportedAsComplete() {
        Intent intent = new Intent().putExtra("download_url", "http://downloads.example/app.apk");
        DownloadServise service = Robolectric.buildService(DownloadServise.class, intent).create().get();
        final List<Float> seen = new ArrayList<>();
        ((DownloadBinder) service.onBind(intent)).getService().setListener(new ProgressListener() {
            @Override
            public void onProgress(float percent) {
                seen.add(percent);
            }
        });
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(dm).getRequest(service.downloadId)).setStatus(DownloadManager.STATUS_FAILED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, service.downloadId));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", seen.toString());
    }
}
