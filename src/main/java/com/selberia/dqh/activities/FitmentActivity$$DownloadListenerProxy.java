/*
 * Forwards Aria download failure, completion and progress callbacks to the FitmentActivity given
 * through setListener. setListener must run before any callback arrives, since the activity field
 * starts out null.
 */
package com.selberia.dqh.activities;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.scheduler.NormalTaskListener;

public final class FitmentActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
    private FitmentActivity activity;

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        activity.taskFail(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        activity.taskComplete(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        activity.taskRunning(task);
    }

    @Override
    public void setListener(Object target) {
        activity = (FitmentActivity) target;
    }
}
