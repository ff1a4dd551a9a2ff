/*
 * Checked exception a monitor's execute throws when its task fails, carrying a message, a cause or
 * both through the matching Exception constructors.
 */
package com.fenvetra.ee.agent.systemagent.api.exception;

/**
 * Thrown by a monitor's execute method when its task fails.
 */
public class TaskExecutionException extends Exception {

	public TaskExecutionException(String message) {
		super(message);
	}

	public TaskExecutionException(String message, Throwable cause) {
		super(message, cause);
	}

	public TaskExecutionException(Throwable cause) {
		super(cause);
	}
}
