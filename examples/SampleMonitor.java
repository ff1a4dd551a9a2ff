/*
 * Reports each name=value argument as one metric: main parses the command line into an
 * insertion-ordered map and calls execute, which rejects an empty map, writes one metric per entry
 * and returns a status with the count.
 */
import com.fenvetra.ee.agent.systemagent.api.AManagedMonitor;
import com.fenvetra.ee.agent.systemagent.api.MetricWriter;
import com.fenvetra.ee.agent.systemagent.api.TaskExecutionContext;
import com.fenvetra.ee.agent.systemagent.api.TaskOutput;
import com.fenvetra.ee.agent.systemagent.api.exception.TaskExecutionException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A monitor that writes each name=value argument as a metric.
 */
public class SampleMonitor extends AManagedMonitor {

	public TaskOutput execute(Map<String, String> args, TaskExecutionContext taskExecutionContext)
			throws TaskExecutionException {
		if (args.isEmpty()) {
			throw new TaskExecutionException("no metric given: pass name=value arguments");
		}
		for (Map.Entry<String, String> metric : args.entrySet()) {
			getMetricWriter(metric.getKey(), MetricWriter.METRIC_AGGREGATION_TYPE_OBSERVATION,
					MetricWriter.METRIC_TIME_ROLLUP_TYPE_CURRENT, MetricWriter.METRIC_CLUSTER_ROLLUP_TYPE_COLLECTIVE)
					.printMetric(metric.getValue());
		}
		return new TaskOutput("wrote " + args.size() + " metrics in " + taskExecutionContext.getTaskDir());
	}

	/**
	 * Does the host's part: turns name=value arguments into the map, executes the task and prints its status.
	 */
	public static void main(String[] commandLine) throws TaskExecutionException {
		Map<String, String> args = new LinkedHashMap<String, String>();
		for (String arg : commandLine) {
			// The limit of 2 keeps any later '=' in the value, so "a=b=c" gives name "a" and value
			// "b=c"; an argument with no '=' yields one element and pair[1] throws.
			String[] pair = arg.split("=", 2);
			// A repeated name replaces the earlier value but keeps its first position, so the
			// status counts distinct names.
			args.put(pair[0], pair[1]);
		}
		System.out.println(new SampleMonitor().execute(args, new TaskExecutionContext()).getStatusMessage());
	}
}
