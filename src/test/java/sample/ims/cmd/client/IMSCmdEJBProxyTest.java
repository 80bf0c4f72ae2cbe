/*
 * Runs IMS commands through IMSCmdEJBProxy against the home deployed once for the class. Besides
 * the replies, it checks that an unknown operation fails by name, and that a refused command still
 * leaves the session object removed, which it sees through a port factory that records the port it
 * gives out.
 */
package sample.ims.cmd.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.wsif.WSIFDynamicPortFactory;
import com.ibm.wsif.WSIFException;
import com.ibm.wsif.WSIFPort;
import com.ibm.wsif.util.WSIFDefaultMessage;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.wsdl.QName;

import org.junit.BeforeClass;
import org.junit.Test;

import sample.ims.imscmd.INMSG;

public class IMSCmdEJBProxyTest {
	
	@BeforeClass
	public static void deploy() throws Exception {
		// JNDI rebind replaces any earlier binding, so deploying again after another test class
		// has is harmless.
		IMSCmdEJBExample.deploy();
	}
	
	private static INMSG inmsg(String command) {
		INMSG inmsg = new INMSG();
		inmsg.setCommand(command);
		return inmsg;
	}
	
	@Test
	public void startReadsThePortTypeOfTheServiceFile() throws Exception {
		IMSCmdEJBProxy proxy = new IMSCmdEJBProxy();
		try {
			proxy.execute("runIMSCommand", "runIMSCmdRequest", "runIMSCmdResponse", new WSIFDefaultMessage());
			fail("an operation that the port type lacks was created");
		}
		catch (WSIFException exc) {
			// The message comes from the factory's lookup of the operation by qualified name in
			// the port type, which fails before any command runs.
			assertTrue(exc.getMessage(), exc.getMessage().startsWith("No operation {http://imscmd.ims.sample}runIMSCommand"));
		}
	}
	
	@Test
	public void runsIMSCommandsThroughTheSessionBean() throws Exception {
		IMSCmdEJBProxy proxy = new IMSCmdEJBProxy();
		// Replies follow IMS.run in WSIFDynamicProvider_IMS: the first word after the slash,
		// upper-cased, so "/sta dc" gives STA.
		assertEquals("DFS058I DIS COMMAND COMPLETED", proxy.runIMSCmd(inmsg("/DIS TRAN ALL")).getReply());
		assertEquals("DFS058I STA COMMAND COMPLETED", proxy.runIMSCmd(inmsg("/sta dc")).getReply());
	}
	
	@Test
	public void refusedCommandReachesTheCallerAsWSIFExceptionAndClosesThePort() throws Exception {
		IMSCmdEJBProxy proxy = new IMSCmdEJBProxy();
		// A one-element array, because the anonymous class can capture only effectively final
		// locals.
		WSIFPort[] taken = new WSIFPort[1];
		WSIFDynamicPortFactory factory = new WSIFDynamicPortFactory("sample/ims/imscmd/IMSCmdIMSServiceEJB.wsdl",
			getClass().getClassLoader(), "http://imscmd.ims.sample", "IMSCmdService", "http://imscmd.ims.sample", "IMSCmd") {
			public WSIFPort getPort() throws WSIFException {
				return taken[0] = super.getPort();
			}
		};
		// Without this mapping the input part's class is null, and runIMSCmd(INMSG) cannot be
		// found by its parameter types.
		factory.mapType(new QName("http://imscmd.ims.sample", "INMSG"), INMSG.class);
		proxy.setPortFactory(factory);
		try {
			proxy.runIMSCmd(inmsg("hello"));
			fail("IMS answered a text that is no IMS command");
		}
		catch (WSIFException exc) {
			// The expected chain: the WSIFException wraps the container's RemoteException, which
			// wraps the bean's EJBException, which wraps IMS's refusal. Any other shape fails with
			// a ClassCastException.
			EJBException fromBean = (EJBException) ((RemoteException) exc.getCause()).getCause();
			assertEquals("IMS refused 'hello': not an IMS command", fromBean.getCause().getMessage());
		}
		try {
			// A second close must fail, because the container no longer holds the session's bean,
			// so remove throws NoSuchObjectException and close wraps it.
			taken[0].close();
			fail("the port of the failed call was left open");
		}
		catch (WSIFException exc) {
			assertTrue(exc.getCause() instanceof NoSuchObjectException);
		}
	}
}
