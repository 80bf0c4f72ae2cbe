package sample.ims.imscmd;

/**
 * Output message of the runIMSCmd operation: IMS's reply to the command.
 */
public class OUTMSG implements java.io.Serializable {
	/**
	 * Stays null until setReply is called.
	 */
	private java.lang.String reply;
	
	public java.lang.String getReply() {
		return reply;
	}
	
	public void setReply(java.lang.String newReply) {
		reply = newReply;
	}
}
