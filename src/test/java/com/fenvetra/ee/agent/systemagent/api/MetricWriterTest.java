/*
 * Checks the text the metric writers print: each test points System.out at a byte buffer before it
 * runs and restores the real stream after, then splits the buffer into lines and compares them
 * with "name=value (aggregation, time rollup, cluster rollup)" strings; the shared monitor stubs
 * execute, which these tests never call.
 */
package com.fenvetra.ee.agent.systemagent.api;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Writes metrics through the writers that getMetricWriter hands out and reads the lines printed.
 */
public class MetricWriterTest {

	/**
	 * Saved when the test instance is created so restore can put the real stream back; without it,
	 * later tests would print into a discarded buffer.
	 */
	private final PrintStream stdout = System.out;

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private final AManagedMonitor monitor = new AManagedMonitor() {
		public TaskOutput execute(Map<String, String> args, TaskExecutionContext context) {
			return null;
		}
	};

	@Before
	public void capture() {
		// Autoflush flushes on every println, so lines() sees everything printed so far.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private String[] lines() {
		// \R matches any line break, so the platform separator does not matter; split drops
		// trailing empty strings, so the final newline adds no element.
		return printed.toString().split("\\R");
	}

	@Test
	public void eachOverloadPrintsItsTypesOrTheDefaults() {
		// Expects the one-argument overload to print AVERAGE, AVERAGE, INDIVIDUAL and the
		// two-argument one to change only the aggregation type.
		monitor.getMetricWriter("A|cpu").printMetric("42");
		monitor.getMetricWriter("A|mem", MetricWriter.METRIC_AGGREGATION_TYPE_SUM).printMetric("7");
		monitor.getMetricWriter("A|disk", MetricWriter.METRIC_AGGREGATION_TYPE_OBSERVATION,
				MetricWriter.METRIC_TIME_ROLLUP_TYPE_CURRENT, MetricWriter.METRIC_CLUSTER_ROLLUP_TYPE_COLLECTIVE).printMetric("17");
		assertArrayEquals(new String[] {
				"A|cpu=42 (AVERAGE, AVERAGE, INDIVIDUAL)",
				"A|mem=7 (SUM, AVERAGE, INDIVIDUAL)",
				"A|disk=17 (OBSERVATION, CURRENT, COLLECTIVE)" }, lines());
	}

	@Test
	public void overrideOfOneArgumentOverloadGovernsTheOthers() {
		AManagedMonitor prefixing = new AManagedMonitor() {
			public TaskOutput execute(Map<String, String> args, TaskExecutionContext context) {
				return null;
			}

			public MetricWriter getMetricWriter(String metricName) {
				return super.getMetricWriter("Custom|" + metricName);
			}
		};
		// The two wider overloads are expected to route through the overridden one-argument
		// method, so the "Custom|" prefix appears while each keeps its own printed types.
		prefixing.getMetricWriter("mem", MetricWriter.METRIC_AGGREGATION_TYPE_SUM).printMetric("7");
		prefixing.getMetricWriter("disk", MetricWriter.METRIC_AGGREGATION_TYPE_OBSERVATION,
				MetricWriter.METRIC_TIME_ROLLUP_TYPE_SUM, MetricWriter.METRIC_CLUSTER_ROLLUP_TYPE_COLLECTIVE).printMetric("17");
		assertArrayEquals(new String[] {
				"Custom|mem=7 (SUM, AVERAGE, INDIVIDUAL)",
				"Custom|disk=17 (OBSERVATION, SUM, COLLECTIVE)" }, lines());
	}
}
