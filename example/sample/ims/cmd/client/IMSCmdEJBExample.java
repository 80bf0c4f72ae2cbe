package sample.ims.cmd.client;

/**
 * Example: does the host's part for the Enterprise Bean IMSCmdIMSService, which the application
 * server would do, by deploying its home with the container stand-in under the JNDI name that
 * IMSCmdIMSServiceEJB.wsdl looks up; then runs each argument as an IMS command through the proxy.
 */
public class IMSCmdEJBExample {
	/** The JNDI name in the ejb:address of IMSCmdIMSServiceEJB.wsdl */
	public static final String JNDI_NAME = "ejb/sample/ims/imscmd/IMSCmdIMSServiceHome";
	
	/**
	 * Must run before the proxy's first call, because the proxy reaches the bean through the home
	 * bound under JNDI_NAME.
	 */
	public static void deploy() throws Exception {
		new com.ibm.ejs.container.EJSContainer().deploy(
			JNDI_NAME,
			new sample.ims.imscmd.EJSRemoteStatelessIMSCmdIMSServiceHome(),
			new sample.ims.imscmd.EJSStatelessIMSCmdIMSServiceHomeBean());
	}
	
	public static void main(String[] args) throws Exception {
		deploy();
		IMSCmdEJBProxy proxy = new IMSCmdEJBProxy();
		for (String command : args) {
			sample.ims.imscmd.INMSG inmsg = new sample.ims.imscmd.INMSG();
			inmsg.setCommand(command);
			try {
				// A failing command is reported and the loop goes on with the next argument.
				System.out.println(proxy.runIMSCmd(inmsg).getReply());
			}
			catch (com.ibm.wsif.WSIFException exc) {
				// The first failure is at the end of the cause chain.
				Throwable cause = exc;
				// An exception without a cause is its own innermost cause, so the loop always
				// ends.
				while (cause.getCause() != null)
					cause = cause.getCause();
				System.out.println("Error: " + cause.getMessage());
			}
		}
	}
}
