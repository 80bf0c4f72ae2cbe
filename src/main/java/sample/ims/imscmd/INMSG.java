package sample.ims.imscmd;

/**
 * Input message of the runIMSCmd operation: the IMS command text.
 */
public class INMSG implements java.io.Serializable {
	/**
	 * Stays null until setCommand is called.
	 */
	private java.lang.String command;
	
	public java.lang.String getCommand() {
		return command;
	}
	
	public void setCommand(java.lang.String newCommand) {
		command = newCommand;
	}
}
