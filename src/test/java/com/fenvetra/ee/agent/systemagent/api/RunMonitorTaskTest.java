/*
 * Exercises the execute contract with anonymous monitors: one builds its status from the argument
 * map, one throws a TaskExecutionException wrapping a cause, and a third test checks what a
 * default TaskExecutionContext reports.
 */
package com.fenvetra.ee.agent.systemagent.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fenvetra.ee.agent.systemagent.api.exception.TaskExecutionException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Runs a monitor task as the host does: execute, then the status message or the failure.
 */
public class RunMonitorTaskTest {

	@Test
	public void executeReturnsStatusBuiltFromArguments() throws TaskExecutionException {
		AManagedMonitor monitor = new AManagedMonitor() {
			public TaskOutput execute(Map<String, String> args, TaskExecutionContext context) {
				// A missing key would print as "null" here, since get returns null and string
				// concatenation writes it out.
				return new TaskOutput("host=" + args.get("host") + " port=" + args.get("port"));
			}
		};
		Map<String, String> args = new LinkedHashMap<String, String>();
		args.put("host", "db1");
		args.put("port", "5432");
		TaskOutput output = monitor.execute(args, new TaskExecutionContext());
		assertEquals("host=db1 port=5432", output.getStatusMessage());
	}

	@Test
	public void failedTaskThrowsWithMessageAndCause() {
		// Declared final so the anonymous class can use it; assertSame later checks that this very
		// object comes back as the cause.
		final IllegalStateException cause = new IllegalStateException("unreachable");
		AManagedMonitor monitor = new AManagedMonitor() {
			public TaskOutput execute(Map<String, String> args, TaskExecutionContext context)
					throws TaskExecutionException {
				throw new TaskExecutionException("task failed", cause);
			}
		};
		try {
			monitor.execute(new LinkedHashMap<String, String>(), new TaskExecutionContext());
			// Reached only if execute returns normally, turning a missing exception into a failure
			// instead of a pass.
			fail("expected TaskExecutionException");
		} catch (TaskExecutionException e) {
			assertEquals("task failed", e.getMessage());
			assertSame(cause, e.getCause());
		}
	}

	@Test
	public void contextGivesWorkingDirectoryAndNoClasspathEntries() {
		TaskExecutionContext context = new TaskExecutionContext();
		// A context built with no arguments is expected to use the JVM's working directory as its
		// task directory.
		assertEquals(System.getProperty("user.dir"), context.getTaskDir());
		int entries = 0;
		// Counted with a for-each, so the test only needs the entries to be iterable and to yield
		// nothing.
		for (String entry : context.getAdditionalClasspathEntries()) {
			entries++;
		}
		assertEquals(0, entries);
	}
}
