/*
 * Runnable base for background tasks: run calls execute and, if interrupted, restores the thread's
 * interrupt flag instead of dropping it.
 */
package com.calnobex.linkexchange;

public abstract class WorkerTask implements Runnable {
	protected abstract void execute() throws InterruptedException;

	public void run() {
		try {
			execute();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
