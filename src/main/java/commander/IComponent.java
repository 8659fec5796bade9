package commander;

/**
 * General interface for adding components to a pipeline.
 * 
 *
 */
public interface IComponent extends ICommander {
	/**
	 * Get the name of this component, used for the Commander
	 * special key word "id" on execution. Name should adhere
	 * to convention for naming java objects.
	 * 
	 * @return Name
	 */
	public String getName();
	
	/**
	 * Get an array with the commands that the component support.
	 * 
	 * @return String array with commands
	 */
	public String[] getCommands();
}
