// Stand-in for App Inventor's PermissionException: a component could not act because a permission was
// not granted.
package com.google.appinventor.components.runtime.errors;

public class PermissionException extends RuntimeException {
	private final String permissionNeeded;

	public PermissionException(String permissionNeeded) {
		super("The permission " + permissionNeeded + " was not granted");
		this.permissionNeeded = permissionNeeded;
	}

	public String getPermissionNeeded() {
		return permissionNeeded;
	}
}
