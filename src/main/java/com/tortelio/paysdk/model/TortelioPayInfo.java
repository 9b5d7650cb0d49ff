/*
 * Mutable bean holding one purchase request: product name, an order id, role level and name,
 * server id and name, a free-form ext string, and a price with a fixed flag. Values go in through
 * setters and come out through getters, with no validation or derived values.
 */
package com.tortelio.paysdk.model;

import com.tortelio.common.IPublic;

public class TortelioPayInfo implements IPublic {
	private String productName;
	private String cporderid;
	private int rolelevel;
	private String rolename;
	private String serverid;
	private String servername;
	private String ext;
	/**
	 * Starts at 0, while the String fields start as null until set. setPrice stores any int,
	 * including negatives.
	 */
	private int price = 0;
	/**
	 * Defaults to false. It is stored beside price without being checked against it here.
	 */
	private boolean priceFixed = false;

	public TortelioPayInfo() {
	}

	public String getCporderid() {
		return cporderid;
	}

	public String getExt() {
		return ext;
	}

	public int getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public int getRolelevel() {
		return rolelevel;
	}

	public String getRolename() {
		return rolename;
	}

	public String getServerid() {
		return serverid;
	}

	public String getServername() {
		return servername;
	}

	public boolean isPriceFixed() {
		return priceFixed;
	}

	public void setCporderid(String cporderid) {
		this.cporderid = cporderid;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setPriceFixed(boolean priceFixed) {
		this.priceFixed = priceFixed;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRolelevel(int rolelevel) {
		this.rolelevel = rolelevel;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

}
