/*
 * Carries a user id, a simpleDate and a StockUserGoodsSurplusDbto, along with the site id
 * AbstractEvent reads from the thread that builds it.
 */
package com.braletor.tdt.model.mq.event;

import com.braletor.trace.model.dbto.StockUserGoodsSurplusDbto;

import java.util.Date;

/**
 * 库存的增减
 */
public class StockIncreaseAndDecreaseEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private int userId;
	private Date simpleDate;
	private StockUserGoodsSurplusDbto stockUserGoodsSurplus;

	/**
	 * Leaves userId at 0 and both objects null until set; the site id is still read through the
	 * implicit super constructor.
	 */
	public StockIncreaseAndDecreaseEvent() {
	}

	/**
	 * The date and the surplus record are stored by reference, so changing them after construction
	 * changes the event.
	 */
	public StockIncreaseAndDecreaseEvent(int userId, Date simpleDate, StockUserGoodsSurplusDbto stockUserGoodsSurplus) {
		this.userId = userId;
		this.simpleDate = simpleDate;
		this.stockUserGoodsSurplus = stockUserGoodsSurplus;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public Date getSimpleDate() {
		return simpleDate;
	}

	public void setSimpleDate(Date simpleDate) {
		this.simpleDate = simpleDate;
	}

	public StockUserGoodsSurplusDbto getStockUserGoodsSurplus() {
		return stockUserGoodsSurplus;
	}

	public void setStockUserGoodsSurplus(StockUserGoodsSurplusDbto stockUserGoodsSurplus) {
		this.stockUserGoodsSurplus = stockUserGoodsSurplus;
	}
}
