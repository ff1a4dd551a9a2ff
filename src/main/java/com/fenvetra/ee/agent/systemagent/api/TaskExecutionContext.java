package com.fenvetra.ee.agent.systemagent.api;

/**
 * Context of a task execution. This implementation returns null for all locations.
 */
public class TaskExecutionContext 
{
	
    public String getTaskDir()
    {
        return null;
    }
    
    /**
     * Returns a null array, not an empty one, so iterating the result throws NullPointerException.
     */
    public String[] getAdditionalClasspathEntries()
    {
        return null;
    }
}
