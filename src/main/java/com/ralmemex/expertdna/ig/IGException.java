package com.ralmemex.expertdna.ig;

/**
 * Exception thrown by IG tools.
 **/
public class IGException extends RuntimeException
{
	/**
	 * Version ID for this class for serialization.
	 **/
	private static final long serialVersionUID = 1L;

	/**
	 * Initializing constructor.
	 * 
	 * @param pExceptionMsg exception message
	 **/
	public IGException(String pExceptionMsg)
	{
		// Unchecked, so callers of IG tools need not declare it; the message is passed straight to
		// RuntimeException.
		super(pExceptionMsg);
	}

	/**
	 * Initializing constructor.
	 * 
	 * @param pExceptionMsg exception message
	 * @param pException exception object
	 **/
	public IGException(String pExceptionMsg, Throwable pException)
	{
		super(pExceptionMsg, pException);
	}

}
