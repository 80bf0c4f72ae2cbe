package com.ibm.wsif;

/**
 * Stand-in for the WSIF message: named parts, in order.
 */
public interface WSIFMessage {
	
	public java.util.Iterator getPartNames();
	
	public Object getObjectPart(String name);
	
	public void setObjectPart(String name, Object part);
}
