package com.ibm.wsif;

/**
 * Stand-in for the WSIF dynamic provider: gives ports of one kind of binding, chosen by the
 * namespace of the port's address element.
 */
public interface WSIFDynamicProvider {
	
	public WSIFPort createDynamicWSIFPort(WSIFDynamicPortFactory factory, org.w3c.dom.Element address) throws WSIFException;
}
