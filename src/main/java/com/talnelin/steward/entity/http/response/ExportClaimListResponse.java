/*
 * Holds a list-export result as plain data: an outer object with a status string, a message and a
 * list of DataBean rows, each row a flat set of text fields about one claim application. Every
 * member is a direct getter or setter, with no parsing, defaulting or validation. Callers read
 * status and message first and then walk getData, reading each row's fields by getter.
 */
package com.talnelin.steward.entity.http.response;

import java.util.List;

public class ExportClaimListResponse {

	/**
	 * Holds whatever list was passed to setData, or null until then; the list is stored by
	 * reference, so later changes to it by the caller show through getData.
	 */
	private List<DataBean> data;
	private String message;
	/**
	 * Status is text here, while ExpressUrgeResponse and GetAppBindResponse keep it as an int, so
	 * comparisons in this class must be string comparisons.
	 */
	private String status;

	public List<DataBean> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Static nested, so a row can be built on its own without an enclosing
	 * ExportClaimListResponse. Each field is a String, including dates, ids and codes, so any
	 * numeric or date handling falls to the caller.
	 */
	public static class DataBean {
		/**
		 * applyDate and applyDateHours are two separate strings; nothing here keeps them
		 * consistent with each other.
		 */
		private String applyDate;
		private String applyDateHours;
		private String applySource;
		/**
		 * Codes and their display names are stored as independent pairs (applyType and
		 * applyTypeName, smallApplyType and smallApplyTypeName, the station and user pairs), so
		 * setting a code never updates its name.
		 */
		private String applyType;
		private String applyTypeName;
		private String applyerCode;
		private String applyerName;
		private String applyerStationCode;
		private String applyerStationName;
		private String beforeHandReason;
		private String customerCode;
		private String customerName;
		private String id;
		private String payStateName;
		private String sendStationId;
		private String sendStationName;
		private String smallApplyType;
		private String smallApplyTypeName;
		private String state;
		private String takeUserCode;
		private String takeUserName;
		private String waybillNo;

		/**
		 * Getters return the stored value as is, so any field never set comes back null rather
		 * than an empty string.
		 */
		public String getApplyDate() {
			return applyDate;
		}

		public String getApplyDateHours() {
			return applyDateHours;
		}

		public String getApplySource() {
			return applySource;
		}

		public String getApplyType() {
			return applyType;
		}

		public String getApplyTypeName() {
			return applyTypeName;
		}

		public String getApplyerCode() {
			return applyerCode;
		}

		public String getApplyerName() {
			return applyerName;
		}

		public String getApplyerStationCode() {
			return applyerStationCode;
		}

		public String getApplyerStationName() {
			return applyerStationName;
		}

		public String getBeforeHandReason() {
			return beforeHandReason;
		}

		public String getCustomerCode() {
			return customerCode;
		}

		public String getCustomerName() {
			return customerName;
		}

		public String getId() {
			return id;
		}

		public String getPayStateName() {
			return payStateName;
		}

		public String getSendStationId() {
			return sendStationId;
		}

		public String getSendStationName() {
			return sendStationName;
		}

		public String getSmallApplyType() {
			return smallApplyType;
		}

		public String getSmallApplyTypeName() {
			return smallApplyTypeName;
		}

		public String getState() {
			return state;
		}

		public String getTakeUserCode() {
			return takeUserCode;
		}

		public String getTakeUserName() {
			return takeUserName;
		}

		public String getWaybillNo() {
			return waybillNo;
		}

		/**
		 * Setters store the argument unchanged; an empty or null value is kept as given.
		 */
		public void setApplyDate(String applyDate) {
			this.applyDate = applyDate;
		}

		public void setApplyDateHours(String applyDateHours) {
			this.applyDateHours = applyDateHours;
		}

		public void setApplySource(String applySource) {
			this.applySource = applySource;
		}

		public void setApplyType(String applyType) {
			this.applyType = applyType;
		}

		public void setApplyTypeName(String applyTypeName) {
			this.applyTypeName = applyTypeName;
		}

		public void setApplyerCode(String applyerCode) {
			this.applyerCode = applyerCode;
		}

		public void setApplyerName(String applyerName) {
			this.applyerName = applyerName;
		}

		public void setApplyerStationCode(String applyerStationCode) {
			this.applyerStationCode = applyerStationCode;
		}

		public void setApplyerStationName(String applyerStationName) {
			this.applyerStationName = applyerStationName;
		}

		public void setBeforeHandReason(String beforeHandReason) {
			this.beforeHandReason = beforeHandReason;
		}

		public void setCustomerCode(String customerCode) {
			this.customerCode = customerCode;
		}

		public void setCustomerName(String customerName) {
			this.customerName = customerName;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setPayStateName(String payStateName) {
			this.payStateName = payStateName;
		}

		public void setSendStationId(String sendStationId) {
			this.sendStationId = sendStationId;
		}

		public void setSendStationName(String sendStationName) {
			this.sendStationName = sendStationName;
		}

		public void setSmallApplyType(String smallApplyType) {
			this.smallApplyType = smallApplyType;
		}

		public void setSmallApplyTypeName(String smallApplyTypeName) {
			this.smallApplyTypeName = smallApplyTypeName;
		}

		public void setState(String state) {
			this.state = state;
		}

		public void setTakeUserCode(String takeUserCode) {
			this.takeUserCode = takeUserCode;
		}

		public void setTakeUserName(String takeUserName) {
			this.takeUserName = takeUserName;
		}

		public void setWaybillNo(String waybillNo) {
			this.waybillNo = waybillNo;
		}
	}
}
