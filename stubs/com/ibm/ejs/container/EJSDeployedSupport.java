package com.ibm.ejs.container;

/**
 * Stand-in for the EJB container's record of one bean method call: the exceptions it raised.
 */
public class EJSDeployedSupport {
	Exception checkedException;
	Throwable uncheckedException;
	
	public void setCheckedException(Exception exc) {
		checkedException = exc;
	}
	
	public void setUncheckedException(Throwable exc) {
		uncheckedException = exc;
	}
}
