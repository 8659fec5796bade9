package commander;

import org.json.JSONObject;

/**
 * General interface for executing objects.
 * 
 *
 */
public interface ICommander {
	/**
	 * The method is used to execute a command. In the
	 * given json object, one field under the key "command"
	 * should be the command, and any other fields should be
	 * arguments to the command. The result should also be 
	 * returned as a json object which contains at least the fields
	 * "result" with the name of the result and "id" with the
	 * id to the given commander. If the command is not found
	 * or anything else fails in the execution, the field "error"
	 * should be returned with a message about the fault. 
	 * 
	 * @param json
	 */
	JSONObject execute(JSONObject json);
}
