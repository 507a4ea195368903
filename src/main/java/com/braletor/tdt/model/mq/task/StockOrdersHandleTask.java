/*
 * Task model that carries a user id and order from a StockOrdersEvent, along with the site id that
 * AbstractTask captures on construction.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.tdt.model.mq.event.StockOrdersEvent;
import com.braletor.trace.model.dbto.OrderDbto;

/**
 * 库存订单任务模型
 */
public class StockOrdersHandleTask extends AbstractTask {
	/**
	 * 用户id
	 */
	private int userId;
	/**
	 * 订单数据
	 */
	private OrderDbto order;

	/**
	 * Like the other task models, this must run on a thread where SiteIdThreadHold has a site id,
	 * or getCurrSiteId fails later.
	 */
	public StockOrdersHandleTask(StockOrdersEvent event) {
		this.userId = event.getUserId();
		this.order = event.getOrder();
	}
	/**************************************************** getter && setter ****************************************************/

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public OrderDbto getOrder() {
		return order;
	}

	public void setOrder(OrderDbto order) {
		this.order = order;
	}
}
