/*
 * Subtype of PoCException that adds no state or behaviour of its own. Each constructor forwards to
 * the matching parent constructor, so the default reason code of 100 and the wrapping rules stay
 * the same, and callers can catch this type on its own.
 */
package com.nokia.poc.pmf.util.exception;

public class ValidityException extends PoCException {
    public ValidityException()  {
        super();
    }

    public ValidityException(PoCException pe) {
        super(pe);
    }

    public ValidityException(int exceptionReasonCode) {
        super(exceptionReasonCode);
    }

    public ValidityException(String message, int exceptionReasonCode) {
        super(message, exceptionReasonCode);
    }

    public ValidityException(int exceptionReasonCode, Exception e) {
        super(exceptionReasonCode, e);
    }

    public ValidityException(String message, int exceptionReasonCode, Exception e) {
        super(message, exceptionReasonCode, e);
    }

}
