package commander;

/**
 * This interface is used by {@link IComponent} to gain access to the
 * {@link IManager} through method call. In this way, components can
 * communicate with each other.
 * 
 *
 */
public interface IInitManager {
	
	/**
	 * This method is used to supply an {@link IComponent} with a manager
	 * for cross service communication. If a component wishes to be able to
	 * call other services through the manager, it should implement this
	 * interface.
	 *  
	 * @param manager
	 */
	void setManager(IManager manager);

}
