/*
 * Checked exception that carries an integer reason code and an optional wrapped exception. The
 * reason code is 100 unless a constructor or the setter gives another. getOriginalException walks
 * down through any wrapped PoCExceptions to find the innermost cause.
 */
package com.nokia.poc.pmf.util.exception;

public class PoCException extends Exception {

    private int reasonCode = 100;
    private Exception subException = null;

    public PoCException() {
        super();
    }

    /**
     * Takes both the message and the reason code of pe, so the wrapper reports the same code as
     * the exception it wraps; a null pe throws NullPointerException.
     */
    public PoCException(PoCException pe) {
        super(pe.getMessage());
        this.subException = pe;
        this.reasonCode = pe.getReasonCode();
    }

    public PoCException(int exceptionReasonCode) {
        super();
        this.reasonCode = exceptionReasonCode;
    }

    public PoCException(String message, int exceptionReasonCode) {
        super(message);
        this.reasonCode = exceptionReasonCode;
    }

    public PoCException(int exceptionReasonCode, Exception e) {
        super(e.getMessage());
        this.reasonCode = exceptionReasonCode;
        this.subException = e;
    }

    public PoCException(String message, int exceptionReasonCode, Exception e) {
        super(message);
        this.reasonCode = exceptionReasonCode;
        this.subException = e;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int exceptionReasonCode) {
        this.reasonCode = exceptionReasonCode;
    }

    public Exception getSubException() {
        return subException;
    }

    public void setSubException(Exception newSubException) {
        this.subException = newSubException;
    }


    /*
     **  This method gets the original causing exception.
     */
    public Exception getOriginalException() {
        // With nothing wrapped, this exception is its own origin. Otherwise it recurses: if A
        // wraps PoCException B and B wraps an IOException, A returns the IOException.
        if (subException == null) {
            return this;
        } else if (subException instanceof PoCException) {
            return ((PoCException) subException).getOriginalException();
        } else {
            return subException;
        }
    }
}
