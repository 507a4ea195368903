/*
 * Task model that carries the user id and order from a CommissionConsumptionEvent, plus the site
 * id that AbstractTask captures when the task is built.
 */
package com.braletor.tdt.model.mq.task;

import com.braletor.tdt.model.mq.event.CommissionConsumptionEvent;
import com.braletor.trace.model.dbto.OrderDbto;

/**
 * 佣金抵消实体
 */
public class CommissionConsumptionHandleTask extends AbstractTask {

	/**
	 * userId
	 */
	private int		userId;
	/**
	 * 订单数据
	 */
	private OrderDbto order;

	/**
	 * Build this on a thread where the site id is set, because the superclass constructor reads it
	 * before these assignments.
	 */
	public CommissionConsumptionHandleTask(CommissionConsumptionEvent event) {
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
