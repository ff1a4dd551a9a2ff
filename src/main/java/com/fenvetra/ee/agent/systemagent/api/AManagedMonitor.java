package com.fenvetra.ee.agent.systemagent.api;

import com.fenvetra.ee.agent.systemagent.api.exception.TaskExecutionException;

import java.util.Map;

/**
 * Base class for a managed monitor task.
 */
public abstract class AManagedMonitor {

	/**
	 * @param args is Map<String,String> of the arguments passed to the execute method
	 * @param taskExecutionContext of the context in which this task is executing
	 * @return task output
	 * @throws TaskExecutionException if an error occurred during the execution of the task
	 */
	public abstract TaskOutput execute(Map<String, String> args, TaskExecutionContext taskExecutionContext)
			throws TaskExecutionException;

	/**
	 * Intended to print a success or failure message to stdout; this implementation prints nothing.
	 * Use the return value of execute() to report success or failure.
	 * 
	 * @param message the message to print
	 */
	public final void println(String message) {
		// do nothing
	}

	/**
	 * Intended to print a success or failure message to stderr; this implementation prints nothing.
	 * Use the return value of execute() to report success or failure.
	 * 
	 * @param message the message to print
	 */
	public final void printlnErr(String message) {
		// do nothing
	}
	
	
	/**
	 * Get a MetricWriter with default values for aggregation, time and cluster rollup types.
	 * @param metricName - name of the metric
	 * @return new MetricWriter instance
	 */
	public MetricWriter getMetricWriter(String metricName) {
		// Each call builds a new writer. Its aggregation, time and cluster rollup fields stay null
		// because no setter is called.
		return new MetricWriter(this, metricName);
	}	

	/**
	 * Gets a MetricWriter instance to write metrics to. The aggregation type is not applied;
	 * the writer gets the default rollup types.
	 * 
	 * @param metricName - name of the metric
	 * @param metricAggregationType - aggregation and rollup type for the metric (ignored)
	 * @return new MetricWriter instance
	 * @throws IllegalArgumentException
	 */
	public MetricWriter getMetricWriter(String metricName, String metricAggregationType) throws IllegalArgumentException {
		// The aggregation type is dropped unchecked. The one-argument overload is not final, so a
		// subclass override of it also governs this call.
		return getMetricWriter(metricName);
	}

	/**
	 * Gets a MetricWriter instance to write metrics to. The aggregation and rollup types are not applied;
	 * the writer gets the default rollup types.
	 * 
	 * @param metricName - name of the metric
	 * @param metricAggregationType - aggregation type (ignored)
	 * @param timeRollupType - time rollup type (ignored)
	 * @param clusterRollupType - cluster rollup type (ignored)
	 * @return new MetricWriter instance
	 * @throws IllegalArgumentException
	 */
	public MetricWriter getMetricWriter(String metricName, String metricAggregationType, String timeRollupType, String clusterRollupType) throws IllegalArgumentException {
		// All three type arguments are discarded. Any strings, including null, yield the same
		// writer as the one-argument overload.
		return getMetricWriter(metricName);
	}

}
