/*
 * Wraps a reply that carries only a status block.
 */
package unnamed;

public final class StatusResponse{
	public ApiStatus status;
	
	public StatusResponse(JsonObject resultJson) throws ParseException{
		status = new ApiStatus(resultJson.has("StatusInfo") ? resultJson.getJsonObject("StatusInfo") : null);
	}
}
