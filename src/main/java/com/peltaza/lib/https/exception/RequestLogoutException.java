package com.peltaza.lib.https.exception;

/**
 * err 403: the session is over (logged out or banned), so the user must log in again.
 */
public class RequestLogoutException extends RequestBusinessException {

    public RequestLogoutException(int code, String message) {
        super(code, message);
    }
}
