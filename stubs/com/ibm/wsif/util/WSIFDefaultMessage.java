package com.ibm.wsif.util;

/**
 * Stand-in for the WSIF default message: keeps its parts by name, in the order they are set.
 */
public class WSIFDefaultMessage implements com.ibm.wsif.WSIFMessage {
	private final java.util.Map<String, Object> parts = new java.util.LinkedHashMap<>();
	
	public java.util.Iterator getPartNames() {
		return parts.keySet().iterator();
	}
	
	public Object getObjectPart(String name) {
		return parts.get(name);
	}
	
	public void setObjectPart(String name, Object part) {
		parts.put(name, part);
	}
}
