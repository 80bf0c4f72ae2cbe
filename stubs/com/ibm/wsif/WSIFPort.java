package com.ibm.wsif;

/**
 * Stand-in for the WSIF port: creates the operations of its port type, which its provider runs.
 */
public abstract class WSIFPort {
	private final WSIFDynamicPortFactory factory;
	
	protected WSIFPort(WSIFDynamicPortFactory factory) {
		this.factory = factory;
	}
	
	public WSIFOperation createOperation(String operationName, String inputName, String outputName) throws WSIFException {
		return new WSIFOperation(
			this,
			operationName,
			factory.parts(operationName, "input", inputName),
			factory.parts(operationName, "output", outputName));
	}
	
	/**
	 * Runs the operation with the input parts and puts its result in the output message.
	 */
	protected abstract void execute(WSIFOperation operation, WSIFMessage input, WSIFMessage output) throws WSIFException;
	
	/**
	 * Releases what the port took.
	 */
	public void close() throws WSIFException {
	}
}
