package commander;

/**
 * The manager is used for running commands on components. This is
 * done with the method {@link #execute(org.json.JSONObject)}.
 * 
 *
 */
public interface IManager extends ICommander, IEventSource, AutoCloseable {


}
