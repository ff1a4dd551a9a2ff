package com.fenvetra.ee.agent.systemagent.api;

/**
 * Holds the status message returned from a task execution.
 */
public class TaskOutput 
{
    /**
     * Final and set only in the constructor, so the message never changes after creation. Null is
     * kept as given.
     */
    private final String statusMessage;

    /**
     *
     * @param statusMessage arbitrary string that can be considered to denote status of the task execution
     */
    public TaskOutput(String statusMessage)
    {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage()
    {
        return statusMessage;
    }
}
