/*
 * Stand-in for the Aria download library (the served 3.8.16 core has another API): what the
 * checked-in <ClassName>$$DownloadListenerProxy extends. It hands the task events to the object
 * it is given through setListener.
 */
package com.arialyy.aria.core.scheduler;

public abstract class NormalTaskListener<TASK> {
    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public abstract void setListener(Object obj);
}
