/*
 * Task model for a stock increase or decrease. It copies the user id, the user's goods surplus
 * record and a date from a StockIncreaseAndDecreaseEvent, alongside the site id that AbstractTask
 * reads from the creating thread.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.trace.model.dbto.StockUserGoodsSurplusDbto;
import com.braletor.tdt.model.mq.event.StockIncreaseAndDecreaseEvent;

import java.util.Date;

/**
 * 库存增减的任务模型
 */
public class StockIncreaseAndDecreaseHandleTask extends AbstractTask {
	/**
	 * 用户id
	 */
	private int						userId;
	/**
	 * 用户商品剩余记录
	 */
	private StockUserGoodsSurplusDbto	stockUserGoodsSurplus;
	/**
	 * 日期
	 */
	private Date					simpleDate;

	/**
	 * These assignments run after the superclass constructor, so the site id is set before any
	 * event value is copied. The order of the three copies does not matter, because each writes a
	 * separate field.
	 */
	public StockIncreaseAndDecreaseHandleTask(StockIncreaseAndDecreaseEvent event) {
		this.userId = event.getUserId();
		this.simpleDate = event.getSimpleDate();
		this.stockUserGoodsSurplus = event.getStockUserGoodsSurplus();
	}
	/**************************************************** getter && setter ****************************************************/

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public StockUserGoodsSurplusDbto getStockUserGoodsSurplus() {
		return stockUserGoodsSurplus;
	}

	public void setStockUserGoodsSurplus(StockUserGoodsSurplusDbto stockUserGoodsSurplus) {
		this.stockUserGoodsSurplus = stockUserGoodsSurplus;
	}

	public Date getSimpleDate() {
		return simpleDate;
	}

	public void setSimpleDate(Date simpleDate) {
		this.simpleDate = simpleDate;
	}
}
