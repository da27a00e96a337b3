/*
 * Kinds an ActionInfo can take; OTHER is ActionInfo's default.
 */
package unnamed;

public enum ActionKind {
	ACTIONGROUP,
	ACTIONID,
	ACTION,
	ACTIONITEM,
	ACTIONITEMS,
	OTHER
}
