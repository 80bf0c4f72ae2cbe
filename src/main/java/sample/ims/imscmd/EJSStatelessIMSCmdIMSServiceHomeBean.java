package sample.ims.imscmd;

/**
 * Home bean of the deployed Enterprise Bean IMSCmdIMSService, behind its remote home wrapper.
 */
public class EJSStatelessIMSCmdIMSServiceHomeBean extends com.ibm.ejs.container.EJSHome {
	
	/**
	 * Creates a session object: a new bean behind a new remote wrapper.
	 */
	public sample.ims.imscmd.IMSCmdIMSService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		// ejbCreate runs before activate, so the bean is ready before any call can reach it.
		sample.ims.imscmd.IMSCmdIMSServiceBean bean = new sample.ims.imscmd.IMSCmdIMSServiceBean();
		bean.ejbCreate();
		return activate(new sample.ims.imscmd.EJSRemoteStatelessIMSCmdIMSService(), bean);
	}
}
