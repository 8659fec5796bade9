package commander;

/**
 * An interface for calling objects implementing
 * {@link IEventListener}s.
 * 
 *
 */
public interface IEventSource {
	
	/**
	 * Registers a listener on this event source.  
	 * Only registered listeners will be dispatched
	 * methods upon action.
	 * 
	 * @param listener
	 */
	void registerListener(IEventListener listener);
	
	/**
	 * Unregisters a listener on this event source.  
	 * Non registered listeners will never be dispatched
	 * methods upon action.
	 * 
	 * @param listener
	 */
	void unregisterListener(IEventListener listener);
}
