package sample.ims.imscmd;

/**
 * Home interface for Enterprise Bean: IMSCmdIMSService
 */
public interface IMSCmdIMSServiceHome extends javax.ejb.EJBHome {
	/**
	 * Creates a default instance of Session Bean: IMSCmdIMSService
	 */
	public sample.ims.imscmd.IMSCmdIMSService create()throws javax.ejb.CreateException, java.rmi.RemoteException;
}
