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
		// Each call builds a new writer. Its aggregation, time and cluster rollup fields keep the defaults
		// because no setter is called.
		return new MetricWriter(this, metricName);
	}	

	/**
	 * Gets a MetricWriter instance to write metrics to. The aggregation type is applied;
	 * the writer gets the default rollup types.
	 * 
	 * @param metricName - name of the metric
	 * @param metricAggregationType - aggregation and rollup type for the metric
	 * @return new MetricWriter instance
	 * @throws IllegalArgumentException
	 */
	public MetricWriter getMetricWriter(String metricName, String metricAggregationType) throws IllegalArgumentException {
		// The aggregation type is set unchecked. The one-argument overload is not final, so a
		// subclass override of it also governs this call.
		MetricWriter writer = getMetricWriter(metricName);
		writer.setMetricAggregationType(metricAggregationType);
		return writer;
	}

	/**
	 * Gets a MetricWriter instance to write metrics to. The aggregation and rollup types are applied; before that, from the one-argument overload,
	 * the writer gets the default rollup types.
	 * 
	 * @param metricName - name of the metric
	 * @param metricAggregationType - aggregation type
	 * @param timeRollupType - time rollup type
	 * @param clusterRollupType - cluster rollup type
	 * @return new MetricWriter instance
	 * @throws IllegalArgumentException
	 */
	public MetricWriter getMetricWriter(String metricName, String metricAggregationType, String timeRollupType, String clusterRollupType) throws IllegalArgumentException {
		// All three type arguments are set unchecked, null included, on what starts as the same
		// writer as the one-argument overload.
		MetricWriter writer = getMetricWriter(metricName, metricAggregationType);
		writer.setMetricTimeRollupType(timeRollupType);
		writer.setMetricClusterRollupType(clusterRollupType);
		return writer;
	}

}
