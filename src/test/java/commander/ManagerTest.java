/*
 * JUnit makes a new instance for every test, so each test starts with a fresh manager, a zero
 * counter and an empty event list. The listener appends every event it receives to events, and the
 * tests check that list.
 */
package commander;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/**
 * Tests of {@link Manager}.
 */
public class ManagerTest {
	private final Manager manager = new Manager(new Example());
	private final List<JSONObject> events = new ArrayList<>();
	/**
	 * Stored once so that register and unregister receive the same object, since each evaluation
	 * of a method reference may create a new one.
	 */
	private final IEventListener listener = events::add;

	private JSONObject run(String command) {
		return manager.execute(new JSONObject(command));
	}

	@Test
	public void executesCommandOnNamedComponent() {
		assertTrue(new JSONObject("{result:2,id:counter}").similar(run("{id:counter,command:add,value:2}")));
	}

	@Test
	public void componentsCallEachOtherThroughManager() {
		run("{id:counter,command:add,value:3}");
		assertEquals(6, run("{id:counter,command:double}").getInt("result"));
	}

	@Test
	public void faultsAnswerError() {
		// Covers an unknown id, an unknown command, and "add" with no value, whose getInt failure
		// is caught.
		for (String command : List.of("{id:x,command:add}", "{id:counter,command:x,value:1}", "{id:counter,command:add}")) {
			assertTrue(command, run(command).has("error"));
		}
	}

	@Test
	public void passesEventsToRegisteredListeners() {
		manager.registerListener(listener);
		run("{id:counter,command:add,value:2}");
		manager.unregisterListener(listener);
		run("{id:counter,command:add,value:1}");
		// Only the first add's event arrives; the second runs after unregistering.
		assertEquals("[{\"sum\":2}]", events.toString());
	}

	@Test
	public void closeStopsEvents() {
		manager.registerListener(listener);
		// Unsubscribes the manager from the counter, so the add below sends no events to it.
		manager.close();
		run("{id:counter,command:add,value:2}");
		assertTrue(events.isEmpty());
	}
}
