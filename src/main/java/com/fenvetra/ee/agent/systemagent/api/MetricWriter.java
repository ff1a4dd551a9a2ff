/*
 * Instances come only from same-package code such as the monitor's getMetricWriter overloads,
 * which construct a writer with defaults, then apply the package-private setters before handing it
 * out; printMetric reads whatever state those setters left.
 */
package com.fenvetra.ee.agent.systemagent.api;

/**
 * Holds the metric name and rollup types for one monitor. Values passed to printMetric are
 * printed to stdout with them.
 */
public class MetricWriter {
		
	public static final String METRIC_AGGREGATION_TYPE_AVERAGE 		    = "AVERAGE";
	
	public static final String METRIC_AGGREGATION_TYPE_SUM 			    = "SUM";
	
	public static final String METRIC_AGGREGATION_TYPE_OBSERVATION 		= "OBSERVATION";
	
	/**
	 * Same text as the aggregation AVERAGE constant, but it fills the time rollup field.
	 */
	public static final String METRIC_TIME_ROLLUP_TYPE_AVERAGE 			= "AVERAGE";
	
	public static final String METRIC_TIME_ROLLUP_TYPE_SUM 				= "SUM";

	public static final String METRIC_TIME_ROLLUP_TYPE_CURRENT 			= "CURRENT";

	public static final String METRIC_CLUSTER_ROLLUP_TYPE_INDIVIDUAL 	= "INDIVIDUAL";
	
	public static final String METRIC_CLUSTER_ROLLUP_TYPE_COLLECTIVE 	= "COLLECTIVE";

	private AManagedMonitor monitor;
	
	private String metricName;
	
	private String metricAggregationType;
		
	private String metricTimeRollupType;
	
	private String metricClusterRollupType;
	
	/**
	 * Defaults are AVERAGE aggregation, AVERAGE time rollup and INDIVIDUAL cluster rollup.
	 */
	MetricWriter(AManagedMonitor monitor, String metricName){
		this.monitor = monitor;
		this.metricName = metricName;
		this.metricAggregationType = METRIC_AGGREGATION_TYPE_AVERAGE;
		this.metricTimeRollupType = METRIC_TIME_ROLLUP_TYPE_AVERAGE;
		this.metricClusterRollupType = METRIC_CLUSTER_ROLLUP_TYPE_INDIVIDUAL;
	}

	/**
	 * No check is made; any string, including null, is stored and later printed as given.
	 */
	void setMetricAggregationType(String metricAggregationType) {
		this.metricAggregationType = metricAggregationType;
	}

	void setMetricTimeRollupType(String metricTimeRollupType) {
		this.metricTimeRollupType = metricTimeRollupType;
	}


	void setMetricClusterRollupType(String metricClusterRollupType) {
		this.metricClusterRollupType = metricClusterRollupType;
	}


	/**
	 * With defaults, name "cpu" and value "42" print "cpu=42 (AVERAGE, AVERAGE, INDIVIDUAL)"; a
	 * null field prints as "null".
	 */
	public void printMetric(String metricValue) {
		System.out.println(metricName + "=" + metricValue + " (" + metricAggregationType + ", "
				+ metricTimeRollupType + ", " + metricClusterRollupType + ")");
	}

}
