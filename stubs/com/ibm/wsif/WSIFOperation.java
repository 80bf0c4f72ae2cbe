package com.ibm.wsif;

import java.util.Map;

/**
 * Stand-in for the WSIF operation: an operation of a port, with its input and output parts mapped
 * to their classes.
 */
public class WSIFOperation {
	private final WSIFPort port;
	public final String name;
	public final Map<String, Class> inputParts, outputParts;
	
	WSIFOperation(WSIFPort port, String name, Map<String, Class> inputParts, Map<String, Class> outputParts) {
		this.port = port;
		this.name = name;
		this.inputParts = inputParts;
		this.outputParts = outputParts;
	}
	
	public WSIFMessage createInputMessage() {
		return new com.ibm.wsif.util.WSIFDefaultMessage();
	}
	
	public WSIFMessage createOutputMessage() {
		return new com.ibm.wsif.util.WSIFDefaultMessage();
	}
	
	public void executeRequestResponseOperation(WSIFMessage input, WSIFMessage output, WSIFMessage fault) throws WSIFException {
		port.execute(this, input, output);
	}
}
