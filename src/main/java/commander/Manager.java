/*
 * Routes each JSON command to the component registered under its "id" and checks the "command"
 * against that component's declared list. Any failure becomes an error object that still carries
 * the id. The constructor wires every component in both directions: components that take a manager
 * get this one, and this manager subscribes to event sources. Events from components then reach
 * every listener registered here through handleEvent. close undoes only that subscription.
 */
package commander;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * Runs commands on the component named by "id", hands itself to each
 * {@link IInitManager} and passes on the events of each {@link IEventSource}.
 */
public class Manager implements IManager, IEventListener {
	/**
	 * Keyed by getName, so a later component with the same name replaces an earlier one here,
	 * though both were still wired up.
	 */
	private final Map<String, IComponent> components = new HashMap<>();
	/**
	 * Copy-on-write lets a listener register or unregister during handleEvent without breaking the
	 * loop, and adding the same listener twice keeps one copy.
	 */
	private final Set<IEventListener> listeners = new CopyOnWriteArraySet<>();

	public Manager(IComponent... components) {
		for (IComponent component : components) {
			this.components.put(component.getName(), component);
			if (component instanceof IInitManager init) {
				init.setManager(this);
			}
			if (component instanceof IEventSource source) {
				source.registerListener(this);
			}
		}
	}

	public JSONObject execute(JSONObject json) {
		// optString gives "" for a missing key, so a command without "id" answers "Unknown id: ".
		String id = json.optString("id");
		String command = json.optString("command");
		IComponent component = components.get(id);
		JSONObject error = new JSONObject().put("id", id);
		if (component == null) {
			return error.put("error", "Unknown id: " + id);
		}
		if (!Arrays.asList(component.getCommands()).contains(command)) {
			return error.put("error", "Unknown command: " + command);
		}
		try {
			// Exceptions from the component, such as a missing "value" for "add", are caught below
			// and returned as an error rather than thrown.
			return component.execute(json).put("id", id);
		} catch (Exception e) {
			return error.put("error", e.toString());
		}
	}

	public void handleEvent(JSONObject json) {
		listeners.forEach(listener -> listener.handleEvent(json));
	}

	public void registerListener(IEventListener listener) {
		listeners.add(listener);
	}

	public void unregisterListener(IEventListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Listeners stay registered but stop receiving events from these components.
	 */
	public void close() {
		for (IComponent component : components.values()) {
			if (component instanceof IEventSource source) {
				source.unregisterListener(this);
			}
		}
	}
}
