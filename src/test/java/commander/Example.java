/*
 * A test component named "counter" that keeps a running sum. "double" goes back through the
 * manager as an "add" of the current sum, so it passes the same checks and id tagging. For
 * example, a sum of 3 becomes 6. main reads one JSON command per line from standard input and
 * prints each reply and event.
 */
package commander;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * A counter: "add" adds "value" to the sum and sends it as an event,
 * "double" adds the sum through the manager.
 */
public class Example implements IComponent, IInitManager, IEventSource {
	private final List<IEventListener> listeners = new ArrayList<>();
	private IManager manager;
	private int sum;

	public String getName() {
		return "counter";
	}

	public String[] getCommands() {
		return new String[] { "add", "double" };
	}

	public JSONObject execute(JSONObject json) {
		// The manager has already matched "command" against getCommands, so it is present here.
		if ("double".equals(json.get("command"))) {
			return manager.execute(new JSONObject("{id:counter,command:add}").put("value", sum));
		}
		sum += json.getInt("value");
		// The event is sent before the reply is returned, so in main the sum prints before the
		// response line.
		listeners.forEach(listener -> listener.handleEvent(new JSONObject().put("sum", sum)));
		return new JSONObject().put("result", sum);
	}

	public void setManager(IManager manager) {
		this.manager = manager;
	}

	public void registerListener(IEventListener listener) {
		listeners.add(listener);
	}

	public void unregisterListener(IEventListener listener) {
		listeners.remove(listener);
	}

	public static void main(String[] args) {
		try (Manager manager = new Manager(new Example())) {
			// Prints each {"sum":n} event.
			manager.registerListener(System.out::println);
			Scanner in = new Scanner(System.in);
			while (in.hasNextLine()) {
				System.out.println(manager.execute(new JSONObject(in.nextLine())));
			}
		}
	}
}
