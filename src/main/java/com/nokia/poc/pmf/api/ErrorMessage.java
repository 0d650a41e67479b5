package com.nokia.poc.pmf.api;

/**
 * The text, "Server" or "Client" category and reason code of an error, as given by
 * ApiValueMapping.getErrorMessage.
 */
public class ErrorMessage
{
    private String message;

    private String category;

    private int reasonCode;

    public ErrorMessage(String message, String category, int reasonCode)
    {
        this.message = message;
        this.category = category;
        this.reasonCode = reasonCode;
    }

    public String getMessage()
    {
        return message;
    }

    public String getCategory()
    {
        return category;
    }

    public int getReasonCode()
    {
        return reasonCode;
    }
}
