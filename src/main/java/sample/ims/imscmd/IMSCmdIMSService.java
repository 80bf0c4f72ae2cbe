package sample.ims.imscmd;

/**
 * Remote interface for Enterprise Bean: IMSCmdIMSService
 */
public interface IMSCmdIMSService extends javax.ejb.EJBObject {
	/**
	 * The signature must match the bean's runIMSCmd, which the remote wrapper calls directly.
	 */
	public sample.ims.imscmd.OUTMSG runIMSCmd(sample.ims.imscmd.INMSG argINMSGPart) throws javax.ejb.EJBException, java.rmi.RemoteException;
}
