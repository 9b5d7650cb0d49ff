/*
 * Plain holder for one role's uid, server id, server name, role name and level, set through
 * setters; the fields other than uid are read back through getters. Strings stay null and the
 * level stays 0 until their setters run.
 */
package com.torvafen.contrary.rr;

/**
 * The role that the game last synced, copied into each order.
 */
public class RoleInfo {
	private String uid;
	private String serverid;
	private String servername;
	private String rolename;
	private int rolelevel;

	public String getServerid() {
		return serverid;
	}

	public String getServername() {
		return servername;
	}

	public String getRolename() {
		return rolename;
	}

	public int getRolelevel() {
		return rolelevel;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setRolelevel(int rolelevel) {
		this.rolelevel = rolelevel;
	}
}
