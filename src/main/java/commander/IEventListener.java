package commander;

import org.json.JSONObject;

/**
 * An interface for handling json events from services implementing
 * {@link IEventSource}.
 * 
 *
 */
public interface IEventListener {

	/**
	 * This method is called by an {@link IEventSource} with information
	 * about the occurred event.
	 * 
	 * @param json
	 */
	void handleEvent(JSONObject json);
}
