package com.fenvetra.ee.agent.systemagent.api;

/**
 * Context of a task execution. The task dir is the working directory; there are no additional classpath entries.
 */
public class TaskExecutionContext 
{
	
    public String getTaskDir()
    {
        return System.getProperty("user.dir");
    }
    
    /**
     * Returns an empty array, not null, so iterating the result finds no entry.
     */
    public String[] getAdditionalClasspathEntries()
    {
        return new String[0];
    }
}
