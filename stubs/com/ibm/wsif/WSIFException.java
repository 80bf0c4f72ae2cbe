package com.ibm.wsif;

/**
 * Stand-in for the WSIF exception: a failure to find, bind or run a service operation.
 */
public class WSIFException extends Exception {
	
	public WSIFException(String message) {
		super(message);
	}
	
	public WSIFException(String message, Throwable cause) {
		super(message, cause);
	}
}
